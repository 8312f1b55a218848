/*
 * Holds the views of the layout offince_activity_input_fuel_payment_info as typed final fields, so
 * a screen that collects a fuel sale's details can reach each input without calling findViewById.
 * Every inflate and bind overload ends in ViewDataBinding's own inflateInternal or bind with that
 * layout id. Those calls return a concrete subclass of this abstract type, which fills the fields
 * through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so an app-wide component set there applies to them too.
 */
package com.huawei.ethiopia.offince.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.offince.R;

public abstract class OffinceActivityInputFuelPaymentInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.huawei.common.widget.LoadingButton btnNext;

  @NonNull
  public final com.huawei.common.widget.input.CommonInputView inputAmount;

  @NonNull
  public final com.huawei.common.widget.input.CommonInputView inputBarrel;

  @NonNull
  public final com.huawei.common.widget.input.CommonInputView inputCompany;

  @NonNull
  public final com.huawei.ethiopia.offince.widget.TypeSelectView inputFuelType;

  @NonNull
  public final com.huawei.common.widget.input.CommonInputView inputLastKilometer;

  @NonNull
  public final com.huawei.common.widget.input.CommonInputView inputMobileNumber;

  /**
   * This is a PlateInputView, whose joinPlate() gives car code, region and number as one value
   * such as "3_AA_B12345", or "" while any part is empty. The whole plate is therefore read from
   * this one field.
   */
  @NonNull
  public final com.huawei.ethiopia.offince.widget.PlateInputView inputPlateNumber;

  @NonNull
  public final com.huawei.common.widget.input.CommonInputView inputReference;

  @NonNull
  public final com.huawei.common.widget.input.CommonInputView inputShortCode;

  @NonNull
  public final com.huawei.ethiopia.offince.widget.TypeSelectView selectPayType;

  protected OffinceActivityInputFuelPaymentInfoBinding(Object _bindingComponent, View _root,
      com.huawei.common.widget.LoadingButton btnNext,
      com.huawei.common.widget.input.CommonInputView inputAmount,
      com.huawei.common.widget.input.CommonInputView inputBarrel,
      com.huawei.common.widget.input.CommonInputView inputCompany,
      com.huawei.ethiopia.offince.widget.TypeSelectView inputFuelType,
      com.huawei.common.widget.input.CommonInputView inputLastKilometer,
      com.huawei.common.widget.input.CommonInputView inputMobileNumber,
      com.huawei.ethiopia.offince.widget.PlateInputView inputPlateNumber,
      com.huawei.common.widget.input.CommonInputView inputReference,
      com.huawei.common.widget.input.CommonInputView inputShortCode,
      com.huawei.ethiopia.offince.widget.TypeSelectView selectPayType) {
    // The 0 is the count of observable fields this binding watches. With none, nothing here
    // updates the views by itself; they change only through code that uses these fields.
    super(_bindingComponent, _root, 0);
    this.btnNext = btnNext;
    this.inputAmount = inputAmount;
    this.inputBarrel = inputBarrel;
    this.inputCompany = inputCompany;
    this.inputFuelType = inputFuelType;
    this.inputLastKilometer = inputLastKilometer;
    this.inputMobileNumber = inputMobileNumber;
    this.inputPlateNumber = inputPlateNumber;
    this.inputReference = inputReference;
    this.inputShortCode = inputShortCode;
    this.selectPayType = selectPayType;
  }

  @NonNull
  public static OffinceActivityInputFuelPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffinceActivityInputFuelPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view takes root's layout parameters but is not added to it; the
    // caller must add it.
    return ViewDataBinding.<OffinceActivityInputFuelPaymentInfoBinding>inflateInternal(inflater, R.layout.offince_activity_input_fuel_payment_info, root, attachToRoot, component);
  }

  @NonNull
  public static OffinceActivityInputFuelPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffinceActivityInputFuelPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the view with no parent, so no container's layout parameters are applied until the
    // view is added to one.
    return ViewDataBinding.<OffinceActivityInputFuelPaymentInfoBinding>inflateInternal(inflater, R.layout.offince_activity_input_fuel_payment_info, null, false, component);
  }

  public static OffinceActivityInputFuelPaymentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OffinceActivityInputFuelPaymentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of offince_activity_input_fuel_payment_info. The cast narrows
    // ViewDataBinding's result to this type.
    return (OffinceActivityInputFuelPaymentInfoBinding)bind(component, view, R.layout.offince_activity_input_fuel_payment_info);
  }
}
