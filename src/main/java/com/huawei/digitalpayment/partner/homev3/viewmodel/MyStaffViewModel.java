/*
 * Supplies staff data in two ways. loadStaffList reads a serialized list from a local store under
 * the key StaffCacheKeys.build returns. queryStaffs builds a request for the logged-in user and
 * returns that request's MediatorLiveData for the caller to observe.
 */
package com.huawei.digitalpayment.partner.homev3.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.partner.homev3.entity.MyStaff;
import com.huawei.ethiopia.componentlib.service.LoginService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.route.Router;

import app.home2.StaffCacheKeys;

import app.home.SerializedConfigStore;

import app.request.QueryStaffRequest;

public class MyStaffViewModel extends ViewModel {
    public final StaffCacheKeys staffRepository = new StaffCacheKeys();
    public MutableLiveData<List<MyStaff>> staffListLiveData;


    /**
     * Loads the cached staff list into the LiveData, falling back to an empty list.
     */
    public final MutableLiveData<List<MyStaff>> loadStaffList() {
        if (staffListLiveData == null) {
            staffListLiveData = new MutableLiveData<>();
        }
        // The unchecked cast throws ClassCastException if the stored object is not a List.
        List<MyStaff> list = (List<MyStaff>) SerializedConfigStore.loadSerialized(StaffCacheKeys.build());
        // A missing entry becomes an empty list, so observers never get null from this call;
        // setValue needs the main thread.
        staffListLiveData.setValue(list == null ? new ArrayList<>() : list);
        return staffListLiveData;
    }

    public final MediatorLiveData queryStaffs() {
        HashMap<String, Object> params = new HashMap<>();
        // Asks for the first page: up to 100 staff starting at offset 0.
        params.put("startNum", 0);
        params.put("queryNum", 100);
        // The login service is looked up twice, once for the user id and once for the token.
        params.put("initiatorShortCode", Router.getProvider(LoginService.class).getLoginUserId());
        params.put("initiatorOperatorCode", Router.getProvider(LoginService.class).getLoginToken());
        QueryStaffRequest repository = new QueryStaffRequest(this, params);
        return repository.liveData;
    }

}
