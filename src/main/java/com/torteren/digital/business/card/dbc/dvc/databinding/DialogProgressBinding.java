/*
 * Binds the dialog_progress layout, a LinearLayout holding two animated GIF views and two text
 * views. inflate builds the tree and hands it to bind, which resolves all four children in order
 * and returns an immutable holder. If a child is missing, bind throws before any holder exists,
 * naming the first id not found.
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

import pl.droidsonroids.gif.GifImageView;

public final class DialogProgressBinding implements ViewBinding {
  /**
   * Root obtained by casting the view passed to bind; a root other than LinearLayout fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library, so the layout elements with these
   * ids must be that class for the typed lookups to match.
   */
  @NonNull
  public final GifImageView gfFinalizing;

  @NonNull
  public final GifImageView gfUploading;

  @NonNull
  public final TextView tvDialDesc;

  @NonNull
  public final TextView tvDialTitle;

  private DialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gfFinalizing, @NonNull GifImageView gfUploading,
      @NonNull TextView tvDialDesc, @NonNull TextView tvDialTitle) {
    this.rootView = rootView;
    this.gfFinalizing = gfFinalizing;
    this.gfUploading = gfUploading;
    this.tvDialDesc = tvDialDesc;
    this.tvDialTitle = tvDialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent true requires a non-null parent, since the root is then added with
    // addView. The false passed to the inflater keeps it from attaching on its own.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Lookups go gf_finalizing, gf_uploading, tv_dial_desc, tv_dial_title. A layout missing both
    // GIF views is reported only for gf_finalizing, because the first break ends the checks.
    missingId: {
      id = R.id.gf_finalizing;
      GifImageView gfFinalizing = rootView.findViewById(id);
      if (gfFinalizing == null) {
        break missingId;
      }

      id = R.id.gf_uploading;
      GifImageView gfUploading = rootView.findViewById(id);
      if (gfUploading == null) {
        break missingId;
      }

      id = R.id.tv_dial_desc;
      TextView tvDialDesc = rootView.findViewById(id);
      if (tvDialDesc == null) {
        break missingId;
      }

      id = R.id.tv_dial_title;
      TextView tvDialTitle = rootView.findViewById(id);
      if (tvDialTitle == null) {
        break missingId;
      }

      return new DialogProgressBinding((LinearLayout) rootView, gfFinalizing, gfUploading,
          tvDialDesc, tvDialTitle);
    }
    // The full resource name of the failing id becomes the exception text, for example one ending
    // in id/tv_dial_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
