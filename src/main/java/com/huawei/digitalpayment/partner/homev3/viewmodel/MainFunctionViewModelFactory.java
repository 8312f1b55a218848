/*
 * Builds MainFunctionModel instances for ViewModelProvider and chooses the config source from the
 * useTestSource flag; any class it cannot serve gets an IllegalArgumentException.
 */
package com.huawei.digitalpayment.partner.homev3.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.home2.GuestHomeConfigSource;
import app.home2.UserHomeConfigSource;

public class MainFunctionViewModelFactory implements ViewModelProvider.Factory {


    /**
     * While this is false, create always passes a UserHomeConfigSource; true switches to
     * GuestHomeConfigSource.
     */
    public final boolean useTestSource = false;

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // isAssignableFrom also accepts supertypes of MainFunctionModel, such as ViewModel
            // itself.
            if (modelClass.isAssignableFrom(MainFunctionModel.class)) {
                if (useTestSource) {
                    return (T) new MainFunctionModel(new GuestHomeConfigSource());
                } else {
                    return (T) new MainFunctionModel(new UserHomeConfigSource());
                }
            }
        } catch (Exception e) {
            // falls through to the unknown class error
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
