/*
 * Finds every view with an id in activity_update__profile and hands each one to the parent
 * constructor as a typed field. The static table sViewsWithIds maps each view id to a slot in the
 * array that mapBindings fills from the inflated tree. Slot 0 is the root, and the private
 * constructor casts each slot to its widget type in the parent's parameter order. The layout binds
 * no variables or observables, so the dirty flag only records whether a rebind pass is pending,
 * and executeBindings clears it without touching any view.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.digital.business.card.dbc.dvc.R;

public class ActivityUpdateProfileBindingImpl extends ActivityUpdateProfileBinding {

    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to array slot; the slots run from 1 to 41 with no gaps, and slot 0 is kept for
     * the root view, which is why mapBindings is asked for 42 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gender, 1);
        sViewsWithIds.put(R.id.home, 2);
        sViewsWithIds.put(R.id.llprofile_update, 3);
        sViewsWithIds.put(R.id.updateprofile, 4);
        sViewsWithIds.put(R.id.spinnerCounry, 5);
        sViewsWithIds.put(R.id.upload, 6);
        sViewsWithIds.put(R.id.tvDocyment, 7);
        sViewsWithIds.put(R.id.ll_selected, 8);
        sViewsWithIds.put(R.id.et_availUser, 9);
        sViewsWithIds.put(R.id.et_compName, 10);
        sViewsWithIds.put(R.id.et_compArea, 11);
        sViewsWithIds.put(R.id.et_established, 12);
        sViewsWithIds.put(R.id.etarea, 13);
        sViewsWithIds.put(R.id.etlandmark, 14);
        sViewsWithIds.put(R.id.etState, 15);
        sViewsWithIds.put(R.id.etCity, 16);
        sViewsWithIds.put(R.id.et_pin, 17);
        sViewsWithIds.put(R.id.alt_phone, 18);
        sViewsWithIds.put(R.id.website_link, 19);
        sViewsWithIds.put(R.id.etGstNo, 20);
        sViewsWithIds.put(R.id.email, 21);
        sViewsWithIds.put(R.id.phone, 22);
        sViewsWithIds.put(R.id.country_code_picker, 23);
        sViewsWithIds.put(R.id.et_name, 24);
        sViewsWithIds.put(R.id.radiogroup, 25);
        sViewsWithIds.put(R.id.male, 26);
        sViewsWithIds.put(R.id.female, 27);
        sViewsWithIds.put(R.id.other, 28);
        sViewsWithIds.put(R.id.diagonalLayout, 29);
        sViewsWithIds.put(R.id.img_v, 30);
        sViewsWithIds.put(R.id.pro_pic, 31);
        sViewsWithIds.put(R.id.llupdateshops, 32);
        sViewsWithIds.put(R.id.updateshop, 33);
        sViewsWithIds.put(R.id.et_shopimage, 34);
        sViewsWithIds.put(R.id.et_shopimage2, 35);
        sViewsWithIds.put(R.id.llupdate_offer, 36);
        sViewsWithIds.put(R.id.update_offer, 37);
        // For example, R.id.Remove_offer maps to 38, so mapBindings stores that button at
        // bindings[38] and the constructor passes it as RemoveOffer.
        sViewsWithIds.put(R.id.Remove_offer, 38);
        sViewsWithIds.put(R.id.et_offer, 39);
        sViewsWithIds.put(R.id.et_offerImage, 40);
        sViewsWithIds.put(R.id.pb, 41);
    }

    /**
     * mapBindings walks the tree under root once and places each view whose id is in the table at
     * its slot, so every field is found in a single pass.
     */
    public ActivityUpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are checked only at run time; if the widget type for an id changes in the layout,
     * the matching cast throws ClassCastException here.
     */
    private ActivityUpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.hbb20.CountryCodePicker) bindings[23]
            , (com.github.florent37.diagonallayout.DiagonalLayout) bindings[29]
            , (android.widget.EditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.flaviofaria.kenburnsview.KenBurnsView) bindings[30]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.ProgressBar) bindings[41]
            , (android.widget.EditText) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[31]
            , (android.widget.RadioGroup) bindings[25]
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            );
        // Clears the tag that the binding library put on the root to recognise the layout, now
        // that mapping has used it.
        this.shimmerViewContainer.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil.getBinding(root) later
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized on this instance, so that writes and reads of mDirtyFlags from different
        // threads don't interleave.
        synchronized(this) {
                // Only bit 0 is used because there are no variables; 0x1 means rebind everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: right after construction the value is 0x1, so the
            // result is true, and after executeBindings it is 0, so the result is false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero fields are tracked, so no observable change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view is updated from data here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
