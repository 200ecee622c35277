/*
 * Binds the product-info layout, activity_add_product_info, to typed fields. It holds add and
 * update buttons, three text inputs, five image slots, two video slots and a remove control for
 * each slot. inflate builds the view tree and passes its root to bind, which resolves all nineteen
 * children by id in declaration order. It stops at the first missing one with an exception that
 * names it, so a constructed binding never holds a null field. The private constructor only stores
 * the references it receives.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAddProductInfoBinding implements ViewBinding {
  /**
   * The same view bind was given, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddProduct;

  @NonNull
  public final Button btnUpdateProduct;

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

  /**
   * The five removeImg fields and two removeVid fields pair one for one, by number, with the img
   * and vid slots.
   */
  @NonNull
  public final ImageView removeImg1;

  @NonNull
  public final ImageView removeImg2;

  @NonNull
  public final ImageView removeImg3;

  @NonNull
  public final ImageView removeImg4;

  @NonNull
  public final ImageView removeImg5;

  @NonNull
  public final ImageView removeVid1;

  @NonNull
  public final ImageView removeVid2;

  /**
   * Typed as ImageView here, while ActivityAddProductBinding types vid1 and vid2 as VideoView, so
   * code cannot use VideoView playback methods on these.
   */
  @NonNull
  public final ImageView vid1;

  @NonNull
  public final ImageView vid2;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private ActivityAddProductInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddProduct, @NonNull Button btnUpdateProduct,
      @NonNull EditText etProductDiscription, @NonNull EditText etProductName,
      @NonNull TextInputEditText etProductPrice, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ImageView removeImg1, @NonNull ImageView removeImg2, @NonNull ImageView removeImg3,
      @NonNull ImageView removeImg4, @NonNull ImageView removeImg5, @NonNull ImageView removeVid1,
      @NonNull ImageView removeVid2, @NonNull ImageView vid1, @NonNull ImageView vid2) {
    this.rootView = rootView;
    this.btnAddProduct = btnAddProduct;
    this.btnUpdateProduct = btnUpdateProduct;
    this.etProductDiscription = etProductDiscription;
    this.etProductName = etProductName;
    this.etProductPrice = etProductPrice;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.removeImg1 = removeImg1;
    this.removeImg2 = removeImg2;
    this.removeImg3 = removeImg3;
    this.removeImg4 = removeImg4;
    this.removeImg5 = removeImg5;
    this.removeVid1 = removeVid1;
    this.removeVid2 = removeVid2;
    this.vid1 = vid1;
    this.vid2 = vid2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the new root and bind receives it rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_add_product_info, parent, false);
    // This requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookups run in the same order as the fields, so with several ids missing, the error names
    // the earliest of them in that order.
    missingId: {
      id = R.id.btn_addProduct;
      Button btnAddProduct = rootView.findViewById(id);
      if (btnAddProduct == null) {
        break missingId;
      }

      id = R.id.btn_updateProduct;
      Button btnUpdateProduct = rootView.findViewById(id);
      if (btnUpdateProduct == null) {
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

      id = R.id.remove_img1;
      ImageView removeImg1 = rootView.findViewById(id);
      if (removeImg1 == null) {
        break missingId;
      }

      id = R.id.remove_img2;
      ImageView removeImg2 = rootView.findViewById(id);
      if (removeImg2 == null) {
        break missingId;
      }

      id = R.id.remove_img3;
      ImageView removeImg3 = rootView.findViewById(id);
      if (removeImg3 == null) {
        break missingId;
      }

      id = R.id.remove_img4;
      ImageView removeImg4 = rootView.findViewById(id);
      if (removeImg4 == null) {
        break missingId;
      }

      id = R.id.remove_img5;
      ImageView removeImg5 = rootView.findViewById(id);
      if (removeImg5 == null) {
        break missingId;
      }

      id = R.id.remove_vid1;
      ImageView removeVid1 = rootView.findViewById(id);
      if (removeVid1 == null) {
        break missingId;
      }

      id = R.id.remove_vid2;
      ImageView removeVid2 = rootView.findViewById(id);
      if (removeVid2 == null) {
        break missingId;
      }

      id = R.id.vid1;
      ImageView vid1 = rootView.findViewById(id);
      if (vid1 == null) {
        break missingId;
      }

      id = R.id.vid2;
      ImageView vid2 = rootView.findViewById(id);
      if (vid2 == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout.
      return new ActivityAddProductInfoBinding((RelativeLayout) rootView, btnAddProduct,
          btnUpdateProduct, etProductDiscription, etProductName, etProductPrice, img1, img2, img3,
          img4, img5, removeImg1, removeImg2, removeImg3, removeImg4, removeImg5, removeVid1,
          removeVid2, vid1, vid2);
    }
    // Resources.getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
