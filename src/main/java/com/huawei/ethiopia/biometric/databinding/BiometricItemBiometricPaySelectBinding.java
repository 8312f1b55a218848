/*
 * ViewBinding for the biometric pay select list item; it declares no view fields and implements
 * only getRoot.
 */
package com.huawei.ethiopia.biometric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BiometricItemBiometricPaySelectBinding implements ViewBinding {

    @Override 
    @NonNull 
    public final View getRoot() { 
        return null; 
    }
}
