/*
 * Binds the activity_addimages layout to typed fields under a LinearLayout root: two buttons, a
 * LinearLayout, an EditText, an ImageView, a RecyclerView and a TextView. inflate builds the tree
 * and passes the root to bind. bind looks up all seven children by id and either builds the
 * binding or throws naming the first id it could not find.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public final class ActivityAddimagesBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the supplied root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddLater;

  @NonNull
  public final Button btnUploadEverything;

  @NonNull
  public final LinearLayout llAddimg;

  @NonNull
  public final EditText offer;

  @NonNull
  public final ImageView offerimage;

  /**
   * The id recycler_addphotos is also read by ActivityAddShopBinding, which types it as
   * ShimmerRecyclerView; here it is a plain RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerAddphotos;

  @NonNull
  public final TextView t3;

  /**
   * Called only after bind has found every child, so each stored field is non-null.
   */
  private ActivityAddimagesBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddLater,
      @NonNull Button btnUploadEverything, @NonNull LinearLayout llAddimg, @NonNull EditText offer,
      @NonNull ImageView offerimage, @NonNull RecyclerView recyclerAddphotos,
      @NonNull TextView t3) {
    this.rootView = rootView;
    this.btnAddLater = btnAddLater;
    this.btnUploadEverything = btnUploadEverything;
    this.llAddimg = llAddimg;
    this.offer = offer;
    this.offerimage = offerimage;
    this.recyclerAddphotos = recyclerAddphotos;
    this.t3 = t3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddimagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddimagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root that bind needs; a given parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_addimages, parent, false);
    // When true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddimagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Breaking out of this block skips the constructor call and reaches the exception.
    missingId: {
      id = R.id.btn_add_later;
      Button btnAddLater = rootView.findViewById(id);
      if (btnAddLater == null) {
        break missingId;
      }

      id = R.id.btn_upload_everything;
      Button btnUploadEverything = rootView.findViewById(id);
      if (btnUploadEverything == null) {
        break missingId;
      }

      id = R.id.ll_addimg;
      LinearLayout llAddimg = rootView.findViewById(id);
      if (llAddimg == null) {
        break missingId;
      }

      id = R.id.offer;
      EditText offer = rootView.findViewById(id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.offerimage;
      ImageView offerimage = rootView.findViewById(id);
      if (offerimage == null) {
        break missingId;
      }

      id = R.id.recycler_addphotos;
      RecyclerView recyclerAddphotos = rootView.findViewById(id);
      if (recyclerAddphotos == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityAddimagesBinding((LinearLayout) rootView, btnAddLater, btnUploadEverything,
          llAddimg, offer, offerimage, recyclerAddphotos, t3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if offer is absent but both buttons and ll_addimg exist, the message names offer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
