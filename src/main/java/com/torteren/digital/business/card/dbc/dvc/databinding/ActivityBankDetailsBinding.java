/*
 * Declares the data-binding type for the activity_bank_details layout. It holds ten public view
 * references, which a subclass supplies through the protected constructor, and static factories
 * that build an instance from that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_bank_details id. The bind overloads wrap an
 * already inflated view through ViewDataBinding.bind. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). ActivityBankDetailsBindingImpl below is the concrete
 * subclass that fills the fields.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityBankDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etAccountHolderName;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etAccountType;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextInputEditText paytm;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextInputEditText upi;

  /**
   * Takes the views in the order the subclass resolved them and hands _localFieldCount to the base
   * class unchanged; ActivityBankDetailsBindingImpl passes 0 here.
   */
  protected ActivityBankDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText etAccountHolderName, EditText etAccountNumber,
      EditText etAccountType, EditText etBankName, EditText etIfscCode, LinearLayout llBack,
      TextInputEditText paytm, TextView textView3, TextInputEditText upi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etAccountHolderName = etAccountHolderName;
    this.etAccountNumber = etAccountNumber;
    this.etAccountType = etAccountType;
    this.etBankName = etBankName;
    this.etIfscCode = etIfscCode;
    this.llBack = llBack;
    this.paytm = paytm;
    this.textView3 = textView3;
    this.upi = upi;
  }

  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is still forwarded so the inflated layout can take its
    // layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankDetailsBinding>inflateInternal(inflater, R.layout.activity_bank_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes are not
    // resolved against any container.
    return ViewDataBinding.<ActivityBankDetailsBinding>inflateInternal(inflater, R.layout.activity_bank_details, null, false, component);
  }

  public static ActivityBankDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under the activity_bank_details layout id and narrows it to this
    // type.
    return (ActivityBankDetailsBinding)bind(component, view, R.layout.activity_bank_details);
  }
}
