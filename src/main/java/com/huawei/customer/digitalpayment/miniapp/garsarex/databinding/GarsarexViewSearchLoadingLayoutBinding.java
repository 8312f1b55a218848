/*
 * Abstract data-binding base for the search loading indicator. It keeps three ImageViews, in the
 * order the subclass passes them, as loadingIconOne, loadingIconTwo and loadingIconThree.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GarsarexViewSearchLoadingLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView loadingIconOne;

    @NonNull
    public final ImageView loadingIconTwo;

    @NonNull
    public final ImageView loadingIconThree;

    /**
     * Order matters: the first, second and third arguments fill the fields of the same ordinal.
     */
    public GarsarexViewSearchLoadingLayoutBinding(Object _bindingComponent, View _root, ImageView one, ImageView two,
        ImageView three) {
        super(_bindingComponent, _root, 0);
        this.loadingIconOne = one;
        this.loadingIconTwo = two;
        this.loadingIconThree = three;
    }

}
