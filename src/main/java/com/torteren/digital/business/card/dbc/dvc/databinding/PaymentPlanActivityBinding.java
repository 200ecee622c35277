/*
 * Holds typed references to the five views of R.layout.payment_plan_activity, among them a
 * ShimmerRecyclerView and a ShimmerLayout, and provides static factories. Each inflate overload
 * goes to ViewDataBinding.inflateInternal and each bind overload goes to ViewDataBinding.bind.
 * Both are keyed on that layout id, so the data binding library decides which concrete subclass to
 * create. The protected constructor only assigns the resolved views to final fields.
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

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torteren.digital.business.card.dbc.dvc.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class PaymentPlanActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final ShimmerRecyclerView rvPlans;

  @NonNull
  public final ShimmerLayout shimmerViewContainer;

  @NonNull
  public final TextView tvPurhase;

  /**
   * Arguments arrive in alphabetical field order, and _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected PaymentPlanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout baseView, ShimmerRecyclerView rvPlans,
      ShimmerLayout shimmerViewContainer, TextView tvPurhase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.baseView = baseView;
    this.rvPlans = rvPlans;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvPurhase = tvPurhase;
  }

  @NonNull
  public static PaymentPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent, null unless the app set one, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, which must then be non-null.
    return ViewDataBinding.<PaymentPlanActivityBinding>inflateInternal(inflater, R.layout.payment_plan_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<PaymentPlanActivityBinding>inflateInternal(inflater, R.layout.payment_plan_activity, null, false, component);
  }

  public static PaymentPlanActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentPlanActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for view, which is then cast to
    // this type.
    return (PaymentPlanActivityBinding)bind(component, view, R.layout.payment_plan_activity);
  }
}
