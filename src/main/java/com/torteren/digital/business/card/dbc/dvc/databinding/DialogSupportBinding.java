/*
 * Binds the dialog_support layout, a LinearLayout holding two text views with ids dcall and dchat.
 * inflate builds the tree and passes the root to bind. bind fills both fields or throws a
 * NullPointerException naming whichever id it failed on first.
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

public final class DialogSupportBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so dialog_support must have a LinearLayout or subclass at
   * its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dcall;

  @NonNull
  public final TextView dchat;

  private DialogSupportBinding(@NonNull LinearLayout rootView, @NonNull TextView dcall,
      @NonNull TextView dchat) {
    this.rootView = rootView;
    this.dcall = dcall;
    this.dchat = dchat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller gets a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root through addView and so needs a non-null parent; the
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.dialog_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // dcall is looked up first, so when both ids are missing only dcall appears in the message.
    missingId: {
      id = R.id.dcall;
      TextView dcall = rootView.findViewById(id);
      if (dcall == null) {
        break missingId;
      }

      id = R.id.dchat;
      TextView dchat = rootView.findViewById(id);
      if (dchat == null) {
        break missingId;
      }

      return new DialogSupportBinding((LinearLayout) rootView, dcall, dchat);
    }
    // Converts the failing id into its full resource name, for example one ending in id/dchat, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
