/*
 * Binds the links layout, which holds one edit TextView and five ImageViews, by looking each one
 * up by ID and keeping it in a final field. The inflate overloads build the tree from
 * R.layout.layout_links, attach it if asked, and then hand it to bind, the only place the fields
 * are resolved. A missing ID stops bind at that view and throws, so it never returns a partial
 * binding.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

/**
 * View binding for {@code layout_links}.
 */
public final class LayoutLinksBinding implements ViewBinding {
    /**
     * getRoot returns this view; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView editLinks;
    
    @NonNull public final ImageView fbLink;
    
    @NonNull public final ImageView gmail;
    
    @NonNull public final ImageView instaLink;
    
    @NonNull public final ImageView linkedinLink;
    
    @NonNull public final ImageView twitterLink;

    private LayoutLinksBinding(@NonNull LinearLayout rootView, @NonNull TextView editLinks,
            @NonNull ImageView fbLink, @NonNull ImageView gmail, @NonNull ImageView instaLink,
            @NonNull ImageView linkedinLink, @NonNull ImageView twitterLink) {
        this.rootView = rootView;
        this.editLinks = editLinks;
        this.fbLink = fbLink;
        this.gmail = gmail;
        this.instaLink = instaLink;
        this.linkedinLink = linkedinLink;
        this.twitterLink = twitterLink;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLinksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLinksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is always the layout's own top view, not the parent, so bind searches
        // the right tree even when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_links, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLinksBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: any failed check breaks to the error path below and skips construction,
        // so reaching the return means all six lookups succeeded.
        missingId: {
            id = R.id.edit_links;
            TextView editLinks = rootView.findViewById(id);
            if (editLinks == null) {
                break missingId;
            }

            id = R.id.fb_link;
            ImageView fbLink = rootView.findViewById(id);
            if (fbLink == null) {
                break missingId;
            }

            id = R.id.gmail;
            ImageView gmail = rootView.findViewById(id);
            if (gmail == null) {
                break missingId;
            }

            id = R.id.insta_link;
            ImageView instaLink = rootView.findViewById(id);
            if (instaLink == null) {
                break missingId;
            }

            id = R.id.linkedin_link;
            ImageView linkedinLink = rootView.findViewById(id);
            if (linkedinLink == null) {
                break missingId;
            }

            id = R.id.twitter_link;
            ImageView twitterLink = rootView.findViewById(id);
            if (twitterLink == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here rather than the missing-view error.
            return new LayoutLinksBinding((LinearLayout) rootView, editLinks, fbLink, gmail,
                    instaLink, linkedinLink, twitterLink);
        }
        // id holds the ID of the lookup that failed; for example, it is R.id.gmail when editLinks
        // and fbLink are found but gmail is not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
