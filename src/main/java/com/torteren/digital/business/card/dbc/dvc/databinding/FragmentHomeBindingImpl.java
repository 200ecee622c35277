/*
 * Binds the home fragment layout: a FrameLayout root whose slot 1 holds an included content_main_d
 * layout, plus twenty more views found by ID. The constructor runs mapBindings once over the view
 * tree to fill a 22-slot array. It then passes the typed entries to the superclass fields,
 * registers the included binding as a child and marks everything dirty. Later, onFieldChange and
 * invalidateAll set bits in mDirtyFlags, and hasPendingBindings reports those bits together with
 * the child's own state. executeBindings clears the bits and forwards the rebind to the included
 * binding, since this layout sets no values of its own.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and setIncludes records that the root contains content_main_d, whose
        // binding is stored at index 1 of the same 22-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"content_main_d"},
            new int[] {1},
            new int[] {R.layout.content_main_d});
        // Maps each view ID to its array slot, filling indices 2 through 21. mapBindings uses this
        // table, so for example R.id.share lands in bindings[21], which the constructor below
        // casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_view, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.img_next, 4);
        sViewsWithIds.put(R.id.imgPreviou, 5);
        sViewsWithIds.put(R.id.profile_pic, 6);
        sViewsWithIds.put(R.id.tv_profile, 7);
        sViewsWithIds.put(R.id.frame_layout_viewpager, 8);
        sViewsWithIds.put(R.id.viewpagerhome, 9);
        sViewsWithIds.put(R.id.my_tab, 10);
        sViewsWithIds.put(R.id.views, 11);
        sViewsWithIds.put(R.id.tv_services, 12);
        sViewsWithIds.put(R.id.tv_products, 13);
        sViewsWithIds.put(R.id.tv_offers, 14);
        sViewsWithIds.put(R.id.tv_shop, 15);
        sViewsWithIds.put(R.id.tv_shared, 16);
        sViewsWithIds.put(R.id.llexpired, 17);
        sViewsWithIds.put(R.id.expiredon, 18);
        sViewsWithIds.put(R.id.expirydate, 19);
        sViewsWithIds.put(R.id.contact, 20);
        sViewsWithIds.put(R.id.share, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 must match the sIncludes capacity and cover the highest slot used (21), or
        // some views would have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is watched as local field 0, which
        // is the case onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.torteren.digital.business.card.dbc.dvc.databinding.ContentMainDBinding) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag has already served mapBindings and is cleared here; setRootTag then links
        // this binding object to root.
        this.mboundView0.setTag(null);
        // Registers settings as a child binding; this has to happen before invalidateAll, which
        // also invalidates settings.
        setContainedBinding(this.settings);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 is the flag with no variable behind it, so setting it alone forces one full
        // rebind without recording that settings itself changed.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        settings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this layout has dirty bits or if the included binding still has pending
        // work; either one alone means a rebind is due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id and value are ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings use one lifecycle.
        settings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (settings) is tracked; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSettings((com.torteren.digital.business.card.dbc.dvc.databinding.ContentMainDBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettings(com.torteren.digital.business.card.dbc.dvc.databinding.ContentMainDBinding Settings, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole object. Setting bit 0x1 records that
            // settings changed, and returning true tells the caller to schedule a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the child runs, so a change reported during
            // executeBindingsOn sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(settings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings
        flag 1 (0x2L): null
    flag mapping end*/
}
