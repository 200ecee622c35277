/*
 * View binding for the activity_edit_shop_timing layout, whose ShimmerLayout root also serves as
 * shimmerViewContainer. Instances come only from bind: inflate inflates the layout and hands its
 * root to bind. bind looks up 26 child views in a fixed order and either returns a binding holding
 * all of them or throws on the first one it cannot find. The fields are plain references to those
 * views, and nothing here reads or writes their state.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ActivityEditShopTimingBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final CheckBox alldaycheck;

  @NonNull
  public final CheckBox d1;

  @NonNull
  public final CheckBox d2;

  @NonNull
  public final CheckBox d3;

  @NonNull
  public final CheckBox d4;

  @NonNull
  public final CheckBox d5;

  @NonNull
  public final CheckBox d6;

  @NonNull
  public final CheckBox d7;

  @NonNull
  public final LinearLayout llDaysview;

  @NonNull
  public final ShimmerLayout shimmerViewContainer;

  @NonNull
  public final TextView timefrom;

  @NonNull
  public final TextView timefrom1;

  @NonNull
  public final TextView timefrom2;

  @NonNull
  public final TextView timefrom3;

  @NonNull
  public final TextView timefrom4;

  @NonNull
  public final TextView timefrom5;

  @NonNull
  public final TextView timefrom6;

  @NonNull
  public final TextView timefrom7;

  @NonNull
  public final TextView timeto;

  @NonNull
  public final TextView timeto1;

  @NonNull
  public final TextView timeto2;

  @NonNull
  public final TextView timeto3;

  @NonNull
  public final TextView timeto4;

  @NonNull
  public final TextView timeto5;

  @NonNull
  public final TextView timeto6;

  @NonNull
  public final TextView timeto7;

  @NonNull
  public final Button updateTiming;

  /**
   * Private, so instances only come from bind, and the parameter order must match the argument
   * list there.
   */
  private ActivityEditShopTimingBinding(@NonNull ShimmerLayout rootView,
      @NonNull CheckBox alldaycheck, @NonNull CheckBox d1, @NonNull CheckBox d2,
      @NonNull CheckBox d3, @NonNull CheckBox d4, @NonNull CheckBox d5, @NonNull CheckBox d6,
      @NonNull CheckBox d7, @NonNull LinearLayout llDaysview,
      @NonNull ShimmerLayout shimmerViewContainer, @NonNull TextView timefrom,
      @NonNull TextView timefrom1, @NonNull TextView timefrom2, @NonNull TextView timefrom3,
      @NonNull TextView timefrom4, @NonNull TextView timefrom5, @NonNull TextView timefrom6,
      @NonNull TextView timefrom7, @NonNull TextView timeto, @NonNull TextView timeto1,
      @NonNull TextView timeto2, @NonNull TextView timeto3, @NonNull TextView timeto4,
      @NonNull TextView timeto5, @NonNull TextView timeto6, @NonNull TextView timeto7,
      @NonNull Button updateTiming) {
    this.rootView = rootView;
    this.alldaycheck = alldaycheck;
    this.d1 = d1;
    this.d2 = d2;
    this.d3 = d3;
    this.d4 = d4;
    this.d5 = d5;
    this.d6 = d6;
    this.d7 = d7;
    this.llDaysview = llDaysview;
    this.shimmerViewContainer = shimmerViewContainer;
    this.timefrom = timefrom;
    this.timefrom1 = timefrom1;
    this.timefrom2 = timefrom2;
    this.timefrom3 = timefrom3;
    this.timefrom4 = timefrom4;
    this.timefrom5 = timefrom5;
    this.timefrom6 = timefrom6;
    this.timefrom7 = timefrom7;
    this.timeto = timeto;
    this.timeto1 = timeto1;
    this.timeto2 = timeto2;
    this.timeto3 = timeto3;
    this.timeto4 = timeto4;
    this.timeto5 = timeto5;
    this.timeto6 = timeto6;
    this.timeto7 = timeto7;
    this.updateTiming = updateTiming;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    // Returns the ShimmerLayout at the top of the inflated hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityEditShopTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditShopTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout root itself
    // rather than parent, which bind needs; parent is still used to build layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_edit_shop_timing, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditShopTimingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // throw below names the first missing view in this order and later lookups are skipped.
    // Example: if d3 is absent, alldaycheck, d1 and d2 are found, id is R.id.d3, and the message
    // ends with d3's resource name.
    missingId: {
      id = R.id.alldaycheck;
      CheckBox alldaycheck = rootView.findViewById(id);
      if (alldaycheck == null) {
        break missingId;
      }

      id = R.id.d1;
      CheckBox d1 = rootView.findViewById(id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.d2;
      CheckBox d2 = rootView.findViewById(id);
      if (d2 == null) {
        break missingId;
      }

      id = R.id.d3;
      CheckBox d3 = rootView.findViewById(id);
      if (d3 == null) {
        break missingId;
      }

      id = R.id.d4;
      CheckBox d4 = rootView.findViewById(id);
      if (d4 == null) {
        break missingId;
      }

      id = R.id.d5;
      CheckBox d5 = rootView.findViewById(id);
      if (d5 == null) {
        break missingId;
      }

      id = R.id.d6;
      CheckBox d6 = rootView.findViewById(id);
      if (d6 == null) {
        break missingId;
      }

      id = R.id.d7;
      CheckBox d7 = rootView.findViewById(id);
      if (d7 == null) {
        break missingId;
      }

      id = R.id.ll_daysview;
      LinearLayout llDaysview = rootView.findViewById(id);
      if (llDaysview == null) {
        break missingId;
      }

      // No lookup here, because the root itself is this view. The cast throws ClassCastException
      // if the inflated root is not a ShimmerLayout, and it does so before any timefrom or timeto
      // lookup runs.
      ShimmerLayout shimmerViewContainer = (ShimmerLayout) rootView;

      id = R.id.timefrom;
      TextView timefrom = rootView.findViewById(id);
      if (timefrom == null) {
        break missingId;
      }

      id = R.id.timefrom1;
      TextView timefrom1 = rootView.findViewById(id);
      if (timefrom1 == null) {
        break missingId;
      }

      id = R.id.timefrom2;
      TextView timefrom2 = rootView.findViewById(id);
      if (timefrom2 == null) {
        break missingId;
      }

      id = R.id.timefrom3;
      TextView timefrom3 = rootView.findViewById(id);
      if (timefrom3 == null) {
        break missingId;
      }

      id = R.id.timefrom4;
      TextView timefrom4 = rootView.findViewById(id);
      if (timefrom4 == null) {
        break missingId;
      }

      id = R.id.timefrom5;
      TextView timefrom5 = rootView.findViewById(id);
      if (timefrom5 == null) {
        break missingId;
      }

      id = R.id.timefrom6;
      TextView timefrom6 = rootView.findViewById(id);
      if (timefrom6 == null) {
        break missingId;
      }

      id = R.id.timefrom7;
      TextView timefrom7 = rootView.findViewById(id);
      if (timefrom7 == null) {
        break missingId;
      }

      id = R.id.timeto;
      TextView timeto = rootView.findViewById(id);
      if (timeto == null) {
        break missingId;
      }

      id = R.id.timeto1;
      TextView timeto1 = rootView.findViewById(id);
      if (timeto1 == null) {
        break missingId;
      }

      id = R.id.timeto2;
      TextView timeto2 = rootView.findViewById(id);
      if (timeto2 == null) {
        break missingId;
      }

      id = R.id.timeto3;
      TextView timeto3 = rootView.findViewById(id);
      if (timeto3 == null) {
        break missingId;
      }

      id = R.id.timeto4;
      TextView timeto4 = rootView.findViewById(id);
      if (timeto4 == null) {
        break missingId;
      }

      id = R.id.timeto5;
      TextView timeto5 = rootView.findViewById(id);
      if (timeto5 == null) {
        break missingId;
      }

      id = R.id.timeto6;
      TextView timeto6 = rootView.findViewById(id);
      if (timeto6 == null) {
        break missingId;
      }

      id = R.id.timeto7;
      TextView timeto7 = rootView.findViewById(id);
      if (timeto7 == null) {
        break missingId;
      }

      id = R.id.updateTiming;
      Button updateTiming = rootView.findViewById(id);
      if (updateTiming == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot() and shimmerViewContainer
      // return the same object.
      return new ActivityEditShopTimingBinding((ShimmerLayout) rootView, alldaycheck, d1, d2, d3,
          d4, d5, d6, d7, llDaysview, shimmerViewContainer, timefrom, timefrom1, timefrom2,
          timefrom3, timefrom4, timefrom5, timefrom6, timefrom7, timeto, timeto1, timeto2, timeto3,
          timeto4, timeto5, timeto6, timeto7, updateTiming);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
