/*
 * Holds state for a paged function menu: a loading flag that starts false, the dynamic menu list,
 * a page count and the current page index. It also keeps the HomeConfigSource given at
 * construction.
 */
package com.huawei.digitalpayment.partner.homev3.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.huawei.baselibs2.mvvm.BaseViewModel;
import com.huawei.digitalpayment.partner.homev3.entity.DynamicMenuConfig;

import java.util.HashMap;
import java.util.List;

import app.home2.HomeConfigSource;

public class MainFunctionModel extends BaseViewModel {

    public final HomeConfigSource dataSource;

    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>(false);

    /**
     * dynamicMenuLiveData and pageCountLiveData have no getter here and stay null until assigned.
     */
    public MutableLiveData<List<DynamicMenuConfig>> dynamicMenuLiveData;

    public MutableLiveData<Integer> pageCountLiveData;

    public MutableLiveData<Integer> currentIndexLiveData;


    public MainFunctionModel(HomeConfigSource dataSource) {
        new HashMap<>();
        this.dataSource = dataSource;
    }

    /**
     * Created on first call and seeded with 0, so observers get index 0 at once; setValue must run
     * on the main thread.
     */
    public final MutableLiveData<Integer> getCurrentIndexLiveData() {
        if (currentIndexLiveData == null) {
            currentIndexLiveData = new MutableLiveData<>();
            currentIndexLiveData.setValue(0);
        }
        return currentIndexLiveData;
    }

}
