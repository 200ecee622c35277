/*
 * Holds typed references to the views of layout activity_notification, for use through Android
 * view binding. inflate builds the view tree and passes it to bind. bind looks up each required id
 * in a fixed order, binds the included layout through NodataBinding.bind, and only then constructs
 * the instance. The first missing id stops the lookups and is reported by resource name in a
 * NullPointerException, so a layout change that drops or renames an id fails at bind time rather
 * than later.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button clearNptification;

  @NonNull
  public final LinearLayout llNoresult;

  @NonNull
  public final LinearLayout recycleLayout;

  @NonNull
  public final RecyclerView recyclerViewNotification;

  @NonNull
  public final AppBarLayout tool;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Binding of the included layout found under tv_title_norslt, not a plain view.
   */
  @NonNull
  public final NodataBinding tvTitleNorslt;

  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button clearNptification, @NonNull LinearLayout llNoresult,
      @NonNull LinearLayout recycleLayout, @NonNull RecyclerView recyclerViewNotification,
      @NonNull AppBarLayout tool, @NonNull Toolbar toolbar, @NonNull NodataBinding tvTitleNorslt) {
    this.rootView = rootView;
    this.clearNptification = clearNptification;
    this.llNoresult = llNoresult;
    this.recycleLayout = recycleLayout;
    this.recyclerViewNotification = recyclerViewNotification;
    this.tool = tool;
    this.toolbar = toolbar;
    this.tvTitleNorslt = tvTitleNorslt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; parent still supplies layout params, and
    // attaching is done below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, named in the error if it is missing
    int id;
    // A break out of this labeled block skips the return and reaches the throw below with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.clear_nptification;
      Button clearNptification = rootView.findViewById(id);
      if (clearNptification == null) {
        break missingId;
      }

      id = R.id.ll_noresult;
      LinearLayout llNoresult = rootView.findViewById(id);
      if (llNoresult == null) {
        break missingId;
      }

      id = R.id.recycle_layout;
      LinearLayout recycleLayout = rootView.findViewById(id);
      if (recycleLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_notification;
      RecyclerView recyclerViewNotification = rootView.findViewById(id);
      if (recyclerViewNotification == null) {
        break missingId;
      }

      id = R.id.tool;
      AppBarLayout tool = rootView.findViewById(id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_norslt;
      View tvTitleNorslt = rootView.findViewById(id);
      if (tvTitleNorslt == null) {
        break missingId;
      }
      NodataBinding binding_tvTitleNorslt = NodataBinding.bind(tvTitleNorslt);

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityNotificationBinding((RelativeLayout) rootView, clearNptification,
          llNoresult, recycleLayout, recyclerViewNotification, tool, toolbar, binding_tvTitleNorslt);
    }
    // getResourceName yields a package:type/entry form, e.g. a missing toolbar reports a name
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
