/*
 * Declares the typed view holder for layout activity_profile_template as a ViewDataBinding, with
 * an ImageView, a ShimmerRecyclerView, a ShimmerLayout and a TextView, each set once in the
 * constructor. Instances come through the static inflate and bind methods, which hand the layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind so the data binding runtime picks
 * the concrete subclass. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated Object overloads.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torteren.digital.business.card.dbc.dvc.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ActivityProfileTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ShimmerRecyclerView rvTemplate;

  @NonNull
  public final ShimmerLayout shimmerViewContainer;

  @NonNull
  public final TextView tvSave;

  /**
   * Protected, so callers reach instances through inflate or bind; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityProfileTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ShimmerRecyclerView rvTemplate,
      ShimmerLayout shimmerViewContainer, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rvTemplate = rvTemplate;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityProfileTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, so root should then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileTemplateBinding>inflateInternal(inflater, R.layout.activity_profile_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityProfileTemplateBinding>inflateInternal(inflater, R.layout.activity_profile_template, null, false, component);
  }

  public static ActivityProfileTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ActivityProfileTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view came from activity_profile_template; the static
    // ViewDataBinding.bind resolves the binding by that layout id.
    return (ActivityProfileTemplateBinding)bind(component, view, R.layout.activity_profile_template);
  }
}
