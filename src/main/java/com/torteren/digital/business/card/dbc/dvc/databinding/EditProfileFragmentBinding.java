/*
 * Abstract data-binding holder for the edit_profile_fragment layout that exposes thirty-seven of
 * its views as final fields. These include TextInputEditText and EditText inputs, three
 * RadioButtons with their RadioGroup, a Spinner, a CountryCodePicker, a CircleImageView, a
 * ShimmerLayout, a CardView and a Button. The static methods form pairs: each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to a deprecated overload. All inflation
 * goes through ViewDataBinding.inflateInternal with the edit_profile_fragment layout id, so the
 * concrete instance that fills the fields comes from the data-binding library.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class EditProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAnotherPdfs;

  /**
   * Typed as TextInputEditText, while email, etName, gender and phone are plain EditText, so
   * Material-specific calls work on this field but not on those four.
   */
  @NonNull
  public final TextInputEditText altPhone;

  @NonNull
  public final TextView available;

  @NonNull
  public final TextView check;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputEditText etAbout;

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
  public final TextInputEditText etPin;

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
  public final LinearLayout l;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final LinearLayout llprofileUpdate;

  @NonNull
  public final CardView loading;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final RadioButton other;

  @NonNull
  public final EditText phone;

  @NonNull
  public final CircleImageView proPic;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RadioGroup radiogroup;

  /**
   * The concrete binding fills this from slot 0 of its view array, so it is the layout's root view
   * and the same object getRoot() returns.
   */
  @NonNull
  public final ShimmerLayout shimmerViewContainer;

  @NonNull
  public final Spinner spinnerCounry;

  @NonNull
  public final TextView taken;

  @NonNull
  public final TextView tvDocyment;

  @NonNull
  public final Button updateProfile;

  @NonNull
  public final TextView upload;

  @NonNull
  public final TextInputEditText websiteLink;

  /**
   * Parameters follow the fields sorted by name, and a subclass must pass its views in exactly
   * this order. Thirteen of them are TextInputEditText and several others share EditText or
   * TextView, so a swapped argument of the same type still compiles and silently binds the wrong
   * view.
   */
  protected EditProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAnotherPdfs, TextInputEditText altPhone, TextView available, TextView check,
      CountryCodePicker countryCodePicker, EditText email, TextInputEditText etAbout,
      TextInputEditText etAvailUser, TextInputEditText etCity, TextInputEditText etCompArea,
      TextInputEditText etCompName, TextInputEditText etEstablished, TextInputEditText etGstNo,
      EditText etName, TextInputEditText etPin, TextInputEditText etState,
      TextInputEditText etarea, TextInputEditText etlandmark, RadioButton female, EditText gender,
      LinearLayout l, LinearLayout llSelected, LinearLayout llprofileUpdate, CardView loading,
      RadioButton male, RadioButton other, EditText phone, CircleImageView proPic,
      TextView progressText, RadioGroup radiogroup, ShimmerLayout shimmerViewContainer,
      Spinner spinnerCounry, TextView taken, TextView tvDocyment, Button updateProfile,
      TextView upload, TextInputEditText websiteLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAnotherPdfs = addAnotherPdfs;
    this.altPhone = altPhone;
    this.available = available;
    this.check = check;
    this.countryCodePicker = countryCodePicker;
    this.email = email;
    this.etAbout = etAbout;
    this.etAvailUser = etAvailUser;
    this.etCity = etCity;
    this.etCompArea = etCompArea;
    this.etCompName = etCompName;
    this.etEstablished = etEstablished;
    this.etGstNo = etGstNo;
    this.etName = etName;
    this.etPin = etPin;
    this.etState = etState;
    this.etarea = etarea;
    this.etlandmark = etlandmark;
    this.female = female;
    this.gender = gender;
    this.l = l;
    this.llSelected = llSelected;
    this.llprofileUpdate = llprofileUpdate;
    this.loading = loading;
    this.male = male;
    this.other = other;
    this.phone = phone;
    this.proPic = proPic;
    this.progressText = progressText;
    this.radiogroup = radiogroup;
    this.shimmerViewContainer = shimmerViewContainer;
    this.spinnerCounry = spinnerCounry;
    this.taken = taken;
    this.tvDocyment = tvDocyment;
    this.updateProfile = updateProfile;
    this.upload = upload;
    this.websiteLink = websiteLink;
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null and the layout is added to it. Even then,
    // the returned binding wraps the layout's own root view, not root.
    return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates without a parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view unattached, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_fragment, null, false, component);
  }

  public static EditProfileFragmentBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolves view's layout to an EditProfileFragmentBinding, so
    // view must be the root of an edit_profile_fragment layout.
    return (EditProfileFragmentBinding)bind(component, view, R.layout.edit_profile_fragment);
  }
}
