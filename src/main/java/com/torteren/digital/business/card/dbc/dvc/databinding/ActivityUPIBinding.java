/*
 * Abstract data-binding base for the UPI layout, exposing seven views as final fields that a
 * subclass fills through the protected constructor. The static inflate and bind methods all pass
 * the layout id activity_u_p_i to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * look up the generated implementation for that layout. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityUPIBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final TextInputEditText googlePay;

    @NonNull
    public final TextInputEditText paytm;

    @NonNull
    public final TextInputEditText phonePay;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final Button updateLinks;

    @NonNull
    public final TextInputEditText upi;

    /**
     * Parameters are positional: a subclass must pass the views in exactly this order.
     * _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    protected ActivityUPIBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView back, TextInputEditText googlePay, TextInputEditText paytm,
                                 TextInputEditText phonePay, TextView textView3, Button updateLinks,
                                 TextInputEditText upi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.googlePay = googlePay;
        this.paytm = paytm;
        this.phonePay = phonePay;
        this.textView3 = textView3;
        this.updateLinks = updateLinks;
        this.upi = upi;
    }

    @NonNull
    public static ActivityUPIBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards the default binding component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUPIBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; the cast
        // narrows it to this type.
        return (ActivityUPIBinding)ViewDataBinding.<ActivityUPIBinding>inflateInternal(inflater, com.torteren.digital.business.card.dbc.dvc.R.layout.activity_u_p_i, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUPIBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards the default component to the two-argument overload, which inflates with no
        // parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUPIBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null root and attach false, so the returned binding's root is not added
        // to any container.
        return (ActivityUPIBinding)ViewDataBinding.<ActivityUPIBinding>inflateInternal(inflater, com.torteren.digital.business.card.dbc.dvc.R.layout.activity_u_p_i, null, false, component);
    }

    public static ActivityUPIBinding bind(@NonNull View view) {
        // Binds an already inflated view; the view must be the root of a layout inflated from
        // activity_u_p_i.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUPIBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited ViewDataBinding.bind creates the binding for the given layout id; the cast
        // narrows the result to this type.
        return (ActivityUPIBinding)bind(component, view, com.torteren.digital.business.card.dbc.dvc.R.layout.activity_u_p_i);
    }
}
