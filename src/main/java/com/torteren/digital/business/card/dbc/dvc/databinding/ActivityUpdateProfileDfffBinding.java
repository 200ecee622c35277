/*
 * Wraps the activity_update__profile_dfff layout, whose root is itself a ShimmerLayout, using view
 * binding. inflate builds the tree and passes it to bind, which only casts the root. There is no
 * id lookup, so bind never reports a missing view.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.Objects;

public final class ActivityUpdateProfileDfffBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * The same object as rootView, because the layout's root is also the shimmer container.
   */
  @NonNull
  public final ShimmerLayout shimmerViewContainer;

  private ActivityUpdateProfileDfffBinding(@NonNull ShimmerLayout rootView,
      @NonNull ShimmerLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateProfileDfffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProfileDfffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and then added explicitly; with attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_update__profile_dfff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateProfileDfffBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" instead of at the cast.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a ShimmerLayout.
    ShimmerLayout shimmerViewContainer = (ShimmerLayout) rootView;

    return new ActivityUpdateProfileDfffBinding((ShimmerLayout) rootView, shimmerViewContainer);
  }
}
