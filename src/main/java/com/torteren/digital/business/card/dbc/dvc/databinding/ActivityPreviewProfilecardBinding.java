/*
 * Binds layout activity_preview_profilecard, whose root is a ShimmerLayout, to a button and a web
 * view looked up by id. bind checks btn then webview and throws a NullPointerException naming the
 * first one missing; inflate creates the tree and defers to bind.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ActivityPreviewProfilecardBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final ShimmerLayout shimmerViewContainer;

  @NonNull
  public final WebView webview;

  private ActivityPreviewProfilecardBinding(@NonNull ShimmerLayout rootView, @NonNull Button btn,
      @NonNull ShimmerLayout shimmerViewContainer, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btn = btn;
    this.shimmerViewContainer = shimmerViewContainer;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewProfilecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewProfilecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_profilecard, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewProfilecardBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, named in the error if it is missing
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      // No lookup here, so id keeps R.id.btn until the webview lookup reassigns it; a root that is
      // not a ShimmerLayout fails this cast with ClassCastException.
      ShimmerLayout shimmerViewContainer = (ShimmerLayout) rootView;

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityPreviewProfilecardBinding((ShimmerLayout) rootView, btn,
          shimmerViewContainer, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, e.g. a missing webview gives
    // a name ending in id/webview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
