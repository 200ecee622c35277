/*
 * Stand-in for com.facebook.GraphResponse (not served by a registry): the app only receives it.
 */
package com.facebook;

public class GraphResponse {

    GraphResponse() {
    }
}
