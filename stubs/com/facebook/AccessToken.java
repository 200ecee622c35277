/*
 * Stand-in for com.facebook.AccessToken (not served by a registry): carries the account handed
 * back to the login (see CallbackManager) to GraphRequest.newMeRequest.
 */
package com.facebook;

import android.os.Bundle;

public class AccessToken {

    final Bundle account;

    AccessToken(Bundle account) {
        this.account = account == null ? new Bundle() : account;
    }
}
