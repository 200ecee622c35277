/*
 * Declares the data-binding base for the profile setup layout: one public final field per view
 * with an id, filled in by the protected constructor that a concrete subclass calls, plus static
 * factories. The inflate overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads, which inflate R.layout.activity_set_profile with
 * ViewDataBinding.inflateInternal. bind goes through ViewDataBinding.bind for the same layout and
 * casts the result. Nothing here reads or writes view contents; callers use the fields directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivitySetProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText about;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final TextInputEditText compArea;

  @NonNull
  public final TextInputEditText compDetails;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextInputEditText coupon;

  /**
   * Typed as a TextView, unlike the TextInputEditText fields around it, so only TextView methods
   * are available on it without a cast.
   */
  @NonNull
  public final TextView email;

  /**
   * A plain EditText rather than a TextInputEditText, unlike the other text inputs in this class.
   */
  @NonNull
  public final EditText ephone;

  @NonNull
  public final TextInputEditText etAvailUser;

  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final TextInputEditText etState;

  @NonNull
  public final TextInputEditText etWebsiteLink;

  @NonNull
  public final TextInputEditText etarea;

  @NonNull
  public final TextInputEditText etcity;

  @NonNull
  public final TextInputEditText etlandmark;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final LinearLayout llCountryCodePicker;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final Button next;

  @NonNull
  public final Button nextProfile;

  @NonNull
  public final RadioButton other;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final Spinner spinnerCounry;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvSelectCountry;

  @NonNull
  public final TextInputEditText years;

  /**
   * Parameters are positional and many share the TextInputEditText type, so a subclass that swaps
   * two of them still compiles but wires the wrong views. The order is by name, with uppercase
   * before lowercase, as etWebsiteLink before etarea shows, and the subclass must follow it.
   */
  protected ActivitySetProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText about, CircleImageView avatar, LinearLayout baseView,
      TextInputEditText compArea, TextInputEditText compDetails,
      CountryCodePicker countryCodePicker, TextInputEditText coupon, TextView email, EditText ephone,
      TextInputEditText etAvailUser, TextInputEditText etPin, TextInputEditText etState,
      TextInputEditText etWebsiteLink, TextInputEditText etarea, TextInputEditText etcity,
      TextInputEditText etlandmark, RadioButton female, LinearLayout llCountryCodePicker,
      RadioButton male, TextInputEditText name, Button next, Button nextProfile, RadioButton other,
      RadioGroup radiogroup, Spinner spinnerCounry, TextView textView3, TextView tvSelectCountry,
      TextInputEditText years) {
    // _localFieldCount passes straight to ViewDataBinding as the number of observable local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.avatar = avatar;
    this.baseView = baseView;
    this.compArea = compArea;
    this.compDetails = compDetails;
    this.countryCodePicker = countryCodePicker;
    this.coupon = coupon;
    this.email = email;
    this.ephone = ephone;
    this.etAvailUser = etAvailUser;
    this.etPin = etPin;
    this.etState = etState;
    this.etWebsiteLink = etWebsiteLink;
    this.etarea = etarea;
    this.etcity = etcity;
    this.etlandmark = etlandmark;
    this.female = female;
    this.llCountryCodePicker = llCountryCodePicker;
    this.male = male;
    this.name = name;
    this.next = next;
    this.nextProfile = nextProfile;
    this.other = other;
    this.radiogroup = radiogroup;
    this.spinnerCounry = spinnerCounry;
    this.textView3 = textView3;
    this.tvSelectCountry = tvSelectCountry;
    this.years = years;
  }

  @NonNull
  public static ActivitySetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetProfileBinding>inflateInternal(inflater, R.layout.activity_set_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the layout root detached from any parent.
    return ViewDataBinding.<ActivitySetProfileBinding>inflateInternal(inflater, R.layout.activity_set_profile, null, false, component);
  }

  public static ActivitySetProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for the view is not of this class.
    return (ActivitySetProfileBinding)bind(component, view, R.layout.activity_set_profile);
  }
}
