/*
 * Declares the typed handle for the fragment_swipe_decor layout: a LinearLayout root and its
 * WebView, held as final fields. Each inflate overload ends in inflateInternal with that layout
 * resource, and bind casts whatever binding the framework returns for an existing view. The
 * overloads that take no component use DataBindingUtil's default component.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

@SuppressWarnings("unchecked")
public abstract class FragmentSwipeDecorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSwipe;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding watches.
   */
  protected FragmentSwipeDecorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSwipe, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSwipe = llSwipe;
    this.webview = webview;
  }

  @NonNull
  public static FragmentSwipeDecorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwipeDecorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding typed as this class.
    return ViewDataBinding.<FragmentSwipeDecorBinding>inflateInternal(inflater, R.layout.fragment_swipe_decor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwipeDecorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwipeDecorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned views are not attached to any parent.
    return ViewDataBinding.<FragmentSwipeDecorBinding>inflateInternal(inflater, R.layout.fragment_swipe_decor, null, false, component);
  }

  public static FragmentSwipeDecorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwipeDecorBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for view as the fragment_swipe_decor layout through the base class, then
    // casts it to this type.
    return (FragmentSwipeDecorBinding)bind(component, view, R.layout.fragment_swipe_decor);
  }
}
