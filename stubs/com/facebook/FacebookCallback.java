/*
 * Stand-in for com.facebook.FacebookCallback (not served by a registry), as Welcome implements it.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
