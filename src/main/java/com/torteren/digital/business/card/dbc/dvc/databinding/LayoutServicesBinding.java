/*
 * Gives typed references to the two children of the layout_services layout, a TextView and a
 * RecyclerView, plus its LinearLayout root. inflate creates the layout and hands the root to bind,
 * which looks up both children and throws naming the first one absent.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public final class LayoutServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editservice;

  @NonNull
  public final RecyclerView recycler1;

  /**
   * The two views differ in type, so passing them in swapped order fails to compile.
   */
  private LayoutServicesBinding(@NonNull LinearLayout rootView, @NonNull TextView editservice,
      @NonNull RecyclerView recycler1) {
    this.rootView = rootView;
    this.editservice = editservice;
    this.recycler1 = recycler1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the layout root; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.editservice;
      TextView editservice = rootView.findViewById(id);
      if (editservice == null) {
        break missingId;
      }

      // Checked only after editservice is found, so when both are missing the message names
      // editservice.
      id = R.id.recycler1;
      RecyclerView recycler1 = rootView.findViewById(id);
      if (recycler1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutServicesBinding((LinearLayout) rootView, editservice, recycler1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
