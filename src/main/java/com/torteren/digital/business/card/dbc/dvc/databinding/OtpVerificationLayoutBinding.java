/*
 * Wraps the R.layout.otp_verification_layout layout, which has a RelativeLayout root holding
 * buttons, edit texts, a card, a Pinview and a resend label. bind resolves ten child views by id
 * under the root in a fixed order. It builds the binding only when every one of them is found, and
 * otherwise throws, naming the first missing id. The inflate overloads create the view tree and
 * hand it to bind, so a fresh inflate and a bind on an existing view run the same checks.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.goodiebag.pinview.Pinview;

public final class OtpVerificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendOTp;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etNewPAssword;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llEdittextLayout;

  @NonNull
  public final LinearLayout llOtpContent;

  @NonNull
  public final CardView otpverify;

  @NonNull
  public final EditText phoneEdittext;

  @NonNull
  public final Pinview pinview;

  @NonNull
  public final TextView tvResend;

  /**
   * Private so that instances come only from bind, which has checked every argument for null.
   */
  private OtpVerificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSendOTp, @NonNull Button btnSubmit, @NonNull EditText etNewPAssword,
      @NonNull ImageView imgCancel, @NonNull LinearLayout llEdittextLayout,
      @NonNull LinearLayout llOtpContent, @NonNull CardView otpverify,
      @NonNull EditText phoneEdittext, @NonNull Pinview pinview, @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.btnSendOTp = btnSendOTp;
    this.btnSubmit = btnSubmit;
    this.etNewPAssword = etNewPAssword;
    this.imgCancel = imgCancel;
    this.llEdittextLayout = llEdittextLayout;
    this.llOtpContent = llOtpContent;
    this.otpverify = otpverify;
    this.phoneEdittext = phoneEdittext;
    this.pinview = pinview;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout params are resolved against it, but
    // attaching is done separately so the result is the inflated root; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.otp_verification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and the first null result breaks out with id still set to that
    // view's id; if btn_sendOTp and btn_submit exist but et_newPAssword does not, the message
    // names et_newPAssword and later views are never searched.
    missingId: {
      id = R.id.btn_sendOTp;
      Button btnSendOTp = rootView.findViewById(id);
      if (btnSendOTp == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_newPAssword;
      EditText etNewPAssword = rootView.findViewById(id);
      if (etNewPAssword == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll_edittextLayout;
      LinearLayout llEdittextLayout = rootView.findViewById(id);
      if (llEdittextLayout == null) {
        break missingId;
      }

      id = R.id.ll_OtpContent;
      LinearLayout llOtpContent = rootView.findViewById(id);
      if (llOtpContent == null) {
        break missingId;
      }

      id = R.id.otpverify;
      CardView otpverify = rootView.findViewById(id);
      if (otpverify == null) {
        break missingId;
      }

      id = R.id.phoneEdittext;
      EditText phoneEdittext = rootView.findViewById(id);
      if (phoneEdittext == null) {
        break missingId;
      }

      id = R.id.pinview;
      // findViewById searches the root and its descendants, and the type is checked only by this
      // assignment, so a view with this id but of another class fails with ClassCastException
      // instead of the missing-id error.
      Pinview pinview = rootView.findViewById(id);
      if (pinview == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a RelativeLayout.
      return new OtpVerificationLayoutBinding((RelativeLayout) rootView, btnSendOTp, btnSubmit,
          etNewPAssword, imgCancel, llEdittextLayout, llOtpContent, otpverify, phoneEdittext,
          pinview, tvResend);
    }
    // getResourceName turns the last searched id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
