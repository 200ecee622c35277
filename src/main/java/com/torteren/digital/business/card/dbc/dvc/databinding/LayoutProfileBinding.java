/*
 * Gives typed, ready-made references to the 38 child views of the layout_profile resource and to
 * its LinearLayout root, so callers need no lookups of their own. The inflate overloads create the
 * layout and hand the new root to bind, and bind can also take a root inflated elsewhere. bind
 * finds every child by id in a fixed order, then either builds the object through the private
 * constructor or throws naming the first id not found. A built object only holds these final
 * references and changes nothing afterwards.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The private constructor leaves bind as the only way to get an instance, and bind passes only
 * views it has checked for null, so every public field is non-null.
 */
public final class LayoutProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the root it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field gets the view bind finds under a matching id, e.g. altPhone from R.id.alt_phone and
   * tvGstNo from R.id.tvGst_no; the spelling differs between field and id, so trace a rename
   * through bind.
   */
  @NonNull
  public final TextView altPhone;

  @NonNull
  public final TextView compArea;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView contact;

  @NonNull
  public final ImageView coverPic;

  @NonNull
  public final TextView establishedYear;

  @NonNull
  public final TextView etAvailUser;

  @NonNull
  public final TextView etCountry;

  @NonNull
  public final TextView expiredon;

  @NonNull
  public final TextView expirydate;

  @NonNull
  public final TextView gstNo;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llGstNo;

  @NonNull
  public final LinearLayout llPdf;

  @NonNull
  public final LinearLayout llarea;

  @NonNull
  public final LinearLayout llcity;

  @NonNull
  public final LinearLayout llexpired;

  @NonNull
  public final LinearLayout lllandmark;

  @NonNull
  public final LinearLayout llpincode;

  @NonNull
  public final LinearLayout llstate;

  @NonNull
  public final LinearLayout llweb;

  @NonNull
  public final TextView pdfFile;

  /**
   * Typed as the CircleImageView class, so the element with id profile_pic must be that class or a
   * subclass, while coverPic accepts any ImageView.
   */
  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final TextView tvAltCountryCode;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGstNo;

  @NonNull
  public final TextView tvLandmark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvpin;

  @NonNull
  public final TextView uploadFile;

  @NonNull
  public final TextView views;

  @NonNull
  public final TextView webText;

  @NonNull
  public final TextView webbLink;

  /**
   * Only stores what it is given. Because 26 parameters are TextViews, putting two of them in
   * swapped slots in the call from bind still compiles and silently binds each field to the
   * other's view, so that call must follow this parameter order exactly.
   */
  private LayoutProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView altPhone,
      @NonNull TextView compArea, @NonNull TextView companyName, @NonNull TextView contact,
      @NonNull ImageView coverPic, @NonNull TextView establishedYear, @NonNull TextView etAvailUser,
      @NonNull TextView etCountry, @NonNull TextView expiredon, @NonNull TextView expirydate,
      @NonNull TextView gstNo, @NonNull LinearLayout llCountry, @NonNull LinearLayout llGstNo,
      @NonNull LinearLayout llPdf, @NonNull LinearLayout llarea, @NonNull LinearLayout llcity,
      @NonNull LinearLayout llexpired, @NonNull LinearLayout lllandmark,
      @NonNull LinearLayout llpincode, @NonNull LinearLayout llstate, @NonNull LinearLayout llweb,
      @NonNull TextView pdfFile, @NonNull CircleImageView profilePic,
      @NonNull TextView tvAltCountryCode, @NonNull TextView tvArea, @NonNull TextView tvCity,
      @NonNull TextView tvCountryCode, @NonNull TextView tvEmail, @NonNull TextView tvGstNo,
      @NonNull TextView tvLandmark, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvState, @NonNull TextView tvpin, @NonNull TextView uploadFile,
      @NonNull TextView views, @NonNull TextView webText, @NonNull TextView webbLink) {
    this.rootView = rootView;
    this.altPhone = altPhone;
    this.compArea = compArea;
    this.companyName = companyName;
    this.contact = contact;
    this.coverPic = coverPic;
    this.establishedYear = establishedYear;
    this.etAvailUser = etAvailUser;
    this.etCountry = etCountry;
    this.expiredon = expiredon;
    this.expirydate = expirydate;
    this.gstNo = gstNo;
    this.llCountry = llCountry;
    this.llGstNo = llGstNo;
    this.llPdf = llPdf;
    this.llarea = llarea;
    this.llcity = llcity;
    this.llexpired = llexpired;
    this.lllandmark = lllandmark;
    this.llpincode = llpincode;
    this.llstate = llstate;
    this.llweb = llweb;
    this.pdfFile = pdfFile;
    this.profilePic = profilePic;
    this.tvAltCountryCode = tvAltCountryCode;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvCountryCode = tvCountryCode;
    this.tvEmail = tvEmail;
    this.tvGstNo = tvGstNo;
    this.tvLandmark = tvLandmark;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvState = tvState;
    this.tvpin = tvpin;
    this.uploadFile = uploadFile;
    this.views = views;
    this.webText = webText;
    this.webbLink = webbLink;
  }

  /**
   * Returns the root given to bind itself, not a copy; after the inflate path it is attached to a
   * parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root comes back detached, without layout
   * parameters from any container.
   */
  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout parameters for the root during inflation;
   * attachToParent true requires parent to be non-null, because addView is then called on it.
   */
  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root; with true, LayoutInflater
    // returns the parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root, inflated here or elsewhere; it must be a LinearLayout, or the cast at the
   * end throws ClassCastException once all lookups have passed.
   */
  @NonNull
  public static LayoutProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past this labeled block straight to the throw; the block itself always ends
    // in the return.
    missingId: {
      // Lookups follow field-name order, with capitals sorting before lowercase (llCountry
      // precedes llarea). When several views are absent only the first is reported: a layout
      // missing both alt_phone and webb_link throws naming alt_phone.
      id = R.id.alt_phone;
      // findViewById checks the root and its descendants and returns null if none has this id; the
      // result is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException rather than taking the break.
      TextView altPhone = rootView.findViewById(id);
      if (altPhone == null) {
        break missingId;
      }

      id = R.id.comp_area;
      TextView compArea = rootView.findViewById(id);
      if (compArea == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.cover_pic;
      ImageView coverPic = rootView.findViewById(id);
      if (coverPic == null) {
        break missingId;
      }

      id = R.id.established_year;
      TextView establishedYear = rootView.findViewById(id);
      if (establishedYear == null) {
        break missingId;
      }

      id = R.id.et_availUser;
      TextView etAvailUser = rootView.findViewById(id);
      if (etAvailUser == null) {
        break missingId;
      }

      id = R.id.etCountry;
      TextView etCountry = rootView.findViewById(id);
      if (etCountry == null) {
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

      id = R.id.gst_no;
      TextView gstNo = rootView.findViewById(id);
      if (gstNo == null) {
        break missingId;
      }

      id = R.id.llCountry;
      LinearLayout llCountry = rootView.findViewById(id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.llGstNo;
      LinearLayout llGstNo = rootView.findViewById(id);
      if (llGstNo == null) {
        break missingId;
      }

      id = R.id.llPdf;
      LinearLayout llPdf = rootView.findViewById(id);
      if (llPdf == null) {
        break missingId;
      }

      id = R.id.llarea;
      LinearLayout llarea = rootView.findViewById(id);
      if (llarea == null) {
        break missingId;
      }

      id = R.id.llcity;
      LinearLayout llcity = rootView.findViewById(id);
      if (llcity == null) {
        break missingId;
      }

      id = R.id.llexpired;
      LinearLayout llexpired = rootView.findViewById(id);
      if (llexpired == null) {
        break missingId;
      }

      id = R.id.lllandmark;
      LinearLayout lllandmark = rootView.findViewById(id);
      if (lllandmark == null) {
        break missingId;
      }

      id = R.id.llpincode;
      LinearLayout llpincode = rootView.findViewById(id);
      if (llpincode == null) {
        break missingId;
      }

      id = R.id.llstate;
      LinearLayout llstate = rootView.findViewById(id);
      if (llstate == null) {
        break missingId;
      }

      id = R.id.llweb;
      LinearLayout llweb = rootView.findViewById(id);
      if (llweb == null) {
        break missingId;
      }

      id = R.id.pdfFile;
      TextView pdfFile = rootView.findViewById(id);
      if (pdfFile == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircleImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.tvAltCountryCode;
      TextView tvAltCountryCode = rootView.findViewById(id);
      if (tvAltCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvGst_no;
      TextView tvGstNo = rootView.findViewById(id);
      if (tvGstNo == null) {
        break missingId;
      }

      id = R.id.tv_landmark;
      TextView tvLandmark = rootView.findViewById(id);
      if (tvLandmark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvpin;
      TextView tvpin = rootView.findViewById(id);
      if (tvpin == null) {
        break missingId;
      }

      id = R.id.upload_file;
      TextView uploadFile = rootView.findViewById(id);
      if (uploadFile == null) {
        break missingId;
      }

      id = R.id.views;
      TextView views = rootView.findViewById(id);
      if (views == null) {
        break missingId;
      }

      id = R.id.web_text;
      TextView webText = rootView.findViewById(id);
      if (webText == null) {
        break missingId;
      }

      id = R.id.webb_link;
      TextView webbLink = rootView.findViewById(id);
      if (webbLink == null) {
        break missingId;
      }

      // Reached only when all 38 lookups returned non-null, so a failed lookup never leaves a
      // partly filled binding.
      return new LayoutProfileBinding((LinearLayout) rootView, altPhone, compArea, companyName,
          contact, coverPic, establishedYear, etAvailUser, etCountry, expiredon, expirydate, gstNo,
          llCountry, llGstNo, llPdf, llarea, llcity, llexpired, lllandmark, llpincode, llstate,
          llweb, pdfFile, profilePic, tvAltCountryCode, tvArea, tvCity, tvCountryCode, tvEmail,
          tvGstNo, tvLandmark, tvName, tvNumber, tvState, tvpin, uploadFile, views, webText,
          webbLink);
    }
    // getResourceName returns the qualified form package:type/entry, so the message names the
    // element, such as one ending in id/webb_link, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so handlers for that type catch it; nothing
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
