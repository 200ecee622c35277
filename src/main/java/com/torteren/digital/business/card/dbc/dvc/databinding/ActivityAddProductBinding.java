/*
 * Binds the add-product layout to typed, non-null fields. inflate builds the tree from
 * activity_add_product and hands its root to bind; callers may also call bind on a view they
 * inflated themselves. bind looks up each required child by id in a fixed order, and the first
 * lookup that fails ends the method with an exception naming that id. Only when every lookup
 * succeeds does the private constructor store the references: three text inputs, six ImageViews,
 * two VideoViews, a Button and a CardView under a RelativeLayout root.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAddProductBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the given view to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backAddpro;

  @NonNull
  public final Button btnAddProduct;

  @NonNull
  public final EditText etProductDiscription;

  @NonNull
  public final EditText etProductName;

  @NonNull
  public final TextInputEditText etProductPrice;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final VideoView vid1;

  @NonNull
  public final VideoView vid2;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private ActivityAddProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backAddpro,
      @NonNull Button btnAddProduct, @NonNull EditText etProductDiscription,
      @NonNull EditText etProductName, @NonNull TextInputEditText etProductPrice,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull CardView toolbar,
      @NonNull VideoView vid1, @NonNull VideoView vid2) {
    this.rootView = rootView;
    this.backAddpro = backAddpro;
    this.btnAddProduct = btnAddProduct;
    this.etProductDiscription = etProductDiscription;
    this.etProductName = etProductName;
    this.etProductPrice = etProductPrice;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.toolbar = toolbar;
    this.vid1 = vid1;
    this.vid2 = vid2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root itself rather than the parent; a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_add_product, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor call; the
    // block cannot finish normally because it ends in a return.
    missingId: {
      id = R.id.back_addpro;
      ImageView backAddpro = rootView.findViewById(id);
      if (backAddpro == null) {
        break missingId;
      }

      id = R.id.btn_addProduct;
      Button btnAddProduct = rootView.findViewById(id);
      if (btnAddProduct == null) {
        break missingId;
      }

      id = R.id.et_ProductDiscription;
      EditText etProductDiscription = rootView.findViewById(id);
      if (etProductDiscription == null) {
        break missingId;
      }

      id = R.id.et_ProductName;
      EditText etProductName = rootView.findViewById(id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.et_ProductPrice;
      TextInputEditText etProductPrice = rootView.findViewById(id);
      if (etProductPrice == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vid1;
      VideoView vid1 = rootView.findViewById(id);
      if (vid1 == null) {
        break missingId;
      }

      id = R.id.vid2;
      VideoView vid2 = rootView.findViewById(id);
      if (vid2 == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise a ClassCastException is thrown here instead
      // of the missing-view error.
      return new ActivityAddProductBinding((RelativeLayout) rootView, backAddpro, btnAddProduct,
          etProductDiscription, etProductName, etProductPrice, img1, img2, img3, img4, img5,
          toolbar, vid1, vid2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if btn_addProduct is absent, id still holds R.id.btn_addProduct, so the message
    // ends with the resource name returned for that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
