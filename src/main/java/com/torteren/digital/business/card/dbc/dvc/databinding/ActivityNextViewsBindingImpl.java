/*
 * Concrete binding for activity_next__views that resolves its views once, at construction, and
 * afterwards only tracks a dirty flag. The public constructor lets mapBindings fill a ten-slot
 * array from the root, using sViewsWithIds for views with ids. The private constructor then casts
 * each slot into the parent's fields and wraps included layouts in their own bindings.
 * Construction ends with invalidateAll, which schedules a rebind; executeBindings just clears the
 * flag.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.digital.business.card.dbc.dvc.R;

public class ActivityNextViewsBindingImpl extends ActivityNextViewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array; slots 0 and 1 are not listed and hold
        // the root and mboundView1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_profile, 2);
        sViewsWithIds.put(R.id.view_offers, 3);
        sViewsWithIds.put(R.id.view_services, 4);
        sViewsWithIds.put(R.id.view_hours, 5);
        sViewsWithIds.put(R.id.view_shop, 6);
        sViewsWithIds.put(R.id.base_view, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.textView3, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNextViewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNextViewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included layout is bound only if its slot was filled, e.g. a view with
        // R.id.view_shop lands in slot 6 and becomes a LayoutShopBinding; an empty slot leaves the
        // field null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (bindings[5] != null) ? LayoutWorkingHoursBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[3] != null) ? LayoutOffersBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[2] != null) ? LayoutProfileBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[4] != null) ? LayoutServicesBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[6] != null) ? LayoutShopBinding.bind((android.view.View) bindings[6]) : null
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Tags are cleared on the two views that had no id entry in sViewsWithIds.
        this.mboundView1.setTag(null);
        this.shimmerViewContainer.setTag(null);
        setRootTag(root);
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
    /**
     * Starts with every bit set; invalidateAll narrows it to 1, and executeBindings clears it to
     * 0, which hasPendingBindings reads as nothing pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
