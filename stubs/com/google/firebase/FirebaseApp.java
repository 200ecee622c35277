/*
 * Stand-in for com.google.firebase.FirebaseApp (Firebase is not served by a registry).
 * initializeApp(context) keeps the application context, which FirebaseInstanceId needs to give
 * this install its token. No network, no configuration.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    /** The app of the last initializeApp, or null before it. */
    public static FirebaseApp getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
