/*
 * Wraps the registration layout, whose root is a ShimmerLayout, by finding each required child
 * view once and keeping it in a final field. Both inflate methods inflate the layout without
 * attaching it, add it to the parent only when asked, and pass the root to bind. bind looks the
 * children up in a fixed order and stops at the first one that is absent, throwing with that
 * view's resource name. Only when all are found does it call the private constructor, so a
 * returned binding never holds a null field.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ActivityRegisterBinding implements ViewBinding {
    @NonNull
    private final ShimmerLayout rootView;

    @NonNull
    public final EditText confirmPassword;

    @NonNull
    public final CountryCodePicker countryCodePicker;

    @NonNull
    public final EditText email;

    @NonNull
    public final TextInputEditText etNumber;

    @NonNull
    public final Button next;

    @NonNull
    public final EditText password;

    @NonNull
    public final EditText phone;

    @NonNull
    public final ShimmerLayout shimmerViewContainer;

    @NonNull
    public final TextView signinNow;

    @NonNull
    public final TextView textView3;

    /**
     * Only bind calls this, and only after every lookup has returned a view.
     */
    private ActivityRegisterBinding(@NonNull ShimmerLayout rootView,
            @NonNull EditText confirmPassword, @NonNull CountryCodePicker countryCodePicker,
            @NonNull EditText email, @NonNull TextInputEditText etNumber, @NonNull Button next,
            @NonNull EditText password, @NonNull EditText phone,
            @NonNull ShimmerLayout shimmerViewContainer, @NonNull TextView signinNow,
            @NonNull TextView textView3) {
        this.rootView = rootView;
        this.confirmPassword = confirmPassword;
        this.countryCodePicker = countryCodePicker;
        this.email = email;
        this.etNumber = etNumber;
        this.next = next;
        this.password = password;
        this.phone = phone;
        this.shimmerViewContainer = shimmerViewContainer;
        this.signinNow = signinNow;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public ShimmerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the returned root has no parent view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, because inflate with true would return
        // the parent rather than the layout root, and bind needs the root itself.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each step sets id before its lookup, so after a break id still names the view that
        // failed.
        missingId: {
            id = R.id.confirm_password;
            EditText confirmPassword = rootView.findViewById(id);
            if (confirmPassword == null) {
                break missingId;
            }

            id = R.id.country_code_picker;
            CountryCodePicker countryCodePicker = rootView.findViewById(id);
            if (countryCodePicker == null) {
                break missingId;
            }

            id = R.id.email;
            EditText email = rootView.findViewById(id);
            if (email == null) {
                break missingId;
            }

            id = R.id.et_number;
            TextInputEditText etNumber = rootView.findViewById(id);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.next;
            Button next = rootView.findViewById(id);
            if (next == null) {
                break missingId;
            }

            id = R.id.password;
            EditText password = rootView.findViewById(id);
            if (password == null) {
                break missingId;
            }

            id = R.id.phone;
            EditText phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }

            // Not looked up: the root itself is the container, and the cast throws
            // ClassCastException if the root is any other type.
            ShimmerLayout shimmerViewContainer = (ShimmerLayout) rootView;

            id = R.id.signin_now;
            TextView signinNow = rootView.findViewById(id);
            if (signinNow == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned a view.
            return new ActivityRegisterBinding((ShimmerLayout) rootView, confirmPassword,
                    countryCodePicker, email, etNumber, next, password, phone,
                    shimmerViewContainer, signinNow, textView3);
        }
        // Example: if R.id.email is absent, id still holds R.id.email and the message ends with
        // that id's full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
