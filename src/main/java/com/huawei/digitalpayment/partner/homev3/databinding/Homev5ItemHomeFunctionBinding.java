/*
 * Abstract data binding for a home function item that exposes its icon, name label and red-dot
 * badge but not its root. The static inflate methods inflate the item layout through the data
 * binding library, using the default component unless a caller supplies one.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.partner.homev3.R;

import com.huawei.common.widget.round.RoundTextView;

public abstract class Homev5ItemHomeFunctionBinding extends ViewDataBinding {



    @NonNull
    public final ImageView functionIcon;

    @NonNull
    public final TextView functionName;

    @NonNull
    public final RoundTextView redDot;

    public Homev5ItemHomeFunctionBinding(Object bindingComponent, View root
            , ImageView functionIcon
            , TextView functionName
            , RoundTextView redDot) {
        // defaultId, which is zero, is passed as the observable field count.
        super(bindingComponent,root, defaultId);
        this.functionIcon = functionIcon;
        this.functionName = functionName;
        this.redDot = redDot;
    }

    public static final int defaultId = 0;

  @NonNull
  public static Homev5ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the globally configured default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Homev5ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for this fixed item layout, cast to this type.
    return ViewDataBinding.<Homev5ItemHomeFunctionBinding>inflateInternal(inflater, R.layout.homev5_item_home_function, root, attachToRoot, component);
  }
}
