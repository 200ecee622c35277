/*
 * Gives a binding type for activity_video_trimmer, a layout with no views exposed as fields. The
 * inflate methods create the view tree and the binding in one step, and bind wraps a view inflated
 * earlier. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones that name the layout.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

/**
 * Data-binding class for activity_video_trimmer. The layout has no views with ids.
 */
public abstract class ActivityVideoTrimmerBinding extends ViewDataBinding {
  /**
   * Protected, so only a subclass can build one; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ActivityVideoTrimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only given root's layout
    // parameters.
    return ViewDataBinding.<ActivityVideoTrimmerBinding>inflateInternal(inflater, R.layout.activity_video_trimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoTrimmerBinding>inflateInternal(inflater, R.layout.activity_video_trimmer, null, false, component);
  }

  public static ActivityVideoTrimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoTrimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be a root inflated from activity_video_trimmer, since that is the layout id it
    // is bound as.
    return (ActivityVideoTrimmerBinding)bind(component, view, R.layout.activity_video_trimmer);
  }
}
