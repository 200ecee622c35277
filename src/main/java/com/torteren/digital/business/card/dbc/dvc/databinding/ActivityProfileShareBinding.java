/*
 * Ties layout activity_profile__share, rooted at a ShimmerLayout, to fifteen typed view fields
 * covering text inputs, buttons, an animated GIF view, layouts and text views. inflate creates the
 * tree without attaching and forwards it to bind. bind resolves the ids in a fixed order, reuses
 * the root itself as shimmerViewContainer, and throws a NullPointerException naming the first id
 * it cannot find. A successful bind returns an instance whose fields are final and non-null.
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
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityProfileShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as shimmerViewContainer.
   */
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobilenumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView homep;

  @NonNull
  public final LinearLayout llshare;

  @NonNull
  public final EditText otherDetails;

  @NonNull
  public final Button send;

  @NonNull
  public final Button sendProfile;

  @NonNull
  public final Button sendsms;

  /**
   * A GifImageView from the pl.droidsonroids.gif library, so it can show animated GIF content as
   * well as still images.
   */
  @NonNull
  public final GifImageView shareAll;

  @NonNull
  public final ShimmerLayout shimmerViewContainer;

  @NonNull
  public final RelativeLayout showtrial;

  @NonNull
  public final TextView t;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvText;

  /**
   * Parameter order must match the argument list in bind, since several parameters share a type
   * (four EditTexts, three Buttons) and a swap would still compile.
   */
  private ActivityProfileShareBinding(@NonNull ShimmerLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etMobilenumber, @NonNull EditText etName, @NonNull ImageView homep,
      @NonNull LinearLayout llshare, @NonNull EditText otherDetails, @NonNull Button send,
      @NonNull Button sendProfile, @NonNull Button sendsms, @NonNull GifImageView shareAll,
      @NonNull ShimmerLayout shimmerViewContainer, @NonNull RelativeLayout showtrial,
      @NonNull TextView t, @NonNull LinearLayout toolbar, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etMobilenumber = etMobilenumber;
    this.etName = etName;
    this.homep = homep;
    this.llshare = llshare;
    this.otherDetails = otherDetails;
    this.send = send;
    this.sendProfile = sendProfile;
    this.sendsms = sendsms;
    this.shareAll = shareAll;
    this.shimmerViewContainer = shimmerViewContainer;
    this.showtrial = showtrial;
    this.t = t;
    this.toolbar = toolbar;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below so bind receives the inflated root, not parent;
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_profile__share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileShareBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, named in the error if it is missing
    int id;
    // Each step assigns id before its lookup; e.g. with et_email present and et_mobilenumber
    // absent, the break leaves id at R.id.et_mobilenumber and that name is reported.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mobilenumber;
      EditText etMobilenumber = rootView.findViewById(id);
      if (etMobilenumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.homep;
      ImageView homep = rootView.findViewById(id);
      if (homep == null) {
        break missingId;
      }

      id = R.id.llshare;
      LinearLayout llshare = rootView.findViewById(id);
      if (llshare == null) {
        break missingId;
      }

      id = R.id.other_details;
      EditText otherDetails = rootView.findViewById(id);
      if (otherDetails == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.send_profile;
      Button sendProfile = rootView.findViewById(id);
      if (sendProfile == null) {
        break missingId;
      }

      id = R.id.sendsms;
      Button sendsms = rootView.findViewById(id);
      if (sendsms == null) {
        break missingId;
      }

      id = R.id.share_all;
      GifImageView shareAll = rootView.findViewById(id);
      if (shareAll == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id still holds R.id.share_all here; a root of
      // another type throws ClassCastException instead of the missing-id error.
      ShimmerLayout shimmerViewContainer = (ShimmerLayout) rootView;

      id = R.id.showtrial;
      RelativeLayout showtrial = rootView.findViewById(id);
      if (showtrial == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = rootView.findViewById(id);
      if (t == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Argument order mirrors the constructor parameters exactly; shimmerViewContainer and the
      // first argument are the same view.
      return new ActivityProfileShareBinding((ShimmerLayout) rootView, etEmail, etMobilenumber,
          etName, homep, llshare, otherDetails, send, sendProfile, sendsms, shareAll,
          shimmerViewContainer, showtrial, t, toolbar, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the full resource name; getResourceName itself throws
    // if id is unknown to the resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
