/*
 * Gives typed access to the seven views of an item_plans tree and inflates or binds that layout.
 * The views are three LinearLayouts (llCard, llPlanPurchase and the root llView) and four
 * TextViews (tvDescribe, tvPlan, tvValidity and tvprice). The constructor only stores the views it
 * is given. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

/**
 * Data-binding class for item_plans, one plan row. The root llView is slot 0.
 */
public abstract class ItemPlansBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llPlanPurchase;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvprice;

  /**
   * The arguments follow field-name order, not slot order. Three LinearLayouts and four TextViews
   * share types, so a swapped pair still compiles and puts the wrong view in a field.
   */
  protected ItemPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCard, LinearLayout llPlanPurchase, LinearLayout llView, TextView tvDescribe,
      TextView tvPlan, TextView tvValidity, TextView tvprice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCard = llCard;
    this.llPlanPurchase = llPlanPurchase;
    this.llView = llView;
    this.tvDescribe = tvDescribe;
    this.tvPlan = tvPlan;
    this.tvValidity = tvValidity;
    this.tvprice = tvprice;
  }

  /**
   * Passes root and attachToRoot through unchanged; attachToRoot decides whether the new tree is
   * added to root.
   */
  @NonNull
  public static ItemPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlansBinding>inflateInternal(inflater, R.layout.item_plans, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static ItemPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlansBinding>inflateInternal(inflater, R.layout.item_plans, null, false, component);
  }

  public static ItemPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks the binding that ViewDataBinding.bind builds, and the cast returns it as
   * ItemPlansBinding.
   */
  @Deprecated
  public static ItemPlansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlansBinding)bind(component, view, R.layout.item_plans);
  }
}
