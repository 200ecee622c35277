/*
 * Binds the dialog_success layout, a RelativeLayout with one button and two text views. The
 * inflate overloads build the tree and call bind, which resolves btn, tv_dial_desc and
 * tv_dial_subtitle. bind returns an immutable holder or throws a NullPointerException naming the
 * first missing id.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public final class DialogSuccessBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the holder can only be built for a layout with
   * that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView tvDialDesc;

  @NonNull
  public final TextView tvDialSubtitle;

  private DialogSuccessBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull TextView tvDialDesc, @NonNull TextView tvDialSubtitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.tvDialDesc = tvDialDesc;
    this.tvDialSubtitle = tvDialSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout parameters are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false to the inflater leaves attaching to the explicit addView, which
    // throws NullPointerException on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // btn is checked first, so if it is absent the message names btn even when the text views are
    // also missing.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.tv_dial_desc;
      TextView tvDialDesc = rootView.findViewById(id);
      if (tvDialDesc == null) {
        break missingId;
      }

      id = R.id.tv_dial_subtitle;
      TextView tvDialSubtitle = rootView.findViewById(id);
      if (tvDialSubtitle == null) {
        break missingId;
      }

      return new DialogSuccessBinding((RelativeLayout) rootView, btn, tvDialDesc, tvDialSubtitle);
    }
    // The message carries the resolved resource name, for example one ending in
    // id/tv_dial_subtitle, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
