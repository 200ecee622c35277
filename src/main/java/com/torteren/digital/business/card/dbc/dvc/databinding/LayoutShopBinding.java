/*
 * Gives typed references to three children of the layout_shop layout, a LinearLayout, a TextView
 * and a RecyclerView, plus its LinearLayout root. The inflate overloads create the root and pass
 * it to bind, which can also be called on an existing root; either way a missing child ends the
 * call with a NullPointerException naming its id.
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

public final class LayoutShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container rather than text: the element with id edit_shop must be a LinearLayout, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout editShop;

  @NonNull
  public final TextView press;

  @NonNull
  public final RecyclerView recyclerShop;

  private LayoutShopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout editShop,
      @NonNull TextView press, @NonNull RecyclerView recyclerShop) {
    this.rootView = rootView;
    this.editShop = editShop;
    this.press = press;
    this.recyclerShop = recyclerShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shop, parent, false);
    // The root is added only now because inflate was told not to attach, which keeps bind working
    // on the root rather than on parent; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edit_shop;
      LinearLayout editShop = rootView.findViewById(id);
      if (editShop == null) {
        break missingId;
      }

      id = R.id.press;
      TextView press = rootView.findViewById(id);
      if (press == null) {
        break missingId;
      }

      id = R.id.recycler_shop;
      // Reported as missing only when edit_shop and press were both found.
      RecyclerView recyclerShop = rootView.findViewById(id);
      if (recyclerShop == null) {
        break missingId;
      }

      return new LayoutShopBinding((LinearLayout) rootView, editShop, press, recyclerShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
