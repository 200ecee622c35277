/*
 * Concrete binding for dialog_video_picker, whose root is a CardView and which declares no
 * variables or observed fields. The public constructor collects views through mapBindings into a
 * three-slot array, with slot 0 the root and slots 1 and 2 the ids listed in sViewsWithIds. It
 * then hands slots 1 and 2 to the parent as camera and gallery. A single dirty flag, read and
 * written under synchronized(this), records whether a rebind is pending, and executeBindings only
 * clears it because nothing is bound.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.digital.business.card.dbc.dvc.R;

public class DialogVideoPickerBindingImpl extends DialogVideoPickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices must stay below the 3 passed to mapBindings, because index 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.camera, 1);
        sViewsWithIds.put(R.id.gallery, 2);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogVideoPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogVideoPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules executeBindings, so hasPendingBindings reports true
        // until that call has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Returns true for any variableId and ignores variable, since there is nothing to
            // store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
