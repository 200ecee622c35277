/*
 * Concrete binding for the offers layout. The public constructor maps the inflated tree into an
 * eight-slot array through sViewsWithIds. The private constructor passes slots 1 to 7 to the
 * parent's fields, keeps slot 0, the root LinearLayout, in a private field, and schedules a
 * rebind. With no layout variables, executeBindings only resets mDirtyFlags, the lock-guarded
 * state that invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public class ActivitySetOffersBindingImpl extends ActivitySetOffersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are positions in the array built by mapBindings; slot 0 is the root, hence
        // the size 8 for seven ids.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.textView3, 2);
        sViewsWithIds.put(R.id.llupdate_offer, 3);
        sViewsWithIds.put(R.id.ivOfferImage, 4);
        sViewsWithIds.put(R.id.et_offer, 5);
        sViewsWithIds.put(R.id.update_offer, 6);
        sViewsWithIds.put(R.id.Remove_offer, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySetOffersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySetOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: RemoveOffer
        // comes first but reads slot 7.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (ImageView) bindings[1]
            , (EditText) bindings[5]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (Button) bindings[6]
            );
        // The parent has no public field for the root, so it is kept here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit; executeBindings resets it to 0 when the rebind runs.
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
        // Every variable id returns true, since the layout declares none.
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
