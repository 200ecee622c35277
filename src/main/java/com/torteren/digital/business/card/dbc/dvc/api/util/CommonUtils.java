package com.torteren.digital.business.card.dbc.dvc.api.util;

import android.content.Context;

import com.torteren.digital.business.card.dbc.dvc.Utils.Util;

public class CommonUtils {

    /**
     * Same test as Util.isNetworkConnected: true whenever an active network exists.
     */
    public static boolean isOnline(Context context) {
        return Util.isNetworkConnected(context);
    }
}
