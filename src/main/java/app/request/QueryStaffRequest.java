/*
 * Queries the merchant's staff list and reports the outcome through liveData. The constructor adds
 * the parameters, sets the loading state and sends the request at once. convert maps each server
 * StaffBean to a MyStaff. The callback then writes a successful list into the model's
 * staffListLiveData before liveData reports success. saveToLocal serialises a list under the key
 * that StaffCacheKeys builds.
 */
package app.request;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.baselibs2.bean.StaffBean;
import com.huawei.baselibs2.bean.StaffListResp;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.partner.homev3.entity.MyStaff;
import com.huawei.digitalpayment.partner.homev3.viewmodel.MyStaffViewModel;
import com.huawei.http.BaseRepository;

import java.util.ArrayList;
import java.util.Map;

import app.callback.RequestCallback;
import app.home.SerializedConfigStore;
import app.home2.StaffCacheKeys;
import app.mvvm.ui.Resource;

/**
 * One query of the merchant's staff list ("v1/ethiopia/queryStaffList" with the caller's
 * parameters). liveData follows it: loading, then the list or the error. A list that comes is
 * stored under this user's staff key and shown through the model's staff list.
 */
public final class QueryStaffRequest extends BaseRepository<StaffListResp, ArrayList<MyStaff>> {
    public final MyStaffViewModel model;
    public final MediatorLiveData<Resource<ArrayList<MyStaff>>> liveData = new MediatorLiveData<>();

    public QueryStaffRequest(MyStaffViewModel model, Map<String, ?> params) {
        this.model = model;
        addParams(params);
        // LiveData.setValue must run on the main thread, so the constructor and the callbacks
        // below must too.
        liveData.setValue(Resource.loading(null));
        // The parameters are added before this call so that the request carries them.
        sendRequest(new RequestCallback<ArrayList<MyStaff>>() {
            @Override
            public void onSuccess(ArrayList<MyStaff> staffs) {
                // Creates the model's list holder on first use, so a model that never queried
                // before gets one.
                if (model.staffListLiveData == null) {
                    model.staffListLiveData = new MutableLiveData<>();
                }
                // Fills the model's list first, so anyone observing success finds it already set.
                model.staffListLiveData.setValue(staffs);
                liveData.setValue(Resource.success(staffs));
            }

            @Override
            public void onError(BaseException error) {
                // An error leaves the model's staff list unchanged.
                liveData.setValue(Resource.error(error, null));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryStaffList";
    }

    @Override
    public final ArrayList<MyStaff> convert(StaffListResp resp) {
        ArrayList<MyStaff> staffs = new ArrayList<>();
        // A null response or null list gives an empty list, never null.
        if (resp != null && resp.getStaffList() != null) {
            for (StaffBean bean : resp.getStaffList()) {
                MyStaff staff = new MyStaff();
                // The staff code serves as both the operator ID and the staff ID.
                staff.setOperatorId(bean.getStaffCode());
                staff.setStaffId(bean.getStaffCode());
                staff.setStaffName(bean.getStaffName());
                staff.setStaffType(bean.getStaffType());
                staff.setIconUrl(bean.getAvatar());
                staff.setStatus(bean.getStatus());
                staffs.add(staff);
            }
        }
        return staffs;
    }

    @Override
    public final void saveToLocal(ArrayList<MyStaff> staffs) {
        SerializedConfigStore.saveSerialized(staffs, StaffCacheKeys.build());
    }
}
