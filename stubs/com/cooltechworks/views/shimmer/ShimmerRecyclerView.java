/*
 * Stand-in for com.cooltechworks.views.shimmer.ShimmerRecyclerView (not served by a registry).
 * Written from this project's callers: the layouts and bindings only use it as a RecyclerView,
 * so it is a plain RecyclerView that can be inflated from XML. It shows no shimmer.
 */
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
