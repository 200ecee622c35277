/*
 * Wraps the home_design layout: a LinearLayout root with seventeen child views (ten
 * MaterialCardViews, five TextViews, one LinearLayout and one ImageView). inflate creates the tree
 * and always goes through bind. bind looks up each of the seventeen views by ID in a fixed order
 * and either returns a binding that holds all of them or throws for the first one it cannot find.
 * Callers reach the children through the public final fields and the root through getRoot.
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
import com.google.android.material.card.MaterialCardView;

public final class HomeDesignBinding implements ViewBinding {
  /**
   * The root is private and is reached only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final MaterialCardView cvAbout;

  @NonNull
  public final MaterialCardView cvGallery;

  @NonNull
  public final MaterialCardView cvOffers;

  @NonNull
  public final MaterialCardView cvOfficials;

  @NonNull
  public final MaterialCardView cvPayments;

  @NonNull
  public final MaterialCardView cvProducts;

  @NonNull
  public final MaterialCardView cvServices;

  @NonNull
  public final MaterialCardView cvShared;

  @NonNull
  public final MaterialCardView cvShop;

  @NonNull
  public final MaterialCardView cvWorking;

  @NonNull
  public final TextView expiredon;

  @NonNull
  public final TextView expirydate;

  @NonNull
  public final LinearLayout llexpired;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView views;

  private HomeDesignBinding(@NonNull LinearLayout rootView, @NonNull TextView contact,
      @NonNull MaterialCardView cvAbout, @NonNull MaterialCardView cvGallery,
      @NonNull MaterialCardView cvOffers, @NonNull MaterialCardView cvOfficials,
      @NonNull MaterialCardView cvPayments, @NonNull MaterialCardView cvProducts,
      @NonNull MaterialCardView cvServices, @NonNull MaterialCardView cvShared,
      @NonNull MaterialCardView cvShop, @NonNull MaterialCardView cvWorking,
      @NonNull TextView expiredon, @NonNull TextView expirydate, @NonNull LinearLayout llexpired,
      @NonNull ImageView profilePic, @NonNull TextView tvProfile, @NonNull TextView views) {
    this.rootView = rootView;
    this.contact = contact;
    this.cvAbout = cvAbout;
    this.cvGallery = cvGallery;
    this.cvOffers = cvOffers;
    this.cvOfficials = cvOfficials;
    this.cvPayments = cvPayments;
    this.cvProducts = cvProducts;
    this.cvServices = cvServices;
    this.cvShared = cvShared;
    this.cvShop = cvShop;
    this.cvWorking = cvWorking;
    this.expiredon = expiredon;
    this.expirydate = expirydate;
    this.llexpired = llexpired;
    this.profilePic = profilePic;
    this.tvProfile = tvProfile;
    this.views = views;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot false makes inflate return the layout's
    // own root rather than parent, which bind then casts.
    View root = inflater.inflate(R.layout.home_design, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDesignBinding bind(@NonNull View rootView) {
    // missing resource IDs will throw NullPointerException
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the view that
    // failed. For example, if cv_shop is absent, contact and the eight cards before it are found,
    // id holds R.id.cv_shop at the break, and the exception message names that resource.
    missingId: {
      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.cv_about;
      MaterialCardView cvAbout = rootView.findViewById(id);
      if (cvAbout == null) {
        break missingId;
      }

      id = R.id.cv_gallery;
      MaterialCardView cvGallery = rootView.findViewById(id);
      if (cvGallery == null) {
        break missingId;
      }

      id = R.id.cv_offers;
      MaterialCardView cvOffers = rootView.findViewById(id);
      if (cvOffers == null) {
        break missingId;
      }

      id = R.id.cv_officials;
      MaterialCardView cvOfficials = rootView.findViewById(id);
      if (cvOfficials == null) {
        break missingId;
      }

      id = R.id.cv_payments;
      MaterialCardView cvPayments = rootView.findViewById(id);
      if (cvPayments == null) {
        break missingId;
      }

      id = R.id.cv_products;
      MaterialCardView cvProducts = rootView.findViewById(id);
      if (cvProducts == null) {
        break missingId;
      }

      id = R.id.cv_services;
      MaterialCardView cvServices = rootView.findViewById(id);
      if (cvServices == null) {
        break missingId;
      }

      id = R.id.cv_shared;
      MaterialCardView cvShared = rootView.findViewById(id);
      if (cvShared == null) {
        break missingId;
      }

      id = R.id.cv_shop;
      MaterialCardView cvShop = rootView.findViewById(id);
      if (cvShop == null) {
        break missingId;
      }

      id = R.id.cv_working;
      MaterialCardView cvWorking = rootView.findViewById(id);
      if (cvWorking == null) {
        break missingId;
      }

      id = R.id.expiredon;
      TextView expiredon = rootView.findViewById(id);
      if (expiredon == null) {
        break missingId;
      }

      id = R.id.expirydate;
      TextView expirydate = rootView.findViewById(id);
      if (expirydate == null) {
        break missingId;
      }

      id = R.id.llexpired;
      LinearLayout llexpired = rootView.findViewById(id);
      if (llexpired == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = rootView.findViewById(id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.views;
      TextView views = rootView.findViewById(id);
      if (views == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast assumes the view passed in is
      // a LinearLayout.
      return new HomeDesignBinding((LinearLayout) rootView, contact, cvAbout, cvGallery, cvOffers,
          cvOfficials, cvPayments, cvProducts, cvServices, cvShared, cvShop, cvWorking, expiredon,
          expirydate, llexpired, profilePic, tvProfile, views);
    }
    // Only the first missing view is reported, because the break skips every later lookup even
    // when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
