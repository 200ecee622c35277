package com.torteren.digital.business.card.dbc.dvc.api.util;

import android.app.Activity;
import android.content.Intent;

public class ActivityController {

    /**
     * Opens the given screen on top of the current one, which stays in the back stack.
     */
    public static void startActivity(Activity from, Class<?> to) {
        from.startActivity(new Intent(from, to));
    }
}
