/*
 * Abstract holder for the title bar views, a search ImageView and a title AppCompatTextView,
 * filled by the subclass constructor with no observed fields.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class Homev6HomeTitleBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final AppCompatTextView tvTitle;

    public Homev6HomeTitleBarBinding(Object bindingComponent, View root, ImageView ivSearch, AppCompatTextView tvTitle) {
        super(bindingComponent, root,0);
        this.ivSearch = ivSearch;
        this.tvTitle = tvTitle;
    }

}
