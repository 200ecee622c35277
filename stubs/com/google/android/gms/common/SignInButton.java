/*
 * Stand-in for com.google.android.gms.common.SignInButton (not served by a registry: it is in
 * play-services-base). Written from this project's callers: Welcome only declares fields of this
 * type, so it is a plain FrameLayout that can be inflated from XML.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SignInButton extends FrameLayout {

    public SignInButton(Context context) {
        super(context);
    }

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
