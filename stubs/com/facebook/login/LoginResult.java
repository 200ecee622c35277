/*
 * Stand-in for com.facebook.login.LoginResult (not served by a registry): the result
 * CallbackManager hands to the FacebookCallback (see CallbackManager).
 */
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
