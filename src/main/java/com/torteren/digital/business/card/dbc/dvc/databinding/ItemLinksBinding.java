/*
 * Wraps the item_links layout, whose root is a CardView holding an ImageView, a TextView and a
 * WebView. bind looks up remove, value and webview by ID in that order. It returns a binding only
 * when all three are found and otherwise throws with the resource name of the first one missing.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public final class ItemLinksBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView value;

  @NonNull
  public final WebView webview;

  private ItemLinksBinding(@NonNull CardView rootView, @NonNull ImageView remove,
      @NonNull TextView value, @NonNull WebView webview) {
    this.rootView = rootView;
    this.remove = remove;
    this.value = value;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the CardView itself rather than parent,
    // which the cast in bind relies on.
    View root = inflater.inflate(R.layout.item_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinksBinding bind(@NonNull View rootView) {
    // missing resource IDs will throw NullPointerException
    int id;
    // If value is missing, remove has already been found, id holds R.id.value at the break, and
    // that is the name reported.
    missingId: {
      id = R.id.remove;
      ImageView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires rootView to be a CardView; any other view throws ClassCastException
      // here.
      return new ItemLinksBinding((CardView) rootView, remove, value, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
