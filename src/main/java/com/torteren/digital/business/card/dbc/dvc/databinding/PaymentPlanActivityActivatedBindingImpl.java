/*
 * Concrete binding for R.layout.payment_plan_activity_activated that resolves each id'd view once
 * in its constructor and tracks a single dirty flag. mapBindings fills a 14-slot array from the
 * view tree using sViewsWithIds. The private constructor casts the slots into the parent's fields,
 * then tags the root and requests a rebind. The layout has no variables, so executeBindings only
 * clears the flag, and hasPendingBindings reports whether the flag is still set.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public class PaymentPlanActivityActivatedBindingImpl extends PaymentPlanActivityActivatedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids run from 1 to 13, and the size passed to mapBindings must
        // stay one above the highest slot.
        sViewsWithIds.put(R.id.base_view, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.llCard, 3);
        sViewsWithIds.put(R.id.llPlanPurchase, 4);
        sViewsWithIds.put(R.id.llText, 5);
        sViewsWithIds.put(R.id.tvValidity, 6);
        sViewsWithIds.put(R.id.tvDescription, 7);
        sViewsWithIds.put(R.id.tvDescribe, 8);
        sViewsWithIds.put(R.id.llPlan, 9);
        sViewsWithIds.put(R.id.tvPlan, 10);
        sViewsWithIds.put(R.id.tvprice, 11);
        sViewsWithIds.put(R.id.rvTemplate, 12);
        sViewsWithIds.put(R.id.tvSave, 13);
    }

    public PaymentPlanActivityActivatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PaymentPlanActivityActivatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[12]
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]

            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the marker tag on the root (slot 0) after mapping; setRootTag then stores this
        // binding on root.
        this.shimmerViewContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules executeBindings.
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
        // The layout declares no variables, so the value is ignored and true is returned for every
        // id.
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
            // Clearing the flag is the whole rebind; afterwards hasPendingBindings returns false
            // until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
