/*
 * View-binding holder for the dialogue_custom layout, whose root must be a RelativeLayout that
 * holds a LinearLayout, an ImageView and five TextViews. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks each view up by id and either returns a binding
 * holding all seven or throws for the first one it cannot find. Unlike the data-binding classes
 * alongside it, it keeps no dirty state and has no rebind step.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public final class DialogueCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout a;

  @NonNull
  public final ImageView imgDial;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvDialDesc;

  @NonNull
  public final TextView tvDialSubtitle;

  @NonNull
  public final TextView tvDialTitle;

  private DialogueCustomBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout a,
      @NonNull ImageView imgDial, @NonNull TextView tvAction1, @NonNull TextView tvAction2,
      @NonNull TextView tvDialDesc, @NonNull TextView tvDialSubtitle,
      @NonNull TextView tvDialTitle) {
    this.rootView = rootView;
    this.a = a;
    this.imgDial = imgDial;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvDialDesc = tvDialDesc;
    this.tvDialSubtitle = tvDialSubtitle;
    this.tvDialTitle = tvDialTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates unattached and adds the view by hand, because inflating with attach set
    // to true would return parent and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.dialogue_custom, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueCustomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id. The return
    // inside runs only when all seven lookups succeed, and the lookups happen in field order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.a;
      LinearLayout a = rootView.findViewById(R.id.a);
      if (a == null) {
        break missingId;
      }

      id = R.id.img_dial;
      ImageView imgDial = rootView.findViewById(R.id.img_dial);
      if (imgDial == null) {
        break missingId;
      }

      id = R.id.tv_action1;
      TextView tvAction1 = rootView.findViewById(R.id.tv_action1);
      if (tvAction1 == null) {
        break missingId;
      }

      id = R.id.tv_action2;
      TextView tvAction2 = rootView.findViewById(R.id.tv_action2);
      if (tvAction2 == null) {
        break missingId;
      }

      id = R.id.tv_dial_desc;
      TextView tvDialDesc = rootView.findViewById(R.id.tv_dial_desc);
      if (tvDialDesc == null) {
        break missingId;
      }

      id = R.id.tv_dial_subtitle;
      TextView tvDialSubtitle = rootView.findViewById(R.id.tv_dial_subtitle);
      if (tvDialSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_dial_title;
      TextView tvDialTitle = rootView.findViewById(R.id.tv_dial_title);
      if (tvDialTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogueCustomBinding((RelativeLayout) rootView, a, imgDial, tvAction1, tvAction2,
          tvDialDesc, tvDialSubtitle, tvDialTitle);
    }
    // getResourceName gives the package:type/entry form, so if tv_action2 is missing, the message
    // ends in id/tv_action2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
