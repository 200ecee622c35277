/*
 * Binding type for activity_youtube_links, with no fields of its own. The inflate methods build
 * the layout and its binding, and bind attaches a binding to an existing view. Each overload
 * without a component fills in DataBindingUtil's default component and forwards to the deprecated
 * overload that names R.layout.activity_youtube_links.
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
 * Data-binding class for activity_youtube_links. The layout has no views with ids.
 */
public abstract class ActivityYoutubeLinksBinding extends ViewDataBinding {
  /**
   * Stores nothing beyond what ViewDataBinding keeps.
   */
  protected ActivityYoutubeLinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityYoutubeLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, the inflated view has no parent to take layout parameters from.
    return ViewDataBinding.<ActivityYoutubeLinksBinding>inflateInternal(inflater, R.layout.activity_youtube_links, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoutubeLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<ActivityYoutubeLinksBinding>inflateInternal(inflater, R.layout.activity_youtube_links, null, false, component);
  }

  public static ActivityYoutubeLinksBinding bind(@NonNull View view) {
    // The default component may be null; it is passed on either way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoutubeLinksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYoutubeLinksBinding)bind(component, view, R.layout.activity_youtube_links);
  }
}
