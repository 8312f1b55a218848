/*
 * Checks that a view given as the logo layout root, cast to LinearLayout, contains a child with
 * the status bar id, and fails fast with that id's resource name when it does not.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.digitalpayment.partner.homev3.R;

public final class Homev6HomeLogoBinding implements ViewBinding {

    @NonNull
    public static void bind(@NonNull View view) {
        LinearLayout rootView = (LinearLayout) view;
        int id = R.id.viewStatusBar;
        View viewStatusBar = ViewBindings.findChildViewById(view, id);
        if (viewStatusBar == null) {
            // The resource name, not the raw int, goes into the message so the missing id is
            // readable in the exception.
            String resId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resId);
        }
    }

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
