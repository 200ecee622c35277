/*
 * Binds the add-shop layout, activity_add_shop, whose root is a ShimmerLayout. inflate creates the
 * tree and calls bind, which resolves five required children by id and fails on the first one
 * absent. The root is also exposed as shimmerViewContainer, so that field and getRoot return one
 * object. The remaining fields cover an image, an upload button, three LinearLayouts and a
 * ShimmerRecyclerView.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torteren.digital.business.card.dbc.dvc.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ActivityAddShopBinding implements ViewBinding {
  /**
   * Set from the cast of the view passed to bind, so that view must be a ShimmerLayout.
   */
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ImageView backshop;

  @NonNull
  public final Button btnUploadEverything;

  @NonNull
  public final LinearLayout llAddimg;

  @NonNull
  public final LinearLayout nodata;

  /**
   * Declared as ShimmerRecyclerView, so the view with id recycler_addphotos in this layout must be
   * of that type.
   */
  @NonNull
  public final ShimmerRecyclerView recyclerAddphotos;

  /**
   * Holds the same reference as rootView; it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final ShimmerLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout yesdata;

  /**
   * Receives the root twice, once as rootView and once as shimmerViewContainer.
   */
  private ActivityAddShopBinding(@NonNull ShimmerLayout rootView, @NonNull ImageView backshop,
      @NonNull Button btnUploadEverything, @NonNull LinearLayout llAddimg,
      @NonNull LinearLayout nodata, @NonNull ShimmerRecyclerView recyclerAddphotos,
      @NonNull ShimmerLayout shimmerViewContainer, @NonNull LinearLayout yesdata) {
    this.rootView = rootView;
    this.backshop = backshop;
    this.btnUploadEverything = btnUploadEverything;
    this.llAddimg = llAddimg;
    this.nodata = nodata;
    this.recyclerAddphotos = recyclerAddphotos;
    this.shimmerViewContainer = shimmerViewContainer;
    this.yesdata = yesdata;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the ShimmerLayout root, not the parent.
    View root = inflater.inflate(R.layout.activity_add_shop, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A lookup that returns null leaves its id in id and jumps to the throw after the block.
    missingId: {
      id = R.id.backshop;
      ImageView backshop = rootView.findViewById(id);
      if (backshop == null) {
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

      id = R.id.nodata;
      LinearLayout nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recycler_addphotos;
      ShimmerRecyclerView recyclerAddphotos = rootView.findViewById(id);
      if (recyclerAddphotos == null) {
        break missingId;
      }

      // The root view itself is the shimmer container.
      ShimmerLayout shimmerViewContainer = (ShimmerLayout) rootView;

      // The root cast above runs before this lookup, so a root that is not a ShimmerLayout fails
      // with ClassCastException before yesdata is checked.
      id = R.id.yesdata;
      LinearLayout yesdata = rootView.findViewById(id);
      if (yesdata == null) {
        break missingId;
      }

      return new ActivityAddShopBinding((ShimmerLayout) rootView, backshop, btnUploadEverything,
          llAddimg, nodata, recyclerAddphotos, shimmerViewContainer, yesdata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id that failed, for example that of nodata when
    // only nodata is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
