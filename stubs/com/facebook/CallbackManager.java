/*
 * Stand-in for com.facebook.CallbackManager (the Facebook SDK is not served by a registry).
 * Plain, no network. LoginButton starts an Intent with action LoginButton.ACTION_LOGIN for
 * request code LOGIN_REQUEST_CODE; the host (e.g. a test with receiveResult) answers it, and the
 * activity passes the answer here in onActivityResult:
 *   RESULT_OK with an Intent -> FacebookCallback.onSuccess(LoginResult); the extras of that Intent
 *     are the account, named as the Graph "me" fields the app asks for: "id", "email",
 *     "first_name", "last_name" (GraphRequest.newMeRequest answers with them; leave "email" out
 *     for an account without e-mail);
 *   RESULT_CANCELED -> onCancel(); anything else -> onError(FacebookException).
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginResult;

public class CallbackManager {

    public static final int LOGIN_REQUEST_CODE = 0xFB;

    private FacebookCallback<LoginResult> loginCallback;

    CallbackManager() {
    }

    public void registerLoginCallback(FacebookCallback<LoginResult> callback) {
        loginCallback = callback;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LOGIN_REQUEST_CODE || loginCallback == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            loginCallback.onSuccess(new LoginResult(new AccessToken(data.getExtras())));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            loginCallback.onCancel();
        } else {
            loginCallback.onError(new FacebookException("Login failed"));
        }
        return true;
    }

    public static class Factory {

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
