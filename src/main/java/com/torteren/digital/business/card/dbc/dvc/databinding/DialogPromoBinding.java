/*
 * Binds the dialog_promo layout, a RelativeLayout holding three buttons, one editable text field
 * and three text views. The inflate overloads create the tree and pass its root to bind. bind
 * checks each child in field order and returns a holder only when all seven are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public final class DialogPromoBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so dialog_promo must have a RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final Button btncancel;

  /**
   * Typed as EditText, so the element with id etPromoCode must be an EditText or a subclass for
   * the lookup's implicit cast to succeed.
   */
  @NonNull
  public final EditText etPromoCode;

  @NonNull
  public final TextView tvCouponApplied;

  @NonNull
  public final TextView tvDialDesc;

  @NonNull
  public final TextView tvPrice;

  private DialogPromoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnProceed, @NonNull Button btncancel, @NonNull EditText etPromoCode,
      @NonNull TextView tvCouponApplied, @NonNull TextView tvDialDesc, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnProceed = btnProceed;
    this.btncancel = btncancel;
    this.etPromoCode = etPromoCode;
    this.tvCouponApplied = tvCouponApplied;
    this.tvDialDesc = tvDialDesc;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root carries no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters; attaching follows separately and
    // fails with NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Seven lookups run btnApply through tvPrice. Breaking at the first null leaves id on that
    // view, so if etPromoCode and tvPrice are both missing, only etPromoCode is named.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = rootView.findViewById(id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btncancel;
      Button btncancel = rootView.findViewById(id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      EditText etPromoCode = rootView.findViewById(id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.tvCouponApplied;
      TextView tvCouponApplied = rootView.findViewById(id);
      if (tvCouponApplied == null) {
        break missingId;
      }

      id = R.id.tv_dial_desc;
      TextView tvDialDesc = rootView.findViewById(id);
      if (tvDialDesc == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new DialogPromoBinding((RelativeLayout) rootView, btnApply, btnProceed, btncancel,
          etPromoCode, tvCouponApplied, tvDialDesc, tvPrice);
    }
    // getResourceName expands the stored int into a full name such as one ending in id/btnProceed,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
