/*
 * Stand-in for com.github.florent37.diagonallayout.DiagonalLayout (not served by a registry).
 * Written from this project's callers: the profile layout only uses it as a container, so it is
 * a plain FrameLayout (no diagonal clipping).
 */
package com.github.florent37.diagonallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DiagonalLayout extends FrameLayout {

    public DiagonalLayout(Context context) {
        super(context);
    }

    public DiagonalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
