/*
 * Holds typed references to every view with an id in the activity_update__profile layout, so
 * callers reach widgets through fields instead of findViewById. The static inflate overloads build
 * the layout, and the bind overloads wrap a view that already holds it. All of them go through the
 * data binding library, which creates the concrete subclass and runs its constructor with the
 * views it found. The fields are final and set once in that constructor, so one binding always
 * refers to the views of one inflated tree. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.florent37.diagonallayout.DiagonalLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Abstract so that the library can supply a subclass that fills the fields and runs bindings;
 * callers get instances only through inflate or bind.
 */
public abstract class ActivityUpdateProfileBinding extends ViewDataBinding {
  /**
   * Fields follow case-sensitive alphabetical order of name, and the constructor parameters use
   * the same order; adding or removing a view means changing both lists together, or arguments
   * land in the wrong field.
   */
  @NonNull
  public final Button RemoveOffer;

  @NonNull
  public final TextInputEditText altPhone;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final DiagonalLayout diagonalLayout;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputEditText etAvailUser;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCompArea;

  @NonNull
  public final TextInputEditText etCompName;

  @NonNull
  public final TextInputEditText etEstablished;

  @NonNull
  public final TextInputEditText etGstNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOffer;

  @NonNull
  public final ImageView etOfferImage;

  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final ImageView etShopimage;

  @NonNull
  public final ImageView etShopimage2;

  @NonNull
  public final TextInputEditText etState;

  @NonNull
  public final TextInputEditText etarea;

  @NonNull
  public final TextInputEditText etlandmark;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final EditText gender;

  @NonNull
  public final ImageView home;

  @NonNull
  public final KenBurnsView imgV;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final LinearLayout llprofileUpdate;

  @NonNull
  public final LinearLayout llupdateOffer;

  @NonNull
  public final LinearLayout llupdateshops;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final RadioButton other;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final EditText phone;

  @NonNull
  public final CircleImageView proPic;

  @NonNull
  public final RadioGroup radiogroup;

  /**
   * Receives slot 0 of the subclass's mapped views, which is the layout root, so this container is
   * also the top of the tree.
   */
  @NonNull
  public final ShimmerLayout shimmerViewContainer;

  @NonNull
  public final Spinner spinnerCounry;

  @NonNull
  public final TextView tvDocyment;

  @NonNull
  public final Button updateOffer;

  @NonNull
  public final Button updateprofile;

  @NonNull
  public final Button updateshop;

  @NonNull
  public final TextView upload;

  @NonNull
  public final TextInputEditText websiteLink;

  /**
   * Arguments are positional and each widget must match the field of the same name;
   * _localFieldCount tells the base class how many observable fields to track, and the subclass in
   * this package passes 0.
   */
  protected ActivityUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button RemoveOffer, TextInputEditText altPhone, CountryCodePicker countryCodePicker,
      DiagonalLayout diagonalLayout, EditText email, TextInputEditText etAvailUser,
      TextInputEditText etCity, TextInputEditText etCompArea, TextInputEditText etCompName,
      TextInputEditText etEstablished, TextInputEditText etGstNo, EditText etName, EditText etOffer,
      ImageView etOfferImage, TextInputEditText etPin, ImageView etShopimage, ImageView etShopimage2,
      TextInputEditText etState, TextInputEditText etarea, TextInputEditText etlandmark,
      RadioButton female, EditText gender, ImageView home, KenBurnsView imgV, LinearLayout llSelected,
      LinearLayout llprofileUpdate, LinearLayout llupdateOffer, LinearLayout llupdateshops,
      RadioButton male, RadioButton other, ProgressBar pb, EditText phone, CircleImageView proPic,
      RadioGroup radiogroup, ShimmerLayout shimmerViewContainer, Spinner spinnerCounry,
      TextView tvDocyment, Button updateOffer, Button updateprofile, Button updateshop, TextView upload,
      TextInputEditText websiteLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RemoveOffer = RemoveOffer;
    this.altPhone = altPhone;
    this.countryCodePicker = countryCodePicker;
    this.diagonalLayout = diagonalLayout;
    this.email = email;
    this.etAvailUser = etAvailUser;
    this.etCity = etCity;
    this.etCompArea = etCompArea;
    this.etCompName = etCompName;
    this.etEstablished = etEstablished;
    this.etGstNo = etGstNo;
    this.etName = etName;
    this.etOffer = etOffer;
    this.etOfferImage = etOfferImage;
    this.etPin = etPin;
    this.etShopimage = etShopimage;
    this.etShopimage2 = etShopimage2;
    this.etState = etState;
    this.etarea = etarea;
    this.etlandmark = etlandmark;
    this.female = female;
    this.gender = gender;
    this.home = home;
    this.imgV = imgV;
    this.llSelected = llSelected;
    this.llprofileUpdate = llprofileUpdate;
    this.llupdateOffer = llupdateOffer;
    this.llupdateshops = llupdateshops;
    this.male = male;
    this.other = other;
    this.pb = pb;
    this.phone = phone;
    this.proPic = proPic;
    this.radiogroup = radiogroup;
    this.shimmerViewContainer = shimmerViewContainer;
    this.spinnerCounry = spinnerCounry;
    this.tvDocyment = tvDocyment;
    this.updateOffer = updateOffer;
    this.updateprofile = updateprofile;
    this.updateshop = updateshop;
    this.upload = upload;
    this.websiteLink = websiteLink;
  }

  /**
   * Inflates the layout under root; with attachToRoot false, root only supplies layout parameters
   * and the caller adds the view itself.
   */
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for it;
    // the type argument only fixes the return type.
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update__profile, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent container, as when the result's root is passed to setContentView.
   */
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root has no layout parameters from a
    // container until something adds it.
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update__profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, without inflating it again.
   */
  public static ActivityUpdateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create; it returns the base type,
    // hence the cast.
    return (ActivityUpdateProfileBinding)bind(component, view, R.layout.activity_update__profile);
  }
}
