/*
 * Implements ViewBinding with a getRoot that returns null and holds no views.
 */
package com.huawei.digitalpayment.partner.webview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TermDialogBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

}
