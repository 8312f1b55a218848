/*
 * Collects a new staff member's name, phone number, staff type and ID details and submits them to
 * the addStaff API. initData asks a DataDictPresenter for the IDTYPE dictionary. onDataDictLoaded
 * stores that dictionary in idTypeMap and fills the spinners from their maps, so each spinner
 * shows map values. On confirm, addStaff validates the inputs, looks up keys for the selected
 * spinner labels and sends the request through the StaffListPresenter made by createPresenter. Of
 * the view callbacks, showWarning and showMessage start and stop the confirm button's loading
 * state, and onRequestSucceeded posts a StaffRefreshEvent and opens the common success page.
 */
package com.huawei.allmodules.ui.main.shop.activity;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;

import adapter.DictSpinnerAdapter;
import app.subscription.SubscriptionHolder;
import app.config.cache.BasicConfigCache;
import app.keys.KeyUtils;
import login.DataDictPresenter;
import login.DataDictView;
import app.mvp.BaseView;
import network.ApiServiceClient;
import service.ServiceManager;
import app.observer3.SpinnerItemSelectedListener;
import app.observer3.SpinnerItemSelectedListenerAlt;
import app.staff.StaffListObserver;
import app.staff.StaffListPresenter;
import app.staff.StaffListView;
import app.util2.CryptoUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.allmodules.event.StaffRefreshEvent;
import com.huawei.baselibs2.bean.StaffBean;
import com.huawei.baselibs2.http.response.DataDictResp;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityAddStaffBinding;
import com.huawei.payment.bean.ParameterLimitBean;

import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;


public class StaffAddActivity extends BaseMvpActivity
        implements StaffListView, DataDictView {
    public ActivityAddStaffBinding binding;
    /**
     * ID-type dictionary taken from the IDTYPE entry of the response. Its values label the ID-type
     * spinner, and addStaff searches it with the selected label. It stays null until
     * onDataDictLoaded runs with a non-null dictionary map, and it is null if that map has no
     * IDTYPE entry.
     */
    public Map<String, String> idTypeMap;
    /**
     * Raw map used for the staff-type spinner and the operatorType parameter in the same way
     * idTypeMap is used for ID types. initData resets it to null before the dictionary request.
     */
    public HashMap staffTypeMap = new HashMap<>();

    @Override
    public final SubscriptionHolder createPresenter() {
        return new StaffListPresenter(this);
    }

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_add_staff, null, false);
        // Every view of the layout must be present; the first missing one is reported below.
        int id = R.id.confirm_add;
        LoadingButton confirmAdd = ViewBindings.findChildViewById(view, id);
        if (confirmAdd != null) {
            id = R.id.et_id_number;
            EditText etIdNumber = ViewBindings.findChildViewById(view, id);
            if (etIdNumber != null) {
                id = R.id.id_number;
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.id_type;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.id_type_input;
                        Spinner idTypeInput = ViewBindings.findChildViewById(view, id);
                        if (idTypeInput != null) {
                            id = R.id.staff_name;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.staff_name_input;
                                EditText staffNameInput = ViewBindings.findChildViewById(view, id);
                                if (staffNameInput != null) {
                                    id = R.id.staff_phone_number;
                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.staff_phone_number_input;
                                        EditText staffPhoneNumberInput = ViewBindings.findChildViewById(view, id);
                                        if (staffPhoneNumberInput != null) {
                                            id = R.id.staff_type;
                                            if (ViewBindings.findChildViewById(view, id) != null) {
                                                id = R.id.staff_type_input;
                                                Spinner staffTypeInput = ViewBindings.findChildViewById(view, id);
                                                if (staffTypeInput != null) {
                                                    id = R.id.tip_id_number;
                                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                                        id = R.id.tip_staff_name;
                                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                                            id = R.id.tip_staff_phone_number;
                                                            if (ViewBindings.findChildViewById(view, id) != null) {
                                                                // Only the views kept as binding fields are passed
                                                                // in; the others are only checked for presence. The
                                                                // result is also stored in binding, which the other
                                                                // methods read. The cast requires the layout root to
                                                                // be a ConstraintLayout.
                                                                return binding = new ActivityAddStaffBinding(
                                                                        (ConstraintLayout) view, confirmAdd, etIdNumber,
                                                                        idTypeInput, staffNameInput,
                                                                        staffPhoneNumberInput, staffTypeInput);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID looked up, which is the first one not found, so the message
        // names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        setTitle("Add Staff");
        // Only IDTYPE is requested, and staffTypeMap is null from here on. The staff-type spinner
        // is therefore filled only if the map is set again before onDataDictLoaded runs.
        staffTypeMap = null;
        ArrayList<String> dictCategories = new ArrayList<>();
        dictCategories.add("IDTYPE");
        // The presenter is created for this one request and is given this activity as its
        // DataDictView, so the result comes back through onDataDictLoaded.
        DataDictPresenter dictPresenter = new DataDictPresenter(this);
        dictPresenter.requestDataDict(dictCategories);
    }

    @Override
    public final void showStaffList(ArrayList<StaffBean> data) {
    }

    @Override
    public final void appendStaffList(ArrayList<StaffBean> data) {

    }

    @Override
    public final void showMessage(String msg) {
        // Ends the loading state that showWarning starts on the confirm button; msg itself is not
        // shown.
        binding.confirmAdd.stopLoading();
    }

    @Override
    public final void onRequestSucceeded() {
        // StaffRefreshEvent goes to any EventBus subscribers before the success page opens. This
        // activity is not finished here.
        EventBus.getDefault().post(new StaffRefreshEvent());
        TransferResp transferResp = new TransferResp();
        transferResp.setOrderStatus("Success");
        transferResp.setTitle(getString(R.string.app_successful));
        ARouter.getInstance();
        // Opens the /partner/commonSuccess route with a TransferResp marked Success and titled
        // with app_successful.
        ARouter.getInstance().build("/partner/commonSuccess")
                .withObject("transferResp", transferResp)
                .navigation();
    }

    @Override
    public final void onRequestFailed() {

    }

    public void addStaff(View view) {
        // A spinner with no selection yields an empty string rather than null, so the key lookups
        // below never receive null labels.
        String shopType = binding.staffTypeInput.getSelectedItem() == null ? "" : binding.staffTypeInput.getSelectedItem().toString();
        String name = binding.staffNameInput.getText().toString();
        String phoneNumber = binding.staffPhoneNumberInput.getText().toString();
        String roleType = binding.idTypeInput.getSelectedItem() == null ? "" : binding.idTypeInput.getSelectedItem().toString();
        String idNumber = binding.etIdNumber.getText().toString();
        ParameterLimitBean parameterLimit = BasicConfigCache.INSTANCE.getParameterLimit();
        // Format checks run only when the parameter-limit config is cached. Without it, phone and
        // name go straight to the ID checks. Phone is checked before name, and each failure shows
        // a toast and returns.
        if (parameterLimit != null) {
            if (!CryptoUtils.matchesRegex(BasicConfigCache.INSTANCE.getParameterLimit().getPhoneNumber(), phoneNumber)) {
                ToastUtils2.show(1, getString(R.string.incorrect_phone_format));
                return;
            }
            if (!CryptoUtils.matchesRegex(BasicConfigCache.INSTANCE.getParameterLimit().getOperatorName(), name)) {
                ToastUtils2.show(1, getString(R.string.app_incorrect_name_format));
                return;
            }
        }

        // Checks stop at the first failure, so the user sees one toast at a time, in the order ID
        // number, then ID type, then staff type.
        if (TextUtils.isEmpty(idNumber)) {
            ToastUtils2.show(1, getString(R.string.app_please_input_id_number));
            return;
        }
        // findKeyByValue is given the selected label and idTypeMap. Its result is what is sent as
        // idType, and an empty result stops the submit with the choose-ID-type toast.
        String idType = KeyUtils.findKeyByValue(roleType, idTypeMap);
        if (TextUtils.isEmpty(idType)) {
            ToastUtils2.show(1, getString(R.string.app_please_choose_id_type));
            return;
        }
        // Same lookup for staff type against staffTypeMap. Its result becomes operatorType.
        String operatorType = KeyUtils.findKeyByValue(shopType, staffTypeMap);
        if (TextUtils.isEmpty(operatorType)) {
            ToastUtils2.show(1, getString(R.string.app_please_choose_staff_type));
            return;
        }
        StaffListPresenter staffPresenter = (StaffListPresenter) presenter;
        HashMap<String, String> params = new HashMap<>();
        // The initiator fields come from the logged-in session through LoginService, not from the
        // form.
        params.put("initiatorShortCode", ServiceManager.getService(LoginService.class).getShortCode());
        params.put("initiatorOperatorCode", ServiceManager.getService(LoginService.class).getOperatorCode());
        params.put("fullName", name);
        params.put("operatorType", operatorType);
        params.put("phoneNumber", phoneNumber);
        params.put("idType", idType);
        params.put("idNo", idNumber);
        // The request goes to the presenter's addSubscribe together with a StaffListObserver built
        // from the presenter and its view.
        staffPresenter.addSubscribe(ApiServiceClient.getApi().addStaff(params),
                new StaffListObserver(staffPresenter, (BaseView) staffPresenter.view));
    }

    /**
     * Each spinner is filled from its own map. The ID-type spinner gets entries whenever the
     * IDTYPE map is non-empty.
     */
    @Override
    public final void onDataDictLoaded(DataDictResp data) {
        if (data == null) {
            return;
        }
        Map<String, Map<String, String>> dicts = data.getDictMap();
        if (dicts != null) {
            idTypeMap = dicts.get("IDTYPE");
            // Each block runs only when its map holds entries. It installs an adapter over the
            // map's values, and a selection listener built on that adapter.
            if (staffTypeMap != null && staffTypeMap.size() > 0) {
                String[] operatorTypes = KeyUtils.valuesToArray(staffTypeMap);
                DictSpinnerAdapter<String> shopActivityAdapter = new DictSpinnerAdapter<>(StaffAddActivity.this, R.layout.item_spanner, operatorTypes);
                binding.staffTypeInput.setAdapter(shopActivityAdapter);
                binding.staffTypeInput.setOnItemSelectedListener(new SpinnerItemSelectedListener(shopActivityAdapter));
            }
            if (idTypeMap != null && idTypeMap.size() > 0) {
                String[] idTypes = KeyUtils.valuesToArray(idTypeMap);
                DictSpinnerAdapter<String> idTypeAdapter = new DictSpinnerAdapter<>(StaffAddActivity.this, R.layout.item_spanner, idTypes);
                binding.idTypeInput.setAdapter(idTypeAdapter);
                binding.idTypeInput.setOnItemSelectedListener(new SpinnerItemSelectedListenerAlt(idTypeAdapter));
            }
        }
    }

    @Override
    public final void showWarning(String msg) {
        // Puts the confirm button into its loading state; msg is not shown. showMessage is what
        // ends it.
        binding.confirmAdd.startLoading();
    }
}
