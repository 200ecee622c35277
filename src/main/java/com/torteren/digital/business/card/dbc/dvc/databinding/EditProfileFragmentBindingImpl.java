/*
 * Concrete binding for edit_profile_fragment, whose root is a ShimmerLayout and which declares no
 * variables or observed fields. sViewsWithIds gives each of the thirty-six id-bearing views a slot
 * from 1 to 36. mapBindings fills a 37-slot array with slot 0 as the root, and the private
 * constructor casts each slot to its widget type and passes them to the parent in field order. A
 * single dirty flag under synchronized(this) tracks pending rebinds, and executeBindings only
 * clears it.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.digital.business.card.dbc.dvc.R;

public class EditProfileFragmentBindingImpl extends EditProfileFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number is the index the constructor reads from bindings, so a renumbered id
        // must be changed in both places.
        sViewsWithIds.put(R.id.gender, 1);
        sViewsWithIds.put(R.id.llprofile_update, 2);
        sViewsWithIds.put(R.id.pro_pic, 3);
        sViewsWithIds.put(R.id.l, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.radiogroup, 6);
        sViewsWithIds.put(R.id.male, 7);
        sViewsWithIds.put(R.id.female, 8);
        sViewsWithIds.put(R.id.other, 9);
        sViewsWithIds.put(R.id.et_availUser, 10);
        sViewsWithIds.put(R.id.taken, 11);
        sViewsWithIds.put(R.id.available, 12);
        sViewsWithIds.put(R.id.check, 13);
        sViewsWithIds.put(R.id.et_compName, 14);
        sViewsWithIds.put(R.id.et_compArea, 15);
        sViewsWithIds.put(R.id.et_about, 16);
        sViewsWithIds.put(R.id.et_established, 17);
        sViewsWithIds.put(R.id.etarea, 18);
        sViewsWithIds.put(R.id.etlandmark, 19);
        sViewsWithIds.put(R.id.etState, 20);
        sViewsWithIds.put(R.id.etCity, 21);
        sViewsWithIds.put(R.id.spinnerCounry, 22);
        sViewsWithIds.put(R.id.et_pin, 23);
        sViewsWithIds.put(R.id.alt_phone, 24);
        sViewsWithIds.put(R.id.website_link, 25);
        sViewsWithIds.put(R.id.etGstNo, 26);
        sViewsWithIds.put(R.id.tvDocyment, 27);
        sViewsWithIds.put(R.id.upload, 28);
        sViewsWithIds.put(R.id.ll_selected, 29);
        sViewsWithIds.put(R.id.add_another_pdfs, 30);
        sViewsWithIds.put(R.id.email, 31);
        sViewsWithIds.put(R.id.country_code_picker, 32);
        sViewsWithIds.put(R.id.phone, 33);
        sViewsWithIds.put(R.id.update_profile, 34);
        sViewsWithIds.put(R.id.loading, 35);
        sViewsWithIds.put(R.id.progress_text, 36);
    }

    public EditProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the highest index, 36, plus one. Adding an id above 36 requires raising this
        // count, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private EditProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are listed in the parent's field order, not slot order. For example,
        // add_another_pdfs is mapped to 30, so addAnotherPdfs, the first argument, is read from
        // bindings[30]. A wrong cast here throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.hbb20.CountryCodePicker) bindings[32]
            , (android.widget.EditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.EditText) bindings[33]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RadioGroup) bindings[6]
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            );
        // shimmerViewContainer came from slot 0, the root. Clearing its layout tag lets setRootTag
        // then store this binding on the root view.
        this.shimmerViewContainer.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests never sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, because there are no variables whose changes would
                // need separate bits.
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
        // Returns true for any variableId and ignores variable, since there is nothing to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so there is no field change
        // to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
