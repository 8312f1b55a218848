/*
 * Abstract data binding for a fuel function item that exposes its round root layout, icon, name
 * label and red-dot badge. Subclasses pass in views they have already looked up. The static
 * inflate methods inflate the item layout through the data binding library, using the default
 * component unless a caller supplies one. Fields are final and set once in the constructor.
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

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;

public abstract class Homev5FuelItemHomeFunctionBinding extends ViewDataBinding {


    @NonNull
    public final RoundConstraintLayout rootLayout;

    @NonNull
    public final ImageView functionIcon;

    @NonNull
    public final TextView functionName;

    @NonNull
    public final RoundTextView redDot;

    public Homev5FuelItemHomeFunctionBinding(Object bindingComponent, View root
            , RoundConstraintLayout rootLayout
            , ImageView functionIcon
            , TextView functionName
            , RoundTextView redDot) {
        // defaultId is passed as the count of observable fields, so this binding tracks none.
        super(bindingComponent,root, defaultId);
        this.rootLayout = rootLayout;
        this.functionIcon = functionIcon;
        this.functionName = functionName;
        this.redDot = redDot;
    }

    /**
     * Zero here means no local observable fields are allocated by the base class.
     */
    public static final int defaultId = 0;

  @NonNull
  public static Homev5FuelItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the globally configured default component, which can be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Homev5FuelItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed item layout and returns the binding that the library
    // creates for it, cast to this type.
    return ViewDataBinding.<Homev5FuelItemHomeFunctionBinding>inflateInternal(inflater, R.layout.homev5_fuel_item_home_function, root, attachToRoot, component);
  }
}
