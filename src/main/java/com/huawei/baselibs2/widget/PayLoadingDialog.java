package com.huawei.baselibs2.widget;

import com.huawei.baselibs2.base.LoadingDialog;

/**
 * The loading dialog shown while a PIN or payment request runs.
 */
public class PayLoadingDialog extends LoadingDialog {
}
