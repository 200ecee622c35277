/*
 * Binds the offers layout and exposes its edit TextView, offer ImageView and offer TextView as
 * fields resolved once from the view tree. Inflation goes through the two inflate methods into
 * bind, which checks the three IDs in turn and throws on the first one that is absent.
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
 * View binding for {@code layout_offers}.
 */
public final class LayoutOffersBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView editOffer;
    
    @NonNull public final ImageView offerImage;
    
    @NonNull public final TextView offerText;

    private LayoutOffersBinding(@NonNull LinearLayout rootView, @NonNull TextView editOffer,
            @NonNull ImageView offerImage, @NonNull TextView offerText) {
        this.rootView = rootView;
        this.editOffer = editOffer;
        this.offerImage = offerImage;
        this.offerText = offerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOffersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOffersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_offers, parent, false);
        if (attachToParent) {
            // Attaching here rather than in the inflater keeps root as the layout's own top view
            // for bind; parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOffersBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block goes to the exception below with id set to the failing lookup,
        // so the constructor runs only when all three views exist.
        missingId: {
            id = R.id.edit_offer;
            TextView editOffer = rootView.findViewById(id);
            if (editOffer == null) {
                break missingId;
            }

            id = R.id.offer_image;
            ImageView offerImage = rootView.findViewById(id);
            if (offerImage == null) {
                break missingId;
            }

            id = R.id.offer_text;
            TextView offerText = rootView.findViewById(id);
            if (offerText == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new LayoutOffersBinding((LinearLayout) rootView, editOffer, offerImage,
                    offerText);
        }
        // Resolves the numeric ID to its resource name so the error says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
