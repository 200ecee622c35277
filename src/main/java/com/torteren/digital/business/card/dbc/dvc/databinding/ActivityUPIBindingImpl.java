/*
 * Concrete binding for the UPI layout. mapBindings fills an 8-slot array, with slot 0 the root and
 * slots 1 to 7 from the id table. The private constructor casts the slots into the base class's
 * view fields and keeps the root in mboundView0. Dirty tracking uses one bit: invalidateAll sets
 * it, hasPendingBindings reports it, and executeBindings clears it without writing anything to the
 * views.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public class ActivityUPIBindingImpl extends ActivityUPIBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout's id order, not the base constructor's order. For
        // example, paytm is slot 5 but is passed as the third view argument, because the base
        // constructor takes back, googlePay, paytm, phonePay, textView3, updateLinks, upi.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.textView3, 2);
        sViewsWithIds.put(R.id.googlePay, 3);
        sViewsWithIds.put(R.id.phonePay, 4);
        sViewsWithIds.put(R.id.paytm, 5);
        sViewsWithIds.put(R.id.upi, 6);
        sViewsWithIds.put(R.id.update_links, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUPIBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven ids in the table; the size must grow with any entry added
        // there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUPIBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so it can be
        // found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first binding pass, so the new object starts as
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so a plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id is reported as set and the passed object is
            // dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since super got a local field count of 0, so this
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass; there are no expressions to evaluate or views
            // to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
