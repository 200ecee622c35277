/*
 * Abstract data-binding holder for the dialog_video_picker layout that exposes its two TextViews,
 * camera and gallery, as final fields set once by the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind ends in ViewDataBinding.bind, so
 * the concrete object returned is produced by the data-binding library, not by this class.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public abstract class DialogVideoPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView gallery;

  /**
   * Protected so only a subclass can supply the two views; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected DialogVideoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView camera, TextView gallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.gallery = gallery;
  }

  @NonNull
  public static DialogVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoPickerBinding>inflateInternal(inflater, R.layout.dialog_video_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view comes back unattached, and its XML layout params
    // are not resolved against any container.
    return ViewDataBinding.<DialogVideoPickerBinding>inflateInternal(inflater, R.layout.dialog_video_picker, null, false, component);
  }

  public static DialogVideoPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to return a binding for dialog_video_picker, so view should be
    // the root of that layout.
    return (DialogVideoPickerBinding)bind(component, view, R.layout.dialog_video_picker);
  }
}
