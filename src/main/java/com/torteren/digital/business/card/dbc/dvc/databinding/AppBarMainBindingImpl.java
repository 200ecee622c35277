/*
 * Binds app_bar_main by mapping four slots: the RelativeLayout root, a FrameLayout, and the two
 * included bindings placed inside that FrameLayout. Each child is registered as contained, so a
 * change in home or setting sets its own dirty bit here and a rebind is requested. Invalidation,
 * the lifecycle owner, pending checks and rebinds all go down to both children, home first and
 * then setting.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

/**
 * Concrete binding for app_bar_main. It declares no variables, and observes only its included
 * bindings.
 */
public class AppBarMainBindingImpl extends AppBarMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 1, the FrameLayout, holds both includes: fragment_home in slot 2 and
        // content_main_d in slot 3. The three arrays are parallel, so their orders must match.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_home", "content_main_d"},
            new int[] {2, 3},
            new int[] {R.layout.fragment_home, R.layout.content_main_d});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, FrameLayout 1, includes 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: home is field 0 and setting is field 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.torteren.digital.business.card.dbc.dvc.databinding.FragmentHomeBinding) bindings[2]
            , (com.torteren.digital.business.card.dbc.dvc.databinding.ContentMainDBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.home);
        // Both children must be registered, or their changes would not reach onFieldChange.
        setContainedBinding(this.setting);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set for the parent itself; the children's bits, 0x1 and 0x2, are
                // set only by their change notices.
                mDirtyFlags = 0x4L;
        }
        home.invalidateAll();
        setting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in order; the first child with pending work makes the answer true without asking
        // the next one.
        if (home.hasPendingBindings()) {
            return true;
        }
        if (setting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to both children, so their observers follow the same lifecycle.
        home.setLifecycleOwner(lifecycleOwner);
        setting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a notice from setting arrives as localFieldId 1 and sets bit 0x2; an
        // unknown id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHome((com.torteren.digital.business.card.dbc.dvc.databinding.FragmentHomeBinding) object, fieldId);
            case 1 :
                return onChangeSetting((com.torteren.digital.business.card.dbc.dvc.databinding.ContentMainDBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHome(com.torteren.digital.business.card.dbc.dvc.databinding.FragmentHomeBinding Home, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSetting(com.torteren.digital.business.card.dbc.dvc.databinding.ContentMainDBinding Setting, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All three bits are cleared at once, before either child runs, so a child change
            // during the pass is recorded for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(home);
        executeBindingsOn(setting);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): home
        flag 1 (0x2L): setting
        flag 2 (0x4L): null
    flag mapping end*/
}
