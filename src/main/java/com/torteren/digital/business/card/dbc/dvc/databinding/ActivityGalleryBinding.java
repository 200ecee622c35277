/*
 * View binding for the activity_gallery layout with a LinearLayout root; inflate produces the root
 * and delegates to bind. bind resolves five ids in order and throws on the first missing one. The
 * view found under R.id.nodata is not stored directly but passed to NodataBinding.bind, so the
 * nodata field holds that nested binding for the included layout.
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

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torteren.digital.business.card.dbc.dvc.R;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeeee;

  @NonNull
  public final LinearLayout llAddgallery;

  /**
   * Holds the nested binding built from the nodata view, not the view itself.
   */
  @NonNull
  public final NodataBinding nodata;

  @NonNull
  public final ShimmerRecyclerView recyclerGallery;

  @NonNull
  public final LinearLayout toolbar;

  private ActivityGalleryBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeeee,
      @NonNull LinearLayout llAddgallery, @NonNull NodataBinding nodata,
      @NonNull ShimmerRecyclerView recyclerGallery, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.homeeee = homeeee;
    this.llAddgallery = llAddgallery;
    this.nodata = nodata;
    this.recyclerGallery = recyclerGallery;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.homeeee;
      ImageView homeeee = rootView.findViewById(id);
      if (homeeee == null) {
        break missingId;
      }

      id = R.id.ll_addgallery;
      LinearLayout llAddgallery = rootView.findViewById(id);
      if (llAddgallery == null) {
        break missingId;
      }

      id = R.id.nodata;
      // Typed as plain View because it is only handed to NodataBinding; the null check still
      // reports a missing R.id.nodata by name.
      View nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so NodataBinding.bind is called on the included view
      // even if recycler_gallery or toolbar turn out to be missing afterwards.
      NodataBinding binding_nodata = NodataBinding.bind(nodata);

      id = R.id.recycler_gallery;
      // The variable is the com.cooltechworks ShimmerRecyclerView, so a plain RecyclerView under
      // this id fails the assignment with ClassCastException.
      ShimmerRecyclerView recyclerGallery = rootView.findViewById(id);
      if (recyclerGallery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityGalleryBinding((LinearLayout) rootView, homeeee, llAddgallery,
          binding_nodata, recyclerGallery, toolbar);
    }
    // Reached only through a break, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
