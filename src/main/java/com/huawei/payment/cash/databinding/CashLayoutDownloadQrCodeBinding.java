/*
 * Implements the ViewBinding interface with a getRoot that returns null; it keeps no view fields.
 */
package com.huawei.payment.cash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CashLayoutDownloadQrCodeBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
