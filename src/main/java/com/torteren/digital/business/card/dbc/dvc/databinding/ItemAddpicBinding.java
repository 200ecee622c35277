/*
 * Wraps the item_addpic layout: a LinearLayout root with two ImageViews and one TextView. inflate
 * creates the tree and hands it to bind. bind finds img_add_post, remove_img and tv_add_img in
 * that order and builds the binding only if all three exist.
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

public final class ItemAddpicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddPost;

  @NonNull
  public final ImageView removeImg;

  @NonNull
  public final TextView tvAddImg;

  private ItemAddpicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAddPost,
      @NonNull ImageView removeImg, @NonNull TextView tvAddImg) {
    this.rootView = rootView;
    this.imgAddPost = imgAddPost;
    this.removeImg = removeImg;
    this.tvAddImg = tvAddImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, so the LinearLayout cast in
    // bind still works when a parent is given.
    View root = inflater.inflate(R.layout.item_addpic, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddpicBinding bind(@NonNull View rootView) {
    // missing resource IDs will throw NullPointerException
    int id;
    // id is overwritten before every lookup. If remove_img is missing, for instance, id equals
    // R.id.remove_img at the break and the message names it, while the already-found img_add_post
    // is discarded.
    missingId: {
      id = R.id.img_add_post;
      ImageView imgAddPost = rootView.findViewById(id);
      if (imgAddPost == null) {
        break missingId;
      }

      id = R.id.remove_img;
      ImageView removeImg = rootView.findViewById(id);
      if (removeImg == null) {
        break missingId;
      }

      id = R.id.tv_add_img;
      TextView tvAddImg = rootView.findViewById(id);
      if (tvAddImg == null) {
        break missingId;
      }

      return new ItemAddpicBinding((LinearLayout) rootView, imgAddPost, removeImg, tvAddImg);
    }
    // Only the first absent view is reported; IDs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
