/*
 * Exposes the activity_links layout as fields: an ImageView for going back and five EditText
 * fields, each set once in the constructor from views the subclass has already found. The static
 * inflate methods build the layout and its binding together, and bind attaches a binding to an
 * existing view. The overloads without a component use DataBindingUtil's default one.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

/**
 * Data-binding class for activity_links: the back button and the five link fields.
 */
public abstract class ActivityLinksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText facebook;

  @NonNull
  public final EditText gmail;

  @NonNull
  public final EditText instagram;

  @NonNull
  public final EditText linkedin;

  @NonNull
  public final EditText twitter;

  /**
   * Parameters come in the order of the fields, not in the order of the ids in the layout; the
   * subclass reorders its lookups to match.
   */
  protected ActivityLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText facebook, EditText gmail, EditText instagram, EditText linkedin,
      EditText twitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.facebook = facebook;
    this.gmail = gmail;
    this.instagram = instagram;
    this.linkedin = linkedin;
    this.twitter = twitter;
  }

  @NonNull
  public static ActivityLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root still supplies layout parameters for the
    // inflated view.
    return ViewDataBinding.<ActivityLinksBinding>inflateInternal(inflater, R.layout.activity_links, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLinksBinding>inflateInternal(inflater, R.layout.activity_links, null, false, component);
  }

  /**
   * Use this on a view already inflated from activity_links; the returned fields point into that
   * view.
   */
  public static ActivityLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLinksBinding)bind(component, view, R.layout.activity_links);
  }
}
