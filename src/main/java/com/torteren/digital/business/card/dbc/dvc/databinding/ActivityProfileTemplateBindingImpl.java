/*
 * Binds the profile template layout, whose root is a ShimmerLayout, to its three child views and
 * tracks whether a rebind is pending. The public constructor maps the inflated tree into a
 * four-slot array through sViewsWithIds, and the private constructor hands those slots to the
 * parent's view fields and then calls invalidateAll. No layout variables exist, so executeBindings
 * only clears mDirtyFlags. That flag is shared by invalidateAll, hasPendingBindings and
 * executeBindings under a lock on this object.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torteren.digital.business.card.dbc.dvc.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ActivityProfileTemplateBindingImpl extends ActivityProfileTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the three ids take slots 1 to 3 and the array size passed to
        // mapBindings is 4.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.rvTemplate, 2);
        sViewsWithIds.put(R.id.tvSave, 3);
    }

    public ActivityProfileTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProfileTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself, handed to the parent as shimmerViewContainer; the other
        // slots follow the numbers set in sViewsWithIds.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ShimmerRecyclerView) bindings[2]
            , (ShimmerLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.shimmerViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; requestRebind leads to executeBindings, which drops it
                // back to 0.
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
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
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
