package com.torteren.digital.business.card.dbc.dvc.api.util;

import android.app.ProgressDialog;

public class ProgressDialogUtils {

    private static ProgressDialog progressDialog;

    /**
     * Closes the progress dialog held here, if one is showing. Nothing in the tree shows one
     * through this class, so there is none to close yet.
     */
    public static void dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
