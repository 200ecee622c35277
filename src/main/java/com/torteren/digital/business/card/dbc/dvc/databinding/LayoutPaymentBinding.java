/*
 * Binds the payment layout, a RelativeLayout holding buttons, card views, containers and images,
 * plus a nested bank-details section exposed as its own LayoutBankDetailsBinding. The inflate
 * methods create the tree and pass it to bind, which resolves each ID in order. The bank-details
 * view is bound as soon as it is found, through LayoutBankDetailsBinding.bind. Any missing view
 * throws, so an instance exists only when every field is present, including those of the nested
 * binding.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for {@code layout_payment}.
 */
public final class LayoutPaymentBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the supplied view to RelativeLayout, so a root of any
     * other type fails there.
     */
    @NonNull private final RelativeLayout rootView;

    /**
     * Nested binding rather than a raw View, so the section's TextViews are reached through it,
     * e.g. bankDetails.bAcc.
     */
    @NonNull public final LayoutBankDetailsBinding bankDetails;
    
    @NonNull public final Button btnNext;
    
    @NonNull public final Button btnPrevios;
    
    @NonNull public final TextView editPayment;
    
    @NonNull public final ImageView googlePay;
    
    @NonNull public final MaterialCardView lPAyment;
    
    @NonNull public final MaterialCardView llBankDetails;
    
    @NonNull public final LinearLayout llMain;
    
    @NonNull public final LinearLayout llpayment;
    
    @NonNull public final ImageView paytmafter;
    
    @NonNull public final ImageView phonePay;
    
    @NonNull public final ImageView upiafter;

    private LayoutPaymentBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutBankDetailsBinding bankDetails, @NonNull Button btnNext,
            @NonNull Button btnPrevios, @NonNull TextView editPayment, @NonNull ImageView googlePay,
            @NonNull MaterialCardView lPAyment, @NonNull MaterialCardView llBankDetails,
            @NonNull LinearLayout llMain, @NonNull LinearLayout llpayment,
            @NonNull ImageView paytmafter, @NonNull ImageView phonePay, @NonNull ImageView upiafter) {
        this.rootView = rootView;
        this.bankDetails = bankDetails;
        this.btnNext = btnNext;
        this.btnPrevios = btnPrevios;
        this.editPayment = editPayment;
        this.googlePay = googlePay;
        this.lPAyment = lPAyment;
        this.llBankDetails = llBankDetails;
        this.llMain = llMain;
        this.llpayment = llpayment;
        this.paytmafter = paytmafter;
        this.phonePay = phonePay;
        this.upiafter = upiafter;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so root is the layout's own RelativeLayout,
        // which is what bind needs, even when the caller asks for attachment.
        View root = inflater.inflate(R.layout.layout_payment, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must not be null in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPaymentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The bank-details view is looked up first, so a failure inside it is reported before
            // any of the other views are checked.
            id = R.id.bankDetails;
            View bankDetails = rootView.findViewById(id);
            if (bankDetails == null) {
                break missingId;
            }
            // The nested bind throws its own missing-view error, naming the inner ID, if one of
            // the section's TextViews is absent; it also casts the found view to LinearLayout.
            LayoutBankDetailsBinding binding_bankDetails = LayoutBankDetailsBinding.bind(bankDetails);

            // From here on each lookup follows the same pattern: set id, search, and break on null
            // so the error names this ID.
            id = R.id.btnNext;
            Button btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnPrevios;
            Button btnPrevios = rootView.findViewById(id);
            if (btnPrevios == null) {
                break missingId;
            }

            id = R.id.edit_payment;
            TextView editPayment = rootView.findViewById(id);
            if (editPayment == null) {
                break missingId;
            }

            id = R.id.googlePay;
            ImageView googlePay = rootView.findViewById(id);
            if (googlePay == null) {
                break missingId;
            }

            id = R.id.lPAyment;
            MaterialCardView lPAyment = rootView.findViewById(id);
            if (lPAyment == null) {
                break missingId;
            }

            id = R.id.llBankDetails;
            MaterialCardView llBankDetails = rootView.findViewById(id);
            if (llBankDetails == null) {
                break missingId;
            }

            id = R.id.llMain;
            LinearLayout llMain = rootView.findViewById(id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.llpayment;
            LinearLayout llpayment = rootView.findViewById(id);
            if (llpayment == null) {
                break missingId;
            }

            id = R.id.paytmafter;
            ImageView paytmafter = rootView.findViewById(id);
            if (paytmafter == null) {
                break missingId;
            }

            id = R.id.phonePay;
            ImageView phonePay = rootView.findViewById(id);
            if (phonePay == null) {
                break missingId;
            }

            id = R.id.upiafter;
            ImageView upiafter = rootView.findViewById(id);
            if (upiafter == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded and the nested binding was built; the
            // cast requires the layout's root to be a RelativeLayout.
            return new LayoutPaymentBinding((RelativeLayout) rootView, binding_bankDetails, btnNext,
                    btnPrevios, editPayment, googlePay, lPAyment, llBankDetails, llMain, llpayment,
                    paytmafter, phonePay, upiafter);
        }
        // Only IDs looked up directly in this method reach this line; a view missing inside the
        // bank-details section is reported by the nested bind instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Same message format as the other bindings; for example, a layout lacking upiafter fails
        // here after all the earlier views were found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
