/*
 * Abstract binding for the fuel payment QR code layout, holding the QR image, its title and hint
 * texts and the action button as final fields set once in the constructor.
 */
package com.huawei.ethiopia.offince.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundImageView;

public abstract class OffinceActivityFuelPaymentQrCodeBinding extends ViewDataBinding {

  @NonNull
  public final LoadingButton qrCodeButton;

  @NonNull
  public final RoundImageView qrCodeImage;

  @NonNull
  public final TextView qrCodeTitle;

  @NonNull
  public final TextView qrCodeHint;

  public OffinceActivityFuelPaymentQrCodeBinding(Object _bindingComponent, View _root,
      LoadingButton qrCodeButton, RoundImageView qrCodeImage, TextView qrCodeTitle,
      TextView qrCodeHint) {
    // Zero observable fields are declared, so this binding tracks no field changes.
    super(_bindingComponent, _root, 0);
    this.qrCodeButton = qrCodeButton;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeTitle = qrCodeTitle;
    this.qrCodeHint = qrCodeHint;
  }
}
