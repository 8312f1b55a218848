package com.huawei.baselibs2.mvvm;

import androidx.lifecycle.ViewModel;

/**
 * Base of the module view models; a screen without state of its own uses it as is.
 */
public class BaseViewModel extends ViewModel {
    public BaseViewModel() {
    }
}
