/*
 * Concrete binding for R.layout.new_ that resolves every id'd view once in its constructor and
 * keeps a single dirty flag for rebind bookkeeping. The public constructor has mapBindings walk
 * the view tree into a 17-slot array, placing each view by the slot in sViewsWithIds; the private
 * constructor casts the slots into the NewBinding fields, then tags the root and requests a
 * rebind. The layout declares no variables or expressions, so executeBindings only clears the
 * flag.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public class NewBindingImpl extends NewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the layout root,
        // so ids start at 1 and the highest slot is 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_view, 1);
        sViewsWithIds.put(R.id.profile_pic, 2);
        sViewsWithIds.put(R.id.tv_profile, 3);
        sViewsWithIds.put(R.id.frame_layout_viewpager, 4);
        sViewsWithIds.put(R.id.viewpagerhome, 5);
        sViewsWithIds.put(R.id.my_tab, 6);
        sViewsWithIds.put(R.id.views, 7);
        sViewsWithIds.put(R.id.tv_services, 8);
        sViewsWithIds.put(R.id.tv_products, 9);
        sViewsWithIds.put(R.id.tv_offers, 10);
        sViewsWithIds.put(R.id.tv_shop, 11);
        sViewsWithIds.put(R.id.tv_shared, 12);
        sViewsWithIds.put(R.id.llexpired, 13);
        sViewsWithIds.put(R.id.expiredon, 14);
        sViewsWithIds.put(R.id.expirydate, 15);
        sViewsWithIds.put(R.id.contact, 16);
    }

    public NewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one; adding an id to sViewsWithIds means raising this
        // count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]

            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the marker tag the layout puts on its root (slot 0) once mapping is done;
        // setRootTag then links root back to this binding.
        this.shimmerViewContainer.setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags all ones; this resets it to 0x1 and schedules
        // executeBindings, which clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variables or observed fields need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is ignored and true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to push into views, running the bindings only marks them clean;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
