/*
 * Wraps the item_notification layout, a LinearLayout with two TextViews, tvNotification and
 * tvTime. inflate builds the tree and calls bind, which finds tv_notification and then tv_time and
 * throws naming the first one that is missing.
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

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvTime;

  private ItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotification, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvNotification = tvNotification;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it, so the LinearLayout itself is returned.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // missing resource IDs will throw NullPointerException
    int id;
    // tv_notification is checked first, so if both IDs are absent only tv_notification appears in
    // the message.
    missingId: {
      id = R.id.tv_notification;
      TextView tvNotification = rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout for this cast to succeed.
      return new ItemNotificationBinding((LinearLayout) rootView, tvNotification, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
