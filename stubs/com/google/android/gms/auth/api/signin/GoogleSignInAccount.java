/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (not served by a
 * registry): the account handed back to the app (see GoogleSignIn for where it comes from).
 * It has no photo.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {

    private final String email;
    private final String displayName;
    private final String id;

    GoogleSignInAccount(String email, String displayName, String id) {
        this.email = email;
        this.displayName = displayName;
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getId() {
        return id;
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
