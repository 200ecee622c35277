/*
 * Builds the binding for payment_plan_activity by mapping the tree into five slots: the
 * ShimmerLayout root at 0, then base_view, back, tvPurhase and rvPlans at 1 to 4. The private
 * constructor passes these to the parent as an ImageView, a LinearLayout, a ShimmerRecyclerView,
 * the ShimmerLayout and a TextView, in that order. After construction the dirty flag is the only
 * state that changes.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

/**
 * Concrete binding for payment_plan_activity. The root ShimmerLayout is slot 0.
 */
public class PaymentPlanActivityBindingImpl extends PaymentPlanActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // base_view is a child LinearLayout at slot 1, not the root; the root is the ShimmerLayout
        // at slot 0.
        sViewsWithIds.put(R.id.base_view, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tvPurhase, 3);
        sViewsWithIds.put(R.id.rvPlans, 4);
    }

    public PaymentPlanActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the four mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaymentPlanActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: bindings[2] (back) comes first and the
        // root bindings[0] comes fourth. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[4]
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // shimmerViewContainer is the root, filled from bindings[0]. Its tag is cleared before
        // setRootTag records this binding on it.
        this.shimmerViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock before requestRebind, so a check in between
                // already sees pending work.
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
        // No variables exist, so every id is accepted and nothing is stored.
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
