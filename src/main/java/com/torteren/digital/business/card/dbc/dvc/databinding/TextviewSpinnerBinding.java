/*
 * Exposes no view fields for the textview_spinner layout, only static factories that return a
 * typed binding for it. The inflate overloads all reach inflateInternal with
 * R.layout.textview_spinner. The bind overloads reach the base bind with that id, so a view given
 * to bind must be the root of that layout. Overloads without a component take
 * DataBindingUtil.getDefaultComponent().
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
 * Data-binding class for textview_spinner, a single TextView.
 */
public abstract class TextviewSpinnerBinding extends ViewDataBinding {
  protected TextviewSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TextviewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attachToRoot straight through; with attachToRoot true, the inflated
    // root is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextviewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextviewSpinnerBinding>inflateInternal(inflater, R.layout.textview_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static TextviewSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextviewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextviewSpinnerBinding>inflateInternal(inflater, R.layout.textview_spinner, null, false, component);
  }

  public static TextviewSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextviewSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to the TextviewSpinnerBindingImpl type in the data
    // binding library's lookup.
    return (TextviewSpinnerBinding)bind(component, view, R.layout.textview_spinner);
  }
}
