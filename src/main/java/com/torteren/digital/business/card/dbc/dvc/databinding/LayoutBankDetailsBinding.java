/*
 * Wraps an inflated bank-details layout and holds typed references to its six TextViews, so each
 * is found by ID once rather than on every use. Both inflate overloads create the view tree and
 * pass it to bind, and bind can also be called on a view that already exists. bind checks the
 * required IDs in a fixed order and stops at the first one that is absent, so any instance it
 * returns has every field set.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

/**
 * View binding for {@code layout_bank_details}.
 */
public final class LayoutBankDetailsBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind casts the supplied root to LinearLayout,
     * so a root of any other type fails at that cast.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView bAcc;
    
    @NonNull public final TextView bCode;
    
    @NonNull public final TextView bHolder;
    
    @NonNull public final TextView bName;
    
    @NonNull public final TextView bType;
    
    @NonNull public final TextView editBank;

    private LayoutBankDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView bAcc,
            @NonNull TextView bCode, @NonNull TextView bHolder, @NonNull TextView bName,
            @NonNull TextView bType, @NonNull TextView editBank) {
        this.rootView = rootView;
        this.bAcc = bAcc;
        this.bCode = bCode;
        this.bHolder = bHolder;
        this.bName = bName;
        this.bType = bType;
        this.editBank = editBank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from the parent without
        // attaching the view; the step below does any attaching and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_bank_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBankDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so after a break id still names the
        // first view that was not found.
        missingId: {
            id = R.id.b_acc;
            TextView bAcc = rootView.findViewById(id);
            if (bAcc == null) {
                break missingId;
            }

            id = R.id.b_code;
            TextView bCode = rootView.findViewById(id);
            if (bCode == null) {
                break missingId;
            }

            id = R.id.b_holder;
            TextView bHolder = rootView.findViewById(id);
            if (bHolder == null) {
                break missingId;
            }

            id = R.id.b_name;
            TextView bName = rootView.findViewById(id);
            if (bName == null) {
                break missingId;
            }

            id = R.id.b_type;
            TextView bType = rootView.findViewById(id);
            if (bType == null) {
                break missingId;
            }

            id = R.id.edit_bank;
            TextView editBank = rootView.findViewById(id);
            if (editBank == null) {
                break missingId;
            }

            return new LayoutBankDetailsBinding((LinearLayout) rootView, bAcc, bCode, bHolder,
                    bName, bType, editBank);
        }
        // Turns the failing ID into its resource name for the message; for example, a layout
        // without b_code reaches this line with id equal to R.id.b_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
