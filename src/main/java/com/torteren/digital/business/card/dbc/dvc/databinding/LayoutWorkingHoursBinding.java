/*
 * Gives typed references to eleven children of the layout_working_hours layout, eight TextViews
 * and three LinearLayouts, under a LinearLayout root. The inflate methods produce the root and
 * hand it to bind, which finds the children by id in alphabetical order of field name and stops at
 * the first absent one with a NullPointerException naming it. A successful bind returns an object
 * whose references stay fixed.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public final class LayoutWorkingHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields run alphabetically, daily first and wed last; the constructor and bind follow the same
   * order, so a new field belongs in matching positions in all three.
   */
  @NonNull
  public final TextView daily;

  @NonNull
  public final LinearLayout editTime;

  @NonNull
  public final TextView fri;

  @NonNull
  public final LinearLayout lldaily;

  @NonNull
  public final LinearLayout lldailyview;

  @NonNull
  public final TextView mon;

  @NonNull
  public final TextView sat;

  @NonNull
  public final TextView sun;

  @NonNull
  public final TextView thu;

  @NonNull
  public final TextView tue;

  @NonNull
  public final TextView wed;

  /**
   * Eight parameters are TextViews, so arguments in the wrong slots still compile and bind, for
   * example, mon to the view found for sat; the call in bind must keep this exact order.
   */
  private LayoutWorkingHoursBinding(@NonNull LinearLayout rootView, @NonNull TextView daily,
      @NonNull LinearLayout editTime, @NonNull TextView fri, @NonNull LinearLayout lldaily,
      @NonNull LinearLayout lldailyview, @NonNull TextView mon, @NonNull TextView sat,
      @NonNull TextView sun, @NonNull TextView thu, @NonNull TextView tue, @NonNull TextView wed) {
    this.rootView = rootView;
    this.daily = daily;
    this.editTime = editTime;
    this.fri = fri;
    this.lldaily = lldaily;
    this.lldailyview = lldailyview;
    this.mon = mon;
    this.sat = sat;
    this.sun = sun;
    this.thu = thu;
    this.tue = tue;
    this.wed = wed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkingHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent and false: the root is returned detached, without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkingHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the return value the inflated root itself, which is
    // what bind must receive; a parent passed here only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_working_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkingHoursBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // First lookup, so a layout lacking both daily and wed reports daily.
      id = R.id.daily;
      TextView daily = rootView.findViewById(id);
      if (daily == null) {
        break missingId;
      }

      id = R.id.edit_time;
      LinearLayout editTime = rootView.findViewById(id);
      if (editTime == null) {
        break missingId;
      }

      id = R.id.fri;
      TextView fri = rootView.findViewById(id);
      if (fri == null) {
        break missingId;
      }

      id = R.id.lldaily;
      LinearLayout lldaily = rootView.findViewById(id);
      if (lldaily == null) {
        break missingId;
      }

      // lldaily and lldailyview are distinct ids; both must exist and be LinearLayouts for the
      // assignments to succeed.
      id = R.id.lldailyview;
      LinearLayout lldailyview = rootView.findViewById(id);
      if (lldailyview == null) {
        break missingId;
      }

      id = R.id.mon;
      TextView mon = rootView.findViewById(id);
      if (mon == null) {
        break missingId;
      }

      id = R.id.sat;
      TextView sat = rootView.findViewById(id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.sun;
      TextView sun = rootView.findViewById(id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.thu;
      TextView thu = rootView.findViewById(id);
      if (thu == null) {
        break missingId;
      }

      id = R.id.tue;
      TextView tue = rootView.findViewById(id);
      if (tue == null) {
        break missingId;
      }

      id = R.id.wed;
      TextView wed = rootView.findViewById(id);
      if (wed == null) {
        break missingId;
      }

      // Runs only after all eleven checks pass; the cast throws ClassCastException if bind
      // received a root that is not a LinearLayout.
      return new LayoutWorkingHoursBinding((LinearLayout) rootView, daily, editTime, fri, lldaily,
          lldailyview, mon, sat, sun, thu, tue, wed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
