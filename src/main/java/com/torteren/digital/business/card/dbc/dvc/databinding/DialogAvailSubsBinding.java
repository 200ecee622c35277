/*
 * Binds the dialog_avail_subs layout to typed view references. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up nine child views by id and either wraps
 * them with the root in an immutable holder or throws, naming the first view it could not find.
 * Every field is final and set once in the private constructor, so a holder exists only when every
 * listed view was found.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public final class DialogAvailSubsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the incoming view to
   * RelativeLayout, so a root of any other type fails there with ClassCastException before the
   * holder is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * The one WebView among the bound views; bind requires the found view to be a WebView, just as
   * the Button and TextView fields require their own types.
   */
  @NonNull
  public final WebView infoText;

  @NonNull
  public final TextView infoTextCancel;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutSubs;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDialDesc;

  @NonNull
  public final TextView viewOffers;

  /**
   * Private, so bind is the only way to get an instance and every argument has already passed its
   * null check.
   */
  private DialogAvailSubsBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull WebView infoText, @NonNull TextView infoTextCancel,
      @NonNull LinearLayout layoutInfo, @NonNull LinearLayout layoutSubs, @NonNull Button ok,
      @NonNull TextView tvCoupon, @NonNull TextView tvDialDesc, @NonNull TextView viewOffers) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.infoText = infoText;
    this.infoTextCancel = infoTextCancel;
    this.layoutInfo = layoutInfo;
    this.layoutSubs = layoutSubs;
    this.ok = ok;
    this.tvCoupon = tvCoupon;
    this.tvDialDesc = tvDialDesc;
    this.viewOffers = viewOffers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvailSubsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout parameters from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvailSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout parameters while
    // attaching stays under the flag below. With attachToParent true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_avail_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvailSubsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, and only a
    // run through all nine returns. Lookups go in field order, so when both ok and tvCoupon are
    // absent the message names ok.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.info_text;
      WebView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.info_text_cancel;
      TextView infoTextCancel = rootView.findViewById(id);
      if (infoTextCancel == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_subs;
      LinearLayout layoutSubs = rootView.findViewById(id);
      if (layoutSubs == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_dial_desc;
      TextView tvDialDesc = rootView.findViewById(id);
      if (tvDialDesc == null) {
        break missingId;
      }

      id = R.id.view_offers;
      TextView viewOffers = rootView.findViewById(id);
      if (viewOffers == null) {
        break missingId;
      }

      return new DialogAvailSubsBinding((RelativeLayout) rootView, cancel, infoText,
          infoTextCancel, layoutInfo, layoutSubs, ok, tvCoupon, tvDialDesc, viewOffers);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing cancel
    // button is reported by a name ending in id/cancel rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
