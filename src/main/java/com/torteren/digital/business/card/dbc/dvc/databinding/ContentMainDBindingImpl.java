/*
 * Builds a ContentMainDBinding by mapping the content_main_d view tree into fourteen slots and
 * passing each slot to the parent constructor as its typed field. The static id table fixes the
 * slot numbers, and the private constructor reads the array back by those same numbers. No
 * variables or observed fields are declared, so the dirty flag is the only state: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

/**
 * Concrete binding for content_main_d. It declares no variables, so a rebind only clears the dirty
 * state.
 */
public class ContentMainDBindingImpl extends ContentMainDBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id gets a fixed slot from 1 to 13, and slot 0 holds the root. For example,
        // R.id.tv_services maps to 9, and the private constructor reads bindings[9] into the
        // tvServices argument. If one side changes without the other, the field gets the wrong
        // view or the cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpagerhome, 1);
        sViewsWithIds.put(R.id.my_tab, 2);
        sViewsWithIds.put(R.id.llexpired, 3);
        sViewsWithIds.put(R.id.expiredon, 4);
        sViewsWithIds.put(R.id.expirydate, 5);
        sViewsWithIds.put(R.id.contact, 6);
        sViewsWithIds.put(R.id.views, 7);
        sViewsWithIds.put(R.id.cv_working_h, 8);
        sViewsWithIds.put(R.id.tv_services, 9);
        sViewsWithIds.put(R.id.tv_products, 10);
        sViewsWithIds.put(R.id.tv_offers, 11);
        sViewsWithIds.put(R.id.tv_shop, 12);
        sViewsWithIds.put(R.id.tv_shared, 13);
    }

    public ContentMainDBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the thirteen mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContentMainDBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which fits onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag before setRootTag records this binding on the root. A later bind
        // on that root view can then find this instance.
        this.baseView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock on this keeps invalidateAll, hasPendingBindings and executeBindings
                // consistent when they run on different threads.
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
        // No variables exist, so any id and value are accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression writes to a view, so clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
