/*
 * Gives typed access to the create-request form's fields: the amount, mobile number, note and
 * short-code inputs plus a pay-type selector. The static inflate methods create the view tree from
 * create_request_money_fragment_layout and return its binding. bind wraps a view already inflated
 * from that layout, and the shorter overloads fill in DataBindingUtil's default component.
 * CreateRequestMoneyFragment inflates it without attaching, reads the inputs in submitRequest and
 * hides the short-code input unless the page is FOR_MERCHANT.
 */
package com.huawei.requestmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.input.CommonInputView;
import com.huawei.requestmoney.R;
import com.huawei.baselibs2.widget.TypeSelectView;

public abstract class CreateRequestMoneyFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonInputView inputAmount;

  @NonNull
  public final CommonInputView inputMobileNumber;

  @NonNull
  public final CommonInputView inputNote;

  @NonNull
  public final CommonInputView inputShortCode;

  @NonNull
  public final TypeSelectView selectPayType;

  protected CreateRequestMoneyFragmentLayoutBinding(Object _bindingComponent, View _root,
      CommonInputView inputAmount,
      CommonInputView inputMobileNumber,
      CommonInputView inputNote,
      CommonInputView inputShortCode,
      TypeSelectView selectPayType) {
    // The base class gets zero local fields, so no observable drives these views.
    super(_bindingComponent, _root, 0);
    this.inputAmount = inputAmount;
    this.inputMobileNumber = inputMobileNumber;
    this.inputNote = inputNote;
    this.inputShortCode = inputShortCode;
    this.selectPayType = selectPayType;
  }

  @NonNull
  public static CreateRequestMoneyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, which calls inflateInternal with this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateRequestMoneyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<CreateRequestMoneyFragmentLayoutBinding>inflateInternal(inflater, R.layout.create_request_money_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CreateRequestMoneyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateRequestMoneyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CreateRequestMoneyFragmentLayoutBinding>inflateInternal(inflater, R.layout.create_request_money_fragment_layout, null, false, component);
  }

  public static CreateRequestMoneyFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateRequestMoneyFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the id decides which
    // binding class is built.
    return (CreateRequestMoneyFragmentLayoutBinding)bind(component, view, R.layout.create_request_money_fragment_layout);
  }
}
