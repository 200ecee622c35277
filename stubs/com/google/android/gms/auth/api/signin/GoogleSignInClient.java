/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (not served by a
 * registry). getSignInIntent() is an Intent with action ACTION_SIGN_IN for the host to answer
 * (see GoogleSignIn for the extras of the answer); signOut() has nothing to clear.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
