/*
 * Shows a two-choice dialog inflated from dialog_video_picker and hands the choice to a subclass.
 * show builds a new Dialog on the held activity, sets the camera and gallery click handlers, then
 * displays it. A tap dismisses the dialog and calls onCameraClicked or onGalleryClicked, which the
 * host implements.
 */
package com.torteren.digital.business.card.dbc.dvc.Products.videotrimmerexample;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.torteren.digital.business.card.dbc.dvc.databinding.DialogVideoPickerBinding;

/**
 * Asks where a video comes from (dialog_video_picker: camera or gallery). The host overrides the
 * two callbacks; the dialog closes before either runs.
 */
public abstract class VideoPicker {

    Activity mActivity;
    /**
     * Reassigned by each show; the handlers read this field at tap time, so they dismiss the most
     * recently shown dialog.
     */
    Dialog pickerDialog;

    public VideoPicker(Activity activity) {
        this.mActivity = activity;
    }

    public void show() {
        DialogVideoPickerBinding binding = DialogVideoPickerBinding.inflate(mActivity.getLayoutInflater());
        pickerDialog = new Dialog(mActivity);
        pickerDialog.setContentView(binding.getRoot());
        // Clears the window's default background so only the inflated layout is drawn.
        pickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding.camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerDialog.dismiss();
                onCameraClicked();
            }
        });
        binding.gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerDialog.dismiss();
                onGalleryClicked();
            }
        });
        pickerDialog.show();
    }

    protected abstract void onGalleryClicked();

    protected abstract void onCameraClicked();
}
