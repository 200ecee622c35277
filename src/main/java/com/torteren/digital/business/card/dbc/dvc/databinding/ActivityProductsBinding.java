/*
 * Gives typed access to the views of layout activity_products, including a RecyclerView, a
 * ShimmerFrameLayout and the nested NodataBinding of an included layout. inflate produces the view
 * tree and hands it to bind. bind looks up nine ids in declaration order and stops at the first
 * absent one, throwing a NullPointerException with its resource name. Otherwise it returns an
 * instance built from every looked-up view, with all fields final.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView homeeee;

  @NonNull
  public final LinearLayout llNoresult;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llYesResult;

  @NonNull
  public final RecyclerView recyclerViewCommon;

  @NonNull
  public final ShimmerFrameLayout shimmerViewJoblist;

  /**
   * toolbar is a LinearLayout here, not a Toolbar widget; the id R.id.toolbar appears in other
   * layouts too, but the type is fixed per layout.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * Nested binding for the included layout under tv_title_norslt; its own views are reached
   * through it.
   */
  @NonNull
  public final NodataBinding tvTitleNorslt;

  private ActivityProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull ImageView homeeee,
      @NonNull LinearLayout llNoresult, @NonNull LinearLayout llProgress,
      @NonNull LinearLayout llYesResult, @NonNull RecyclerView recyclerViewCommon,
      @NonNull ShimmerFrameLayout shimmerViewJoblist, @NonNull LinearLayout toolbar,
      @NonNull NodataBinding tvTitleNorslt) {
    this.rootView = rootView;
    this.fab = fab;
    this.homeeee = homeeee;
    this.llNoresult = llNoresult;
    this.llProgress = llProgress;
    this.llYesResult = llYesResult;
    this.recyclerViewCommon = recyclerViewCommon;
    this.shimmerViewJoblist = shimmerViewJoblist;
    this.toolbar = toolbar;
    this.tvTitleNorslt = tvTitleNorslt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees the new root itself rather than parent;
    // attaching, if asked, is done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, named in the error if it is missing
    int id;
    // Lookups run in this order, and each assigns id first; e.g. if ll_progress is absent, fab,
    // homeeee and ll_noresult were found and the error names ll_progress.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.homeeee;
      ImageView homeeee = rootView.findViewById(id);
      if (homeeee == null) {
        break missingId;
      }

      id = R.id.ll_noresult;
      LinearLayout llNoresult = rootView.findViewById(id);
      if (llNoresult == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_yes_result;
      LinearLayout llYesResult = rootView.findViewById(id);
      if (llYesResult == null) {
        break missingId;
      }

      id = R.id.recyclerView_common;
      RecyclerView recyclerViewCommon = rootView.findViewById(id);
      if (recyclerViewCommon == null) {
        break missingId;
      }

      id = R.id.shimmer_view_joblist;
      ShimmerFrameLayout shimmerViewJoblist = rootView.findViewById(id);
      if (shimmerViewJoblist == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_norslt;
      View tvTitleNorslt = rootView.findViewById(id);
      if (tvTitleNorslt == null) {
        break missingId;
      }
      // Reached only after tv_title_norslt was found, so NodataBinding.bind receives a non-null
      // view.
      NodataBinding binding_tvTitleNorslt = NodataBinding.bind(tvTitleNorslt);

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityProductsBinding((RelativeLayout) rootView, fab, homeeee, llNoresult,
          llProgress, llYesResult, recyclerViewCommon, shimmerViewJoblist, toolbar,
          binding_tvTitleNorslt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a null binding, when any required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
