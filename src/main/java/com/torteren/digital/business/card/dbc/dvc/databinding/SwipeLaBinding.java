/*
 * Gives code typed access to the swipe_la layout's ImageView, plus static ways to get a binding
 * for that layout. Every inflate overload ends in inflateInternal with R.layout.swipe_la, and
 * every bind overload ends in the base bind with that layout id. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The ImageView arrives through the
 * constructor, which SwipeLaBindingImpl calls with slot 1 of its mapped views.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

/**
 * Data-binding class for swipe_la, one welcome card with its image.
 */
public abstract class SwipeLaBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views by SwipeLaBindingImpl, and final, so it never points at
   * another view.
   */
  @NonNull
  public final ImageView sampleText;

  protected SwipeLaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sampleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sampleText = sampleText;
  }

  @NonNull
  public static SwipeLaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeLaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwipeLaBinding>inflateInternal(inflater, R.layout.swipe_la, root, attachToRoot, component);
  }

  @NonNull
  public static SwipeLaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeLaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<SwipeLaBinding>inflateInternal(inflater, R.layout.swipe_la, null, false, component);
  }

  public static SwipeLaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipeLaBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwipeLaBinding)bind(component, view, R.layout.swipe_la);
  }
}
