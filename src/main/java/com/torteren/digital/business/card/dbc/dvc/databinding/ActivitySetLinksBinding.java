/*
 * Wraps the links layout, whose root is a RelativeLayout, by resolving every required child view
 * once into a public final field. The inflate methods inflate the layout detached, add it to the
 * parent only when asked, and hand the root to bind. bind looks up the children one after another
 * inside a labelled block. The first absent view breaks out with its id still set, and the method
 * throws a NullPointerException naming that resource, so a returned binding never holds a null
 * field.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds views only, with no listeners or state of its own; callers read and change the views
 * through the public fields.
 */
public final class ActivitySetLinksBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAddLater;

    /**
     * The five fields prefixed et are TextInputEditText views found by id like the others, and
     * bind treats none of them as optional.
     */
    @NonNull
    public final TextInputEditText etAccountHolderName;

    @NonNull
    public final TextInputEditText etAccountNumber;

    @NonNull
    public final TextInputEditText etAccountType;

    @NonNull
    public final TextInputEditText etBankName;

    @NonNull
    public final TextInputEditText etIfscCode;

    @NonNull
    public final TextInputEditText facebook;

    @NonNull
    public final TextInputEditText gmail;

    @NonNull
    public final TextInputEditText googlePay;

    @NonNull
    public final TextInputEditText instagram;

    @NonNull
    public final TextInputEditText linkedin;

    @NonNull
    public final TextInputEditText paytm;

    @NonNull
    public final TextInputEditText phonePay;

    /**
     * privacyPolicy (a CheckBox), tandc (a TextView) and the two Buttons are the only fields that
     * are not TextInputEditText; the remaining sixteen share that type.
     */
    @NonNull
    public final CheckBox privacyPolicy;

    @NonNull
    public final Button signUp;

    @NonNull
    public final TextView tandc;

    @NonNull
    public final TextInputEditText telegram;

    @NonNull
    public final TextInputEditText twitter;

    @NonNull
    public final TextInputEditText upi;

    @NonNull
    public final TextInputEditText webLink;

    /**
     * Argument order follows the field order, and most parameters share one type, so swapping two
     * of them still compiles but wires the wrong views; bind's call must stay in step with this
     * list.
     */
    private ActivitySetLinksBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddLater,
            @NonNull TextInputEditText etAccountHolderName,
            @NonNull TextInputEditText etAccountNumber, @NonNull TextInputEditText etAccountType,
            @NonNull TextInputEditText etBankName, @NonNull TextInputEditText etIfscCode,
            @NonNull TextInputEditText facebook, @NonNull TextInputEditText gmail,
            @NonNull TextInputEditText googlePay, @NonNull TextInputEditText instagram,
            @NonNull TextInputEditText linkedin, @NonNull TextInputEditText paytm,
            @NonNull TextInputEditText phonePay, @NonNull CheckBox privacyPolicy,
            @NonNull Button signUp, @NonNull TextView tandc, @NonNull TextInputEditText telegram,
            @NonNull TextInputEditText twitter, @NonNull TextInputEditText upi,
            @NonNull TextInputEditText webLink) {
        this.rootView = rootView;
        this.btnAddLater = btnAddLater;
        this.etAccountHolderName = etAccountHolderName;
        this.etAccountNumber = etAccountNumber;
        this.etAccountType = etAccountType;
        this.etBankName = etBankName;
        this.etIfscCode = etIfscCode;
        this.facebook = facebook;
        this.gmail = gmail;
        this.googlePay = googlePay;
        this.instagram = instagram;
        this.linkedin = linkedin;
        this.paytm = paytm;
        this.phonePay = phonePay;
        this.privacyPolicy = privacyPolicy;
        this.signUp = signUp;
        this.tandc = tandc;
        this.telegram = telegram;
        this.twitter = twitter;
        this.upi = upi;
        this.webLink = webLink;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetLinksBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetLinksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root; with true it would
        // return the parent, and bind would then search and cast the parent instead.
        View root = inflater.inflate(R.layout.activity_set_links, parent, false);
        if (attachToParent) {
            // Adding the view here rather than through inflate keeps root pointing at the inflated
            // layout.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetLinksBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Lookups run in the order of the fields, and id is assigned before each one, so it always
        // names the view being checked.
        missingId: {
            id = R.id.btn_add_later;
            Button btnAddLater = rootView.findViewById(id);
            if (btnAddLater == null) {
                break missingId;
            }

            id = R.id.etAccountHolderName;
            TextInputEditText etAccountHolderName = rootView.findViewById(id);
            if (etAccountHolderName == null) {
                break missingId;
            }

            id = R.id.etAccountNumber;
            TextInputEditText etAccountNumber = rootView.findViewById(id);
            if (etAccountNumber == null) {
                break missingId;
            }

            id = R.id.etAccountType;
            TextInputEditText etAccountType = rootView.findViewById(id);
            if (etAccountType == null) {
                break missingId;
            }

            id = R.id.etBankName;
            TextInputEditText etBankName = rootView.findViewById(id);
            if (etBankName == null) {
                break missingId;
            }

            id = R.id.etIfscCode;
            TextInputEditText etIfscCode = rootView.findViewById(id);
            if (etIfscCode == null) {
                break missingId;
            }

            id = R.id.facebook;
            TextInputEditText facebook = rootView.findViewById(id);
            if (facebook == null) {
                break missingId;
            }

            id = R.id.gmail;
            TextInputEditText gmail = rootView.findViewById(id);
            if (gmail == null) {
                break missingId;
            }

            id = R.id.googlePay;
            TextInputEditText googlePay = rootView.findViewById(id);
            if (googlePay == null) {
                break missingId;
            }

            id = R.id.instagram;
            TextInputEditText instagram = rootView.findViewById(id);
            if (instagram == null) {
                break missingId;
            }

            id = R.id.linkedin;
            TextInputEditText linkedin = rootView.findViewById(id);
            if (linkedin == null) {
                break missingId;
            }

            id = R.id.paytm;
            TextInputEditText paytm = rootView.findViewById(id);
            if (paytm == null) {
                break missingId;
            }

            id = R.id.phonePay;
            TextInputEditText phonePay = rootView.findViewById(id);
            if (phonePay == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            // findViewById's result is cast to the local's type, so a view with this id but of
            // another class throws ClassCastException here rather than reaching the
            // NullPointerException below; the same holds for every lookup.
            CheckBox privacyPolicy = rootView.findViewById(id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.sign_up;
            Button signUp = rootView.findViewById(id);
            if (signUp == null) {
                break missingId;
            }

            id = R.id.tandc;
            TextView tandc = rootView.findViewById(id);
            if (tandc == null) {
                break missingId;
            }

            id = R.id.telegram;
            TextInputEditText telegram = rootView.findViewById(id);
            if (telegram == null) {
                break missingId;
            }

            id = R.id.twitter;
            TextInputEditText twitter = rootView.findViewById(id);
            if (twitter == null) {
                break missingId;
            }

            id = R.id.upi;
            TextInputEditText upi = rootView.findViewById(id);
            if (upi == null) {
                break missingId;
            }

            id = R.id.web_link;
            TextInputEditText webLink = rootView.findViewById(id);
            if (webLink == null) {
                break missingId;
            }

            // Reached only when all twenty lookups found a view; the cast to RelativeLayout throws
            // ClassCastException if the root is another type.
            return new ActivitySetLinksBinding((RelativeLayout) rootView, btnAddLater,
                    etAccountHolderName, etAccountNumber, etAccountType, etBankName, etIfscCode,
                    facebook, gmail, googlePay, instagram, linkedin, paytm, phonePay, privacyPolicy,
                    signUp, tandc, telegram, twitter, upi, webLink);
        }
        // getResourceName yields the full package:type/entry name; for a missing R.id.upi, for
        // instance, the message ends with id/upi.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
