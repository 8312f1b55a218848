package com.huawei.baselibs2.mvvm;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;

/**
 * Base of the module view models; a screen without state of its own uses it as is. It follows its
 * screen's lifecycle; the screen shows errorLiveData's errors and, while loadingLiveData holds
 * true, a loading dialog.
 */
public class BaseViewModel extends ViewModel implements LifecycleObserver {
    public final MutableLiveData<BaseException> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    public BaseViewModel() {
    }
}
