/*
 * Holds references to the shared-profiles layout: a RelativeLayout root with two ImageViews, a
 * ShimmerRecyclerView from the shimmer library, and a LinearLayout at R.id.toolbar. Both inflate
 * overloads end in bind. bind looks up the four ids in the order download, homeps, recycler_shred,
 * toolbar, and builds the object only if every one is found. Otherwise it throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torteren.digital.business.card.dbc.dvc.R;

public final class ActivitySharedProfilesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView download;

    @NonNull
    public final ImageView homeps;

    /**
     * Found at R.id.recycler_shred; the layout must declare that exact class there, or the
     * assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final ShimmerRecyclerView recyclerShred;

    @NonNull
    public final LinearLayout toolbar;

    private ActivitySharedProfilesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView download,
            @NonNull ImageView homeps, @NonNull ShimmerRecyclerView recyclerShred,
            @NonNull LinearLayout toolbar) {
        this.rootView = rootView;
        this.download = download;
        this.homeps = homeps;
        this.recyclerShred = recyclerShred;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySharedProfilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySharedProfilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind gets the layout root; the root is added to the
        // parent only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_shared_profiles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySharedProfilesBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the most recently tried id; each break leaves the labelled block with it still
        // set, so the message names that view.
        missingId: {
            id = R.id.download;
            ImageView download = rootView.findViewById(id);
            if (download == null) {
                break missingId;
            }

            id = R.id.homeps;
            ImageView homeps = rootView.findViewById(id);
            if (homeps == null) {
                break missingId;
            }

            id = R.id.recycler_shred;
            ShimmerRecyclerView recyclerShred = rootView.findViewById(id);
            if (recyclerShred == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all four views exist. The cast requires a RelativeLayout as the
            // layout's top element.
            return new ActivitySharedProfilesBinding((RelativeLayout) rootView, download, homeps,
                    recyclerShred, toolbar);
        }
        // Turns the numeric id into its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
