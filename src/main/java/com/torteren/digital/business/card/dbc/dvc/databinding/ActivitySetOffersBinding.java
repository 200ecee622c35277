/*
 * Declares the data-binding base for the offers layout: one public final field per view with an
 * id, plus static factories. Each factory that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and calls the matching deprecated overload. Those inflate
 * R.layout.activity_set_offers through ViewDataBinding.inflateInternal, or, for bind, go through
 * ViewDataBinding.bind and cast the result. A concrete subclass supplies the view objects through
 * the protected constructor.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public abstract class ActivitySetOffersBinding extends ViewDataBinding {
  @NonNull
  public final Button RemoveOffer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etOffer;

  @NonNull
  public final ImageView ivOfferImage;

  @NonNull
  public final LinearLayout llupdateOffer;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Button updateOffer;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields;
   * ActivitySetOffersBindingImpl passes 0.
   */
  protected ActivitySetOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button RemoveOffer, ImageView back, EditText etOffer, ImageView ivOfferImage,
      LinearLayout llupdateOffer, TextView textView3, Button updateOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RemoveOffer = RemoveOffer;
    this.back = back;
    this.etOffer = etOffer;
    this.ivOfferImage = ivOfferImage;
    this.llupdateOffer = llupdateOffer;
    this.textView3 = textView3;
    this.updateOffer = updateOffer;
  }

  @NonNull
  public static ActivitySetOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, so any attaching happens inside
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetOffersBinding>inflateInternal(inflater, R.layout.activity_set_offers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the layout comes back detached from any parent.
    return ViewDataBinding.<ActivitySetOffersBinding>inflateInternal(inflater, R.layout.activity_set_offers, null, false, component);
  }

  public static ActivitySetOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another class.
    return (ActivitySetOffersBinding)bind(component, view, R.layout.activity_set_offers);
  }
}
