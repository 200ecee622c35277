/*
 * Holds typed references to the views of R.layout.payment_plan_activity_activated, among them a
 * ShimmerRecyclerView and a ShimmerLayout container, and provides static factories for them. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind
 * overload ends in ViewDataBinding.bind, so the library picks the concrete class from the id. The
 * protected constructor only stores views that are already resolved in final fields.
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

public abstract class PaymentPlanActivityActivatedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final LinearLayout llPlanPurchase;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final ShimmerRecyclerView rvTemplate;

  /**
   * PaymentPlanActivityActivatedBindingImpl fills this from slot 0, the layout root, so it is the
   * same view as getRoot().
   */
  @NonNull
  public final ShimmerLayout shimmerViewContainer;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvprice;

  /**
   * View arguments arrive in alphabetical field order, which differs from the subclass's slot
   * numbers; back is slot 2 but comes first, and baseView is slot 1 but comes second.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected PaymentPlanActivityActivatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LinearLayout baseView, LinearLayout llCard,
      LinearLayout llPlan, LinearLayout llPlanPurchase, LinearLayout llText,
      ShimmerRecyclerView rvTemplate, ShimmerLayout shimmerViewContainer, TextView tvDescribe,
      TextView tvDescription, TextView tvPlan, TextView tvSave, TextView tvValidity,
      TextView tvprice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.baseView = baseView;
    this.llCard = llCard;
    this.llPlan = llPlan;
    this.llPlanPurchase = llPlanPurchase;
    this.llText = llText;
    this.rvTemplate = rvTemplate;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvDescribe = tvDescribe;
    this.tvDescription = tvDescription;
    this.tvPlan = tvPlan;
    this.tvSave = tvSave;
    this.tvValidity = tvValidity;
    this.tvprice = tvprice;
  }

  @NonNull
  public static PaymentPlanActivityActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent, null unless the app registered one, and delegates to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentPlanActivityActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, which must then be non-null.
    return ViewDataBinding.<PaymentPlanActivityActivatedBinding>inflateInternal(inflater, R.layout.payment_plan_activity_activated, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentPlanActivityActivatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentPlanActivityActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the view is returned detached.
    return ViewDataBinding.<PaymentPlanActivityActivatedBinding>inflateInternal(inflater, R.layout.payment_plan_activity_activated, null, false, component);
  }

  public static PaymentPlanActivityActivatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentPlanActivityActivatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the cast holds as
    // long as that class extends this one.
    return (PaymentPlanActivityActivatedBinding)bind(component, view, R.layout.payment_plan_activity_activated);
  }
}
