package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * The views of the finance agreement screen (finance_activity_finance_agreement.xml): the terms
 * page, the agree box and the confirm button.
 */
public abstract class FinanceActivityFinanceAgreementBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final CheckBox agreementCheck;

  @NonNull
  public final LoadingButton confirmButton;

  public FinanceActivityFinanceAgreementBinding(Object _bindingComponent, View _root,
      WebView webView, CheckBox agreementCheck, LoadingButton confirmButton) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
    this.agreementCheck = agreementCheck;
    this.confirmButton = confirmButton;
  }
}
