/*
 * Binds the dialog_trialexpired layout with the same child ids and types as DialogStatusBinding:
 * two text views and an image view under a LinearLayout. Only the inflated layout resource
 * differs. inflate builds the tree and delegates to bind, which returns a holder of all three
 * views or throws naming the first absent id.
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

public final class DialogTrialexpiredBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a different root type ends in ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final ImageView gohome;

  @NonNull
  public final TextView tvText;

  private DialogTrialexpiredBinding(@NonNull LinearLayout rootView, @NonNull TextView contact,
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
  public static DialogTrialexpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrialexpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false leaves attaching to addView below, which throws NullPointerException
    // if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_trialexpired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrialexpiredBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Checks go contact, gohome, tv_text. The first null breaks out, so only the earliest missing
    // id is reported.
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

      return new DialogTrialexpiredBinding((LinearLayout) rootView, contact, gohome, tvText);
    }
    // The failing id is expanded to its full resource name, for example one ending in id/gohome,
    // before being appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
