/*
 * Holds typed references to the views of the R.layout.new_ layout and provides static factories
 * that create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.new_, and each bind overload ends in ViewDataBinding.bind with the same id, so the data
 * binding library picks the concrete class from the layout id. The protected constructor receives
 * every view already resolved and stores it once in a final field, and callers then read the views
 * through these fields.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Abstract, so callers see only view fields and factories; NewBindingImpl supplies the dirty-flag
 * and rebind handling.
 */
public abstract class NewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView expiredon;

  @NonNull
  public final TextView expirydate;

  @NonNull
  public final FrameLayout frameLayoutViewpager;

  @NonNull
  public final LinearLayout llexpired;

  @NonNull
  public final TabLayout myTab;

  @NonNull
  public final CircleImageView profilePic;

  /**
   * NewBindingImpl fills this from slot 0 of its bindings array, the layout root, so it is the
   * same view as getRoot().
   */
  @NonNull
  public final ShimmerLayout shimmerViewContainer;

  @NonNull
  public final TextView tvOffers;

  @NonNull
  public final TextView tvProducts;

  @NonNull
  public final TextView tvProfile;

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
   * The view arguments come in alphabetical field order, not in layout slot order, so a subclass
   * must match them by position; _localFieldCount goes to ViewDataBinding unchanged, and
   * NewBindingImpl passes 0.
   */
  protected NewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseView, TextView contact, TextView expiredon, TextView expirydate,
      FrameLayout frameLayoutViewpager, LinearLayout llexpired, TabLayout myTab,
      CircleImageView profilePic, ShimmerLayout shimmerViewContainer, TextView tvOffers,
      TextView tvProducts, TextView tvProfile, TextView tvServices, TextView tvShared,
      TextView tvShop, ViewPager viewpagerhome, TextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.contact = contact;
    this.expiredon = expiredon;
    this.expirydate = expirydate;
    this.frameLayoutViewpager = frameLayoutViewpager;
    this.llexpired = llexpired;
    this.myTab = myTab;
    this.profilePic = profilePic;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvOffers = tvOffers;
    this.tvProducts = tvProducts;
    this.tvProfile = tvProfile;
    this.tvServices = tvServices;
    this.tvShared = tvShared;
    this.tvShop = tvShop;
    this.viewpagerhome = viewpagerhome;
    this.views = views;
  }

  @NonNull
  public static NewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the process-wide default DataBindingComponent, which is null unless the app registered
    // one, and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<NewBinding>inflateInternal(inflater, R.layout.new_, root, attachToRoot, component);
  }

  @NonNull
  public static NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<NewBinding>inflateInternal(inflater, R.layout.new_, null, false, component);
  }

  public static NewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and that class is
    // then cast to NewBinding.
    return (NewBinding)bind(component, view, R.layout.new_);
  }
}
