/*
 * Implements the ViewBinding interface for a banner layout while holding no views and taking no
 * constructor arguments.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Homev5BannerBinding implements ViewBinding {


    @Override
    public final @NonNull
    View getRoot() {
        return null;
    }
}
