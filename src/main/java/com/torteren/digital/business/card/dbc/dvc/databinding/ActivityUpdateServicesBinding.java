/*
 * Holds typed references to the eight views with an id in activity_update_services: an edit text,
 * an image, a linear layout, a progress bar, a RecyclerView, two text views and a button. The
 * inflate and bind overloads go through the data binding library, which builds the concrete
 * subclass and runs this constructor with the views it found. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.R;

public abstract class ActivityUpdateServicesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView home;

  @NonNull
  public final LinearLayout llUpdateService;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final TextView seeLess;

  @NonNull
  public final Button updateservices;

  /**
   * Parameters are positional, in the same alphabetical order as the fields; swapping two views of
   * the same type, such as seeAll and seeLess, would still compile but would bind the wrong
   * widgets.
   */
  protected ActivityUpdateServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView home, LinearLayout llUpdateService, ProgressBar pb,
      RecyclerView recyclerView, TextView seeAll, TextView seeLess, Button updateservices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.home = home;
    this.llUpdateService = llUpdateService;
    this.pb = pb;
    this.recyclerView = recyclerView;
    this.seeAll = seeAll;
    this.seeLess = seeLess;
    this.updateservices = updateservices;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add the view.
   */
  @NonNull
  public static ActivityUpdateServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateServicesBinding>inflateInternal(inflater, R.layout.activity_update_services, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is ready to be passed to setContentView.
    return ViewDataBinding.<ActivityUpdateServicesBinding>inflateInternal(inflater, R.layout.activity_update_services, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout without inflating it again.
   */
  public static ActivityUpdateServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create; the result comes back as the
    // base type and is cast.
    return (ActivityUpdateServicesBinding)bind(component, view, R.layout.activity_update_services);
  }
}
