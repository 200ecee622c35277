/*
 * Binds the dialog_status layout, a LinearLayout with two text views and an image view. inflate
 * creates the tree and delegates to bind, which looks up contact, gohome and tv_text in that
 * order. bind returns a holder of all three, or throws naming the first absent id.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public final class DialogStatusBinding implements ViewBinding {
  /**
   * Comes from casting the view passed to bind; a non-LinearLayout root fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contact;

  /**
   * Typed as ImageView, so the element with id gohome must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView gohome;

  @NonNull
  public final TextView tvText;

  private DialogStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView contact,
      @NonNull ImageView gohome, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.contact = contact;
    this.gohome = gohome;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added through addView after inflation, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Order matters only for the message: if contact and tv_text are both missing, the break at
    // contact means only contact is reported.
    missingId: {
      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.gohome;
      ImageView gohome = rootView.findViewById(id);
      if (gohome == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new DialogStatusBinding((LinearLayout) rootView, contact, gohome, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
