/*
 * Swaps the "fuelType" extra on the fuel payment info route from a String to the FuelType constant
 * of the same name, so the destination reads it as a Serializable. Other routes pass through
 * untouched.
 */
package com.huawei.ethiopia.offince.interceptor;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.huawei.ethiopia.offince.constants.FuelType;

@Interceptor(name = "Fuel Payment", priority = 1)
public class FuelRouterInterceptor implements IInterceptor {
    @Override
    public final void init(Context context) {
    }

    @Override
    public final void process(Postcard postcard, InterceptorCallback callback) {
        // The path match is exact and case-sensitive, so any other path skips the conversion
        // entirely.
        if (postcard.getPath().equals("/offinceModule/fuelPaymentInfo")) {
            String fuelTypeString = postcard.getExtras().getString("fuelType");
            Bundle bundle = postcard.getExtras();
            // Each branch compares with the constant's name(), so "SUBSIDY" becomes
            // FuelType.SUBSIDY under the same key. A null, unknown or differently cased value
            // matches no branch and the String stays as it was.
            if (TextUtils.equals(fuelTypeString, FuelType.FUEL_BARREL.name())) {
                bundle.putSerializable("fuelType", FuelType.FUEL_BARREL);
            } else if (TextUtils.equals(fuelTypeString, FuelType.SUBSIDY.name())) {
                bundle.putSerializable("fuelType", FuelType.SUBSIDY);
            } else if (TextUtils.equals(fuelTypeString, FuelType.WITHOUT_SUBSIDY.name())) {
                bundle.putSerializable("fuelType", FuelType.WITHOUT_SUBSIDY);
            } else if (TextUtils.equals(fuelTypeString, FuelType.FUEL_COUPON.name())) {
                bundle.putSerializable("fuelType", FuelType.FUEL_COUPON);
            } else if (TextUtils.equals(fuelTypeString, FuelType.KEROSENE.name())) {
                bundle.putSerializable("fuelType", FuelType.KEROSENE);
            }
        }
        // Every path reaches this call, so this interceptor never blocks or interrupts routing.
        callback.onContinue(postcard);
    }
}
