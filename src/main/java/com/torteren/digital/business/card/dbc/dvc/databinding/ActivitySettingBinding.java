/*
 * Binds the settings layout, which has a LinearLayout root and one required ImageView at
 * R.id.home. inflate inflates the layout and passes its root to bind. bind looks up that view and
 * throws a NullPointerException naming the id if it is missing.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView home;

    private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView home) {
        this.rootView = rootView;
        this.home = home;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root only on request. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, control reaches the error code below only when home is absent.
        missingId: {
            id = R.id.home;
            ImageView home = rootView.findViewById(id);
            if (home == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout.
            return new ActivitySettingBinding((LinearLayout) rootView, home);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
