/*
 * Declares the typed view holder for layout activity_next__views as a ViewDataBinding. It exposes
 * four widgets directly and five nested bindings for included layouts, all set once in the
 * constructor. Instances come from the static inflate and bind methods, which hand the same layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, so a concrete subclass such as
 * ActivityNextViewsBindingImpl does the view lookup. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-taking
 * overloads.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ActivityNextViewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final ShimmerLayout shimmerViewContainer;

  @NonNull
  public final TextView textView3;

  /**
   * This and the next four nested bindings are nullable, unlike the widget fields: the subclass
   * passes null when the included layout's view was not found, so check before use.
   */
  @Nullable
  public final LayoutWorkingHoursBinding viewHours;

  @Nullable
  public final LayoutOffersBinding viewOffers;

  @Nullable
  public final LayoutProfileBinding viewProfile;

  @Nullable
  public final LayoutServicesBinding viewServices;

  @Nullable
  public final LayoutShopBinding viewShop;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the Impl subclass passes 0.
   */
  protected ActivityNextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout baseView, ShimmerLayout shimmerViewContainer,
      TextView textView3, LayoutWorkingHoursBinding viewHours, LayoutOffersBinding viewOffers,
      LayoutProfileBinding viewProfile, LayoutServicesBinding viewServices,
      LayoutShopBinding viewShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.baseView = baseView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textView3 = textView3;
    this.viewHours = viewHours;
    this.viewOffers = viewOffers;
    this.viewProfile = viewProfile;
    this.viewServices = viewServices;
    this.viewShop = viewShop;
  }

  @NonNull
  public static ActivityNextViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNextViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNextViewsBinding>inflateInternal(inflater, R.layout.activity_next__views, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNextViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNextViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityNextViewsBinding>inflateInternal(inflater, R.layout.activity_next__views, null, false, component);
  }

  public static ActivityNextViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ActivityNextViewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_next__views; the static
    // ViewDataBinding.bind resolves the binding for that layout id.
    return (ActivityNextViewsBinding)bind(component, view, R.layout.activity_next__views);
  }
}
