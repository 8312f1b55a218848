/*
 * ViewBinding without fields or a constructor; calling getRoot yields null rather than a layout
 * root.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewLifeFuncItemV3Binding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
    return null;
    }

}
