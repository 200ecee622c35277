/*
 * Wraps the gv_item layout, a LinearLayout holding one ImageView. inflate builds the view tree and
 * then calls bind. bind finds ivGallery by ID and throws with the resource name of the ID if that
 * view is absent.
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

public final class GvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGallery;

  private GvItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGallery) {
    this.rootView = rootView;
    this.ivGallery = ivGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while the layout's own
    // root is returned. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.gv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvItemBinding bind(@NonNull View rootView) {
    // missing resource IDs will throw NullPointerException
    int _id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with _id
    // still holding the ID of the view that was not found.
    missingId: {
      _id = R.id.ivGallery;
      ImageView ivGallery = rootView.findViewById(_id);
      if (ivGallery == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new GvItemBinding((LinearLayout) rootView, ivGallery);
    }
    String missingId = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
