/*
 * Holds typed references to fourteen views of content_main_d and creates or attaches instances of
 * that layout. The views are a RelativeLayout root, nine TextViews, a CardView, a LinearLayout, a
 * TabLayout and a ViewPager. The protected constructor only stores the views it receives, so the
 * subclass decides which view fills which field. The inflate and bind overloads without a
 * component add DataBindingUtil.getDefaultComponent(). They then hand off to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.content_main_d.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Data-binding class for content_main_d, the dashboard. The root base_view is slot 0, so baseView
 * stays bound when an include gives the root another id.
 */
public abstract class ContentMainDBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned once in the constructor. It points at the same view
   * for the life of the binding.
   */
  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final CardView cvWorkingH;

  @NonNull
  public final TextView expiredon;

  @NonNull
  public final TextView expirydate;

  @NonNull
  public final LinearLayout llexpired;

  @NonNull
  public final TabLayout myTab;

  @NonNull
  public final TextView tvOffers;

  @NonNull
  public final TextView tvProducts;

  @NonNull
  public final TextView tvServices;

  @NonNull
  public final TextView tvShared;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final ViewPager viewpagerhome;

  @NonNull
  public final TextView views;

  /**
   * The parameters follow field-name order, not layout order. Nine of them are TextViews, so two
   * swapped TextView arguments still compile and bind the wrong views to those fields. Callers
   * must keep each view in its matching position.
   */
  protected ContentMainDBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseView, TextView contact, CardView cvWorkingH, TextView expiredon,
      TextView expirydate, LinearLayout llexpired, TabLayout myTab, TextView tvOffers,
      TextView tvProducts, TextView tvServices, TextView tvShared, TextView tvShop,
      ViewPager viewpagerhome, TextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.contact = contact;
    this.cvWorkingH = cvWorkingH;
    this.expiredon = expiredon;
    this.expirydate = expirydate;
    this.llexpired = llexpired;
    this.myTab = myTab;
    this.tvOffers = tvOffers;
    this.tvProducts = tvProducts;
    this.tvServices = tvServices;
    this.tvShared = tvShared;
    this.tvShop = tvShop;
    this.viewpagerhome = viewpagerhome;
    this.views = views;
  }

  /**
   * If root is given, it is passed to inflateInternal with attachToRoot, which decides whether the
   * inflated tree is added to root.
   */
  @NonNull
  public static ContentMainDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentMainDBinding>inflateInternal(inflater, R.layout.content_main_d, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, through the two-argument overload that passes null
   * and false.
   */
  @NonNull
  public static ContentMainDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentMainDBinding>inflateInternal(inflater, R.layout.content_main_d, null, false, component);
  }

  public static ContentMainDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * R.layout.content_main_d tells ViewDataBinding.bind which binding to build, and the cast
   * returns it as this type.
   */
  @Deprecated
  public static ContentMainDBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentMainDBinding)bind(component, view, R.layout.content_main_d);
  }
}
