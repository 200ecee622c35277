/*
 * Stand-in for com.google.firebase.iid.InstanceIdResult (Firebase is not served by a registry).
 */
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
