package com.torteren.digital.business.card.dbc.dvc.Products.videotrimmerexample;

/**
 * Called when the action of a snackbar is tapped.
 */
public interface OnSnackbarActionListener {
    void onAction();
}
