/*
 * Stand-in for com.facebook.FacebookException (not served by a registry).
 */
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
