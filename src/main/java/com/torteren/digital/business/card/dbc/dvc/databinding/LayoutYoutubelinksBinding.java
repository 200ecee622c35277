/*
 * Gives typed references to the EditText and ShimmerRecyclerView in the layout_youtubelinks layout
 * and to its LinearLayout root. Instances come only from inflate or bind, and bind throws naming
 * the first of the two ids it cannot find.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torteren.digital.business.card.dbc.dvc.R;

public final class LayoutYoutubelinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLink;

  /**
   * Declared with the ShimmerRecyclerView class itself, so callers reach its own methods without
   * casting, and the recycler_link element must be that class or a subclass.
   */
  @NonNull
  public final ShimmerRecyclerView recyclerLink;

  private LayoutYoutubelinksBinding(@NonNull LinearLayout rootView, @NonNull EditText etLink,
      @NonNull ShimmerRecyclerView recyclerLink) {
    this.rootView = rootView;
    this.etLink = etLink;
    this.recyclerLink = recyclerLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYoutubelinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYoutubelinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_youtubelinks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYoutubelinksBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_link;
      EditText etLink = rootView.findViewById(id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.recycler_link;
      // Looked up only once et_link is found; a view with this id of another class throws
      // ClassCastException instead of the missing-view error.
      ShimmerRecyclerView recyclerLink = rootView.findViewById(id);
      if (recyclerLink == null) {
        break missingId;
      }

      return new LayoutYoutubelinksBinding((LinearLayout) rootView, etLink, recyclerLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
