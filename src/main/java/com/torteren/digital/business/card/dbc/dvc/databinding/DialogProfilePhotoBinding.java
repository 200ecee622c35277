/*
 * Binds the dialog_profile_photo layout, whose LinearLayout root must contain one ImageView with
 * id photo_dp. inflate builds the tree and passes it to bind, which either returns a holder of
 * root and image or throws with the missing id's resource name.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public final class DialogProfilePhotoBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout; a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photoDp;

  private DialogProfilePhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView photoDp) {
    this.rootView = rootView;
    this.photoDp = photoDp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to the inflater with attach false only lets it derive layout parameters;
    // attaching is done by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_profile_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfilePhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // With a single lookup, id can only be photo_dp when the break is taken, so the message always
    // names that view.
    missingId: {
      id = R.id.photo_dp;
      ImageView photoDp = rootView.findViewById(id);
      if (photoDp == null) {
        break missingId;
      }

      return new DialogProfilePhotoBinding((LinearLayout) rootView, photoDp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
