/*
 * Collects a new staff member's phone, name, id number, id type and staff type, and submits them
 * to the add-staff API. initView requests the IDTYPE dictionary through DictLoader, and
 * onDictLoaded keeps it in idTypeDict and fills each spinner whose dictionary is non-empty.
 * addStaff validates the inputs, turns spinner labels into dictionary keys and subscribes
 * StaffAddObserver through StaffAddPresenter; showLoading and hideLoading drive the confirm
 * button's progress state. On success it posts StaffRefreshEvent and opens the common success
 * page.
 */
package com.huawei.payment.ui.main.shop.activity;

import account.AccountManager;

import adapter.DictSpinnerAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.huawei.baselibs2.bean.StaffBean;
import com.huawei.baselibs2.http.response.DataDictResp;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.payment.bean.ParameterLimitBean;
import com.huawei.payment.databinding.ActivityAddStaffBinding;
import com.huawei.payment.event.StaffRefreshEvent;

import component.ServiceProvider;

import dict.DictLoader;
import dict.DictView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import listener.IdTypeSelectedListener;
import listener.StaffTypeSelectedListener;

import mvp.MvpPresenter;
import mvp.MvpView;

import network.ApiClient;

import org.greenrobot.eventbus.EventBus;

import shop.StaffAddObserver;
import shop.StaffAddPresenter;
import shop.StaffAddView;

import toast.ToastHelper;

import utils.DictUtils;

// 新增员工页面

public class StaffAddActivity extends BaseMvpActivity
        implements StaffAddView, DictView {
    /**
     * Set by inflateViewBinding; initView and every later callback reach the views through it.
     */
    public ActivityAddStaffBinding binding;
    /**
     * The IDTYPE dictionary from the latest onDictLoaded call, null until then; addStaff converts
     * the chosen id type label with it.
     */
    public Map<String, String> idTypeDict;
    public HashMap staffTypeDict = new HashMap<String, String>();

    // -----------------------载入页面的初始配置-------------------------
    @Override
    public final void initView() {
        setToolbarTitleText("Add Staff");
        this.staffTypeDict = null; // -- 清除staff类型字典
        // Only IDTYPE is requested, and the result returns through onDictLoaded because this
        // activity is passed to DictLoader as its DictView.
        ArrayList<String> params = new ArrayList<>();
        params.add("IDTYPE"); // 获取证件类型字典
        new DictLoader(this).loadDict(params);
    }

    @Override
    public final ViewBinding inflateViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_add_staff, null, false);
        // id follows the view being checked, so the exception names the first missing child; e.g.
        // a layout without tip_staff_name fails with that resource name. The label and tip views
        // are only checked and are not kept in the binding.
        int id = R.id.confirm_add;
        LoadingButton confirmAdd = ViewBindings.findChildViewById(view, R.id.confirm_add);
        if (confirmAdd != null) {
            id = R.id.et_id_number;
            EditText idNumberInput = ViewBindings.findChildViewById(view, R.id.et_id_number);
            if (idNumberInput != null) {
                id = R.id.id_number;
                if (ViewBindings.findChildViewById(view, R.id.id_number) != null) {
                    id = R.id.id_type;
                    if (ViewBindings.findChildViewById(view, R.id.id_type) != null) {
                        id = R.id.id_type_input;
                        Spinner idTypeInput = ViewBindings.findChildViewById(view, R.id.id_type_input);
                        if (idTypeInput != null) {
                            id = R.id.staff_name;
                            if (ViewBindings.findChildViewById(view, R.id.staff_name) != null) {
                                id = R.id.staff_name_input;
                                EditText staffNameInput = ViewBindings.findChildViewById(view, R.id.staff_name_input);
                                if (staffNameInput != null) {
                                    id = R.id.staff_phone_number;
                                    if (ViewBindings.findChildViewById(view, R.id.staff_phone_number) != null) {
                                        id = R.id.staff_phone_number_input;
                                        EditText staffPhoneInput = ViewBindings.findChildViewById(view,
                                                R.id.staff_phone_number_input);
                                        if (staffPhoneInput != null) {
                                            id = R.id.staff_type;
                                            if (ViewBindings.findChildViewById(view, R.id.staff_type) != null) {
                                                id = R.id.staff_type_input;
                                                Spinner staffTypeInput = ViewBindings.findChildViewById(view,
                                                        R.id.staff_type_input);
                                                if (staffTypeInput != null) {
                                                    id = R.id.tip_id_number;
                                                    if (ViewBindings.findChildViewById(view, R.id.tip_id_number) != null) {
                                                        id = R.id.tip_staff_name;
                                                        if (ViewBindings.findChildViewById(view, R.id.tip_staff_name) != null) {
                                                            id = R.id.tip_staff_phone_number;
                                                            if (ViewBindings.findChildViewById(view,
                                                                    R.id.tip_staff_phone_number) != null) {
                                                                // Built only when all fourteen looked-up children
                                                                // exist.
                                                                return binding = new ActivityAddStaffBinding((ConstraintLayout) view,
                                                                        confirmAdd, idNumberInput, idTypeInput, staffNameInput,
                                                                        staffPhoneInput, staffTypeInput);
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStaffListLoaded(ArrayList<StaffBean> data) {

    }

    @Override
    public final void onStaffListError(ArrayList<StaffBean> data) {

    }

    @Override
    public final void showLoading(String message) {
        // The message is ignored; progress is shown only on the confirm button.
        binding.submitButton.startLoading();
    }

    @Override
    public final void hideLoading(String message) {
        binding.submitButton.stopLoading();
    }

    @Override
    public final void onNoData() {

    }

    // 新增员工后的处理
    @Override
    public final void onAddStaffSuccess() {
        EventBus.getDefault().post(new StaffRefreshEvent());  // - 通知列表刷新
        // The success page receives a TransferResp with status "Success" and the generic success
        // title.
        TransferResp transferResp = new TransferResp();
        transferResp.setOrderStatus("Success");
        transferResp.setTitle(getString(R.string.app_successful));
        ARouter.getInstance().build("/partner/commonSuccess").withObject("transferResp", transferResp).navigation(); // - 跳转成功页面
    }

    /**
     * Checks run in this order: phone, name, id number, id type, staff type. The first failure
     * shows a toast and stops. A spinner with no selected item (an empty one) counts as not chosen.
     */
    public void addStaff(View v) {
        // Spinner text comes from toString of the selected item. An empty spinner, or one with no
        // adapter, yields null here, which leads to the choose-type toasts below.
        Object staffTypeItem = binding.secondSpinner.getSelectedItem();
        String staffTypeDictStr = staffTypeItem == null ? null : staffTypeItem.toString();
        String staffName = binding.secondEditText.getText().toString();
        String phoneNumber = binding.thirdEditText.getText().toString();
        Object idTypeItem = binding.spinner.getSelectedItem();
        String idTypeDictStr = idTypeItem == null ? null : idTypeItem.toString();
        String idNumber = binding.firstEditText.getText().toString();
        // - 验证手机号和名是否符合配置
        ParameterLimitBean parameterLimitBean = AccountManager.INSTANCE.getParameterLimit();
        // Both regex checks need the ParameterLimitBean from AccountManager; when it is null,
        // phone and name are not checked at all and may even be empty.
        if (parameterLimitBean != null && !RegexUtils.isMatch(((AccountManager.INSTANCE.getParameterLimit()).getPhoneNumber()), phoneNumber)) {
            ToastHelper.show(1, getString(R.string.incorrect_phone_format));
            return;
        }
        if (parameterLimitBean != null && !RegexUtils.isMatch(((AccountManager.INSTANCE.getParameterLimit()).getOperatorName()), staffName)) {
            ToastHelper.show(1, getString(R.string.app_incorrect_name_format));
            return;
        }
        // The id number only has to be non-empty; its format is not checked.
        if (TextUtils.isEmpty(idNumber)) {
            ToastHelper.show(1, getString(R.string.app_please_input_id_number));
            return;
        }
        // A null label skips the lookup; a null or empty key from DictUtils.getDictKey stops with
        // the choose-id-type toast.
        String idType = idTypeDictStr == null ? null : DictUtils.getDictKey(idTypeDictStr, idTypeDict);
        if (TextUtils.isEmpty(idType)) {
            ToastHelper.show(1, getString(R.string.app_please_choose_id_type));
            return;
        }
        // The staff type goes through the same lookup against staffTypeDict, and a null or empty
        // key stops with the choose-staff-type toast.
        String staffType = staffTypeDictStr == null ? null : DictUtils.getDictKey(staffTypeDictStr, staffTypeDict);
        if (TextUtils.isEmpty(staffType)) {
            ToastHelper.show(1, getString(R.string.app_please_choose_staff_type));
            return;
        }
        // 参数验证通过后提交新增请求
        StaffAddPresenter staffAddPresenter = (StaffAddPresenter) this.presenter;
        // operatorType and idType carry dictionary keys, fullName, phoneNumber and idNo the text
        // as typed, next to the logged-in short code and operator code as initiator.
        HashMap<String, String> params = new HashMap<>();
        params.put("initiatorShortCode", ServiceProvider.getService(LoginService.class).getShortCode());
        params.put("initiatorOperatorCode", ServiceProvider.getService(LoginService.class).getOperatorCode());
        params.put("fullName", staffName);
        params.put("operatorType", staffType);
        params.put("phoneNumber", phoneNumber);
        params.put("idType", idType);
        params.put("idNo", idNumber);
        staffAddPresenter.subscribe(ApiClient.getApi().addStaff(params),
                new StaffAddObserver(staffAddPresenter, (MvpView) staffAddPresenter.view));
    }

    // ------------【初始化】判断载入的字典是否可用----------------
    @Override
    public final void onDictLoaded(DataDictResp data) {
        // A null response or a missing dict map leaves both spinners without adapters, so addStaff
        // cannot get past the id type check.
        if (data == null) return;
        Map<String, Map<String, String>> dictMap = data.getDictMap();
        if (dictMap != null) {
            // Overwritten on every load, even when the map has no IDTYPE entry, which leaves it
            // null.
            idTypeDict = dictMap.get("IDTYPE");
            // The staff type spinner needs a non-empty staffTypeDict, the id type spinner a non-empty
            // IDTYPE dictionary.
            if (this.staffTypeDict != null && this.staffTypeDict.size() > 0) {
                String[] temp1 = DictUtils.getDictItems(this.staffTypeDict);
                // Each spinner lists DictUtils.getDictItems of its dictionary, and its selection
                // listener receives that same adapter.
                DictSpinnerAdapter adapter1 = new DictSpinnerAdapter<String>(this, temp1);
                binding.secondSpinner.setAdapter(adapter1);
                binding.secondSpinner.setOnItemSelectedListener(new StaffTypeSelectedListener(adapter1));
            }
            if (idTypeDict != null && idTypeDict.size() > 0) {
                String[] temp = DictUtils.getDictItems(idTypeDict);
                DictSpinnerAdapter adapter = new DictSpinnerAdapter<String>(this, temp);
                binding.spinner.setAdapter(adapter);
                binding.spinner.setOnItemSelectedListener(new IdTypeSelectedListener(adapter));
            }
        }
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new StaffAddPresenter(this);
    }
}
