/*
 * Builds the data-binding object for the set-profile screen. The public constructor has
 * mapBindings walk the inflated view tree and fill a 28-slot array: slot 0 is the root, and slots
 * 1 to 27 come from the id-to-slot table built in the static block. The private constructor casts
 * each slot to its widget type and hands them to the ActivitySetProfileBinding superclass, then
 * tags the root and schedules a first binding pass. Rebinding state is one dirty bit in
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it
 * without writing anything to the views.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public class ActivitySetProfileBindingImpl extends ActivitySetProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. A slot number must match the
        // position its cast is read from in the private constructor; for example, R.id.about is
        // slot 15 and is passed as the first TextInputEditText argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.etAvailUser, 5);
        sViewsWithIds.put(R.id.tvSelectCountry, 6);
        sViewsWithIds.put(R.id.llCountryCodePicker, 7);
        sViewsWithIds.put(R.id.country_code_picker, 8);
        sViewsWithIds.put(R.id.ephone, 9);
        sViewsWithIds.put(R.id.radiogroup, 10);
        sViewsWithIds.put(R.id.male, 11);
        sViewsWithIds.put(R.id.female, 12);
        sViewsWithIds.put(R.id.other, 13);
        sViewsWithIds.put(R.id.comp_details, 14);
        sViewsWithIds.put(R.id.about, 15);
        sViewsWithIds.put(R.id.comp_area, 16);
        sViewsWithIds.put(R.id.years, 17);
        sViewsWithIds.put(R.id.etlandmark, 18);
        sViewsWithIds.put(R.id.etarea, 19);
        sViewsWithIds.put(R.id.etWebsiteLink, 20);
        sViewsWithIds.put(R.id.etState, 21);
        sViewsWithIds.put(R.id.etcity, 22);
        sViewsWithIds.put(R.id.spinnerCounry, 23);
        sViewsWithIds.put(R.id.et_pin, 24);
        sViewsWithIds.put(R.id.coupon, 25);
        sViewsWithIds.put(R.id.next_profile, 26);
        sViewsWithIds.put(R.id.next_, 27);
    }

    public ActivitySetProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the root at slot 0 plus the 27 ids registered above, so adding an
        // entry to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySetProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched. bindings[0], the
        // root, is passed as the third view argument and later reached through baseView.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.hbb20.CountryCodePicker) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[26]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            );
        // Clears the tag on the root, then setRootTag stores this binding on the root view so it
        // can be looked up from that view later.
        this.baseView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first executeBindings pass, so the object starts as
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, so assigning 0x1 rather than OR-ing into the existing
                // value loses nothing.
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
            // No binding variables exist, so every id is reported as set and the passed object is
            // discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered for change callbacks, so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass: afterwards hasPendingBindings returns
            // false, and no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
