/*
 * Binds an organization information form: name, code, email and phone EditTexts, type and country
 * Spinners, and a LoadingButton, under a LinearLayout root that getRoot returns. The constructor
 * only copies each view into a final field.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class FragmentOrganizationInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LoadingButton btnNext;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  /**
   * Four EditTexts and two Spinners are passed by position. The order name, type, country, code,
   * button, email, phone must match these parameters, or the fields will hold the wrong views.
   */
  public FragmentOrganizationInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull Spinner spinnerType, @NonNull Spinner spinnerCountry, @NonNull EditText etCode,
      @NonNull LoadingButton btnNext, @NonNull EditText etEmail, @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.etName = etName;
    this.spinnerType = spinnerType;
    this.spinnerCountry = spinnerCountry;
    this.etCode = etCode;
    this.btnNext = btnNext;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
