/*
 * Abstract data-binding holder for the fragment_home layout that exposes its views as final
 * fields. These include TextViews, ImageViews, a TabLayout, two ViewPagers, a FrameLayout, a
 * LinearLayout and a RelativeLayout. One field, settings, holds another binding object,
 * ContentMainDBinding, rather than a view. The static inflate and bind methods follow the same
 * pattern as the other data-binding holders: overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding with the
 * fragment_home layout id, so the instance returned comes from the data-binding library.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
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
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPreviou;

  @NonNull
  public final LinearLayout llexpired;

  @NonNull
  public final TabLayout myTab;

  @NonNull
  public final ImageView profilePic;

  /**
   * Unlike the other fields, this is a nested binding whose own fields reach the views inside it,
   * so callers go through settings rather than looking those views up on this root.
   */
  @NonNull
  public final ContentMainDBinding settings;

  @NonNull
  public final ImageView share;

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
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewpagerhome;

  @NonNull
  public final TextView views;

  /**
   * Parameters follow the fields sorted by name. viewPager and viewpagerhome are both ViewPager,
   * and many others are TextView or ImageView, so a subclass that swaps same-typed arguments still
   * compiles but binds the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseView, TextView contact, TextView expiredon, TextView expirydate,
      FrameLayout frameLayoutViewpager, ImageView imgNext, ImageView imgPreviou,
      LinearLayout llexpired, TabLayout myTab, ImageView profilePic, ContentMainDBinding settings,
      ImageView share, TextView tvOffers, TextView tvProducts, TextView tvProfile,
      TextView tvServices, TextView tvShared, TextView tvShop, ViewPager viewPager,
      ViewPager viewpagerhome, TextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.contact = contact;
    this.expiredon = expiredon;
    this.expirydate = expirydate;
    this.frameLayoutViewpager = frameLayoutViewpager;
    this.imgNext = imgNext;
    this.imgPreviou = imgPreviou;
    this.llexpired = llexpired;
    this.myTab = myTab;
    this.profilePic = profilePic;
    this.settings = settings;
    this.share = share;
    this.tvOffers = tvOffers;
    this.tvProducts = tvProducts;
    this.tvProfile = tvProfile;
    this.tvServices = tvServices;
    this.tvShared = tvShared;
    this.tvShop = tvShop;
    this.viewPager = viewPager;
    this.viewpagerhome = viewpagerhome;
    this.views = views;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null and the layout is added to it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates without a parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view unattached, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_home layout, so the library returns a
    // FragmentHomeBinding for it.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
