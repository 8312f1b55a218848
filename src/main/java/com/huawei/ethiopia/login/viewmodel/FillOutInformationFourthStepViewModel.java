/*
 * Holds the fourth step's state: the TIN details and the step's images, kept as a SparseArray of
 * Bitmaps keyed by int.
 */
package com.huawei.ethiopia.login.viewmodel;

import android.graphics.Bitmap;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.login.model.TinInfo;

public class FillOutInformationFourthStepViewModel extends ViewModel {

    public final MutableLiveData<TinInfo> tinInfo = new MutableLiveData<>();

    public final MutableLiveData<SparseArray<Bitmap>> images = new MutableLiveData<>();

}
