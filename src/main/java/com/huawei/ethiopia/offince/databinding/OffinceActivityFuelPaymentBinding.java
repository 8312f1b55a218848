/*
 * Abstract binding for the fuel payment entry layout. It holds five RoundLinearLayout rows,
 * subsidyLayout, withoutSubsidyLayout, fuelCouponLayout, fuelBarrelLayout and kerosenseLayout, as
 * final fields that the constructor assigns from its arguments in the order they are declared.
 */
package com.huawei.ethiopia.offince.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;

public abstract class OffinceActivityFuelPaymentBinding extends ViewDataBinding {

  @NonNull
  public final RoundLinearLayout fuelBarrelLayout;

  @NonNull
  public final RoundLinearLayout fuelCouponLayout;

  @NonNull
  public final RoundLinearLayout kerosenseLayout;

  @NonNull
  public final RoundLinearLayout subsidyLayout;

  @NonNull
  public final RoundLinearLayout withoutSubsidyLayout;

  public OffinceActivityFuelPaymentBinding(Object _bindingComponent, View _root,
      RoundLinearLayout fuelBarrelLayout, RoundLinearLayout fuelCouponLayout,
      RoundLinearLayout kerosenseLayout, RoundLinearLayout subsidyLayout,
      RoundLinearLayout withoutSubsidyLayout) {
    // Zero observable fields means this binding never receives field-change callbacks.
    super(_bindingComponent, _root, 0);
    this.fuelBarrelLayout = fuelBarrelLayout;
    this.fuelCouponLayout = fuelCouponLayout;
    this.kerosenseLayout = kerosenseLayout;
    this.subsidyLayout = subsidyLayout;
    this.withoutSubsidyLayout = withoutSubsidyLayout;
  }
}
