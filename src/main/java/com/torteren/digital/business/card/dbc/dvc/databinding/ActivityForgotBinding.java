/*
 * View binding for the activity_forgot layout with a RelativeLayout root. inflate produces the
 * root view, and bind resolves thirteen child views, among them an appcompat Toolbar, a
 * ProgressBar, three EditTexts and two Buttons, then returns them in one holder with final fields.
 * bind checks each id in a fixed order and throws on the first one absent, naming it, so the order
 * of the checks decides which id is reported when several are missing. No view state is touched
 * here.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public final class ActivityForgotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btntopnav;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ImageView editMobile;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final EditText number;

  @NonNull
  public final EditText otp;

  @NonNull
  public final EditText password;

  @NonNull
  public final ProgressBar progPhn;

  @NonNull
  public final Button sendotp;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar topnavbar;

  @NonNull
  public final TextView tvSending;

  @NonNull
  public final TextView tvSent;

  /**
   * Private; only bind constructs it, passing the views in this parameter order.
   */
  private ActivityForgotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btntopnav,
      @NonNull Button confirm, @NonNull ImageView editMobile, @NonNull LinearLayout llOtp,
      @NonNull EditText number, @NonNull EditText otp, @NonNull EditText password,
      @NonNull ProgressBar progPhn, @NonNull Button sendotp, @NonNull TextView textView3,
      @NonNull Toolbar topnavbar, @NonNull TextView tvSending, @NonNull TextView tvSent) {
    this.rootView = rootView;
    this.btntopnav = btntopnav;
    this.confirm = confirm;
    this.editMobile = editMobile;
    this.llOtp = llOtp;
    this.number = number;
    this.otp = otp;
    this.password = password;
    this.progPhn = progPhn;
    this.sendotp = sendotp;
    this.textView3 = textView3;
    this.topnavbar = topnavbar;
    this.tvSending = tvSending;
    this.tvSent = tvSent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns the layout's own root, which bind needs;
    // attachment to parent happens just below.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so after a break it identifies exactly the missing
    // view; for example, with topnavbar absent the first ten lookups succeed and the message names
    // topnavbar's resource.
    missingId: {
      id = R.id.btntopnav;
      ImageView btntopnav = rootView.findViewById(id);
      if (btntopnav == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      ImageView editMobile = rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.ll_otp;
      LinearLayout llOtp = rootView.findViewById(id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.otp;
      EditText otp = rootView.findViewById(id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.prog_phn;
      ProgressBar progPhn = rootView.findViewById(id);
      if (progPhn == null) {
        break missingId;
      }

      id = R.id.sendotp;
      Button sendotp = rootView.findViewById(id);
      if (sendotp == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.topnavbar;
      // The variable is the androidx.appcompat Toolbar, so a view of another Toolbar class under
      // this id fails the implicit cast with ClassCastException.
      Toolbar topnavbar = rootView.findViewById(id);
      if (topnavbar == null) {
        break missingId;
      }

      id = R.id.tv_sending;
      TextView tvSending = rootView.findViewById(id);
      if (tvSending == null) {
        break missingId;
      }

      id = R.id.tv_sent;
      TextView tvSent = rootView.findViewById(id);
      if (tvSent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout, and it
      // runs only after all thirteen lookups succeed.
      return new ActivityForgotBinding((RelativeLayout) rootView, btntopnav, confirm, editMobile,
          llOtp, number, otp, password, progPhn, sendotp, textView3, topnavbar, tvSending, tvSent);
    }
    // Converts the failing id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
