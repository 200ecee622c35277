/*
 * Binds the dialog_feedback layout to four typed child views under a FrameLayout root. The inflate
 * overloads build the tree and delegate to bind. bind fills every field or throws before any
 * instance exists, so callers can use the public fields without null checks.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public final class DialogFeedbackBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so the top element of dialog_feedback must be a
   * FrameLayout or its subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addReview;

  @NonNull
  public final Button btncancel;

  @NonNull
  public final Button btnemail;

  @NonNull
  public final TextView tvCouponApplied;

  private DialogFeedbackBinding(@NonNull FrameLayout rootView, @NonNull TextView addReview,
      @NonNull Button btncancel, @NonNull Button btnemail, @NonNull TextView tvCouponApplied) {
    this.rootView = rootView;
    this.addReview = addReview;
    this.btncancel = btncancel;
    this.btnemail = btnemail;
    this.tvCouponApplied = tvCouponApplied;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The parameterless variant gives the root no container layout parameters and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException. Adding the
    // view here instead of inside inflate keeps inflation and attachment as separate steps.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Checks run addReview, btncancel, btnemail, then tvCouponApplied. The first null stops the
    // checks, so a layout lacking both buttons is reported only for btncancel.
    missingId: {
      id = R.id.addReview;
      TextView addReview = rootView.findViewById(id);
      if (addReview == null) {
        break missingId;
      }

      id = R.id.btncancel;
      Button btncancel = rootView.findViewById(id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.btnemail;
      Button btnemail = rootView.findViewById(id);
      if (btnemail == null) {
        break missingId;
      }

      id = R.id.tvCouponApplied;
      TextView tvCouponApplied = rootView.findViewById(id);
      if (tvCouponApplied == null) {
        break missingId;
      }

      return new DialogFeedbackBinding((FrameLayout) rootView, addReview, btncancel, btnemail,
          tvCouponApplied);
    }
    // The exception names the resource by its full name, for example one ending in id/btnemail,
    // taken from the id the failed lookup left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
