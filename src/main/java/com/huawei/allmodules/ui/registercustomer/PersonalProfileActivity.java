/*
 * Collects personal details for a real-name registration and submits them. initView pre-fills the
 * form from the customer info, token and phone number in the intent. initData asks
 * DataDictPresenter for the IDTYPE and GENDER dictionaries, which onDataDictLoaded later loads
 * into the two spinners. On submit, onViewClick checks the input, builds the request fields and
 * sends them through the RegisterPresenter. It calls upgradeToRealNameCustomer when customer info
 * was passed and registerRealNameConsumer otherwise. Either result opens RegisterSuccessActivity,
 * with isRegister true from onRegisterResult and false from onRegisterAltResult.
 */
package com.huawei.allmodules.ui.registercustomer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import app.registration.RegisterPresenter;
import app.registration.RegisterView;
import app.registration.RegisterCallback;
import app.registration.RegisterAltCallback;

import com.huawei.baselibs2.http.response.DataDictResp;
import com.huawei.baselibs2.http.response.RegisterCustomerResp;
import com.huawei.baselibs2.http.response.VerifyCodeResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityPersonalProfileBinding;

import toast.ToastUtils2;

import adapter.DictSpinnerAdapter;

import app.dialog.PositionSelectListener;
import app.dialog.SpinnerPositionListener;

import app.mvp.BaseView;

import network.ApiServiceClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import login.DataDictPresenter;
import login.DataDictView;

import app.keys.KeyUtils;

import action2.ClickHandler;

import app.subscription.SubscriptionHolder;

public class PersonalProfileActivity extends BaseMvpActivity implements RegisterView, DataDictView {

    public static final int NO_FLAG = 0;

    public Calendar calendar;

    /**
     * Values are the labels the spinners show, and findKeyByValue maps a label back to its key.
     * Both maps stay null until onDataDictLoaded stores them.
     */
    public Map<String, String> genderDict;

    public Map<String, String> idTypeDict;

    public String phoneNumber;

    public ActivityPersonalProfileBinding binding;

    public String operationToken;

    public VerifyCodeResp.CustomerInfoBean customerInfo;

    /**
     * Required before submit. The shown code sets it only from customerInfo.
     */
    public String dateOfBirth;

    @Override
    public final void initView() {
        super.initView();
        setTitle(getResources().getString(R.string.app_personal_profile));
        Intent intent = getIntent();
        if (intent != null) {
            operationToken = intent.getStringExtra("operationToken");
            phoneNumber = intent.getStringExtra("phoneNumber");
            customerInfo = (VerifyCodeResp.CustomerInfoBean) intent.getSerializableExtra("customerInfo");
            // With customer info, the name, date of birth and number fields are pre-filled. The
            // number is overwritten by phoneNumber further down.
            if (customerInfo != null) {
                binding.secondInput.setText(customerInfo.getFirstName());
                binding.inputItemEdit.setText(customerInfo.getDateOfBirth());
                dateOfBirth = customerInfo.getDateOfBirth();
                binding.firstInput.setText(customerInfo.getMsisdn());

                List<VerifyCodeResp.CustomerInfoBean.IdDetailsBean> idDetails = customerInfo.getIdDetails();
                if (idDetails != null && idDetails.size() > 0) {
                    VerifyCodeResp.CustomerInfoBean.IdDetailsBean idDetailsBean = idDetails.get(0);
                    if (idDetailsBean != null) {
                        String idType = idDetailsBean.getIdType();
                        String idNo = idDetailsBean.getIdNumber();

                        // The key whose label equals idType is compared with each label. The first
                        // match sets the spinner position; otherwise the position stays 0.
                        String selected = KeyUtils.findKeyByValue(idType, this.idTypeDict);
                        String[] array = KeyUtils.valuesToArray(this.idTypeDict);
                        int index = 0;
                        for (int i = 0; i < array.length; i++) {
                            if (selected.equals(array[i])) {
                                index = i;
                                break;
                            }
                        }
                        binding.secondSpinner.setSelection(index);

                        binding.editText.setText(idNo);
                    }
                }

                // Gender goes through the same lookup and also falls back to position 0.
                String gender = this.customerInfo.getGender();
                String selectedGender = KeyUtils.findKeyByValue(gender, this.genderDict);
                String[] array = KeyUtils.valuesToArray(this.genderDict);
                int index = 0;
                for (int i = 0; i < array.length; i++) {
                    if (selectedGender.equals(array[i])) {
                        index = i;
                        break;
                    }
                }
                binding.firstSpinner.setSelection(index);
            }
            // The number field is read-only and shows the intent's phoneNumber, replacing any
            // msisdn set from customerInfo.
            binding.firstInput.setFocusable(false);
            binding.firstInput.setText(phoneNumber);
        }

        binding.inputItemEdit.setOnClickListener(new ClickHandler(this, 4));
    }

    @Override
    public final void initData() {
        // These two type names are the keys onDataDictLoaded reads from the response's dictionary
        // map.
        ArrayList<String> types = new ArrayList<>();
        types.add("IDTYPE");
        types.add("GENDER");
        DataDictPresenter dataDictPresenter = new DataDictPresenter(this);
        dataDictPresenter.requestDataDict(types);

        calendar = Calendar.getInstance();
    }

    @Override
    public final ViewBinding createBodyBinding() {
        binding = ActivityPersonalProfileBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public final void onDataDictLoaded(DataDictResp resp) {
        // Applied before the null check, so the ID-type spinner is restyled even when the response
        // is null.
        binding.secondSpinner.setBackground(getDrawable(R.drawable.staff_spinner_bg));

        if (resp == null) {
            return;
        }
        Map<String, Map<String, String>> dictMap = resp.getDictMap();
        if (dictMap != null) {
            this.idTypeDict = dictMap.get("IDTYPE");
            // Each spinner lists its dictionary's labels, so getSelectedItem later yields a label,
            // not a key.
            DictSpinnerAdapter idTypeAdapter = new DictSpinnerAdapter<>(PersonalProfileActivity.this,
                    R.layout.item_spanner, KeyUtils.valuesToArray(this.idTypeDict));
            binding.secondSpinner.setAdapter(idTypeAdapter);
            binding.secondSpinner.setOnItemSelectedListener(new PositionSelectListener(idTypeAdapter));

            this.genderDict = dictMap.get("GENDER");
            DictSpinnerAdapter genderAdapter = new DictSpinnerAdapter<>(PersonalProfileActivity.this,
                    R.layout.item_spanner, KeyUtils.valuesToArray(this.genderDict));
            binding.firstSpinner.setAdapter(genderAdapter);
            binding.firstSpinner.setOnItemSelectedListener(new SpinnerPositionListener(genderAdapter));

            // The customer's entries are selected once their dictionaries are here.
            if (this.customerInfo != null) {
                // Only the first ID detail is used. A missing or null entry leaves the ID-type
                // spinner where it was.
                List<VerifyCodeResp.CustomerInfoBean.IdDetailsBean> idDetails = this.customerInfo.getIdDetails();
                if (idDetails != null && idDetails.size() > 0 && idDetails.get(0) != null) {
                    select(binding.secondSpinner, this.idTypeDict, idDetails.get(0).getIdType());
                }
                select(binding.firstSpinner, this.genderDict, this.customerInfo.getGender());
            }
        }
    }

    /** Selects the entry of a dictionary key (or of its label), else the first entry. */
    private static void select(Spinner spinner, Map<String, String> dict, String key) {
        // A key found in the map becomes its label; otherwise the argument itself is taken as the
        // label. If F maps to Female and the labels come out as [Male, Female], F and Female both
        // give index 1. An unknown value gives indexOf −1, which is clamped to 0.
        String label = dict != null && dict.containsKey(key) ? dict.get(key) : key;
        spinner.setSelection(Math.max(0, Arrays.asList(KeyUtils.valuesToArray(dict)).indexOf(label)));
    }

    @Override
    public final void onRegisterResult(RegisterCustomerResp resp) {
        if (resp == null) {
            return;
        }
        // The success screen gets isRegister true here. finish removes this form so Back does not
        // return to it.
        Intent intent = new Intent(this, RegisterSuccessActivity.class);
        intent.putExtra("isRegister", true);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onRegisterAltResult(RegisterCustomerResp resp) {
        if (resp == null) {
            return;
        }
        Intent intent = new Intent(this, RegisterSuccessActivity.class);
        intent.putExtra("isRegister", false);
        startActivity(intent);
        finish();
    }

    @Override
    public final void showWarning(String message) {
        // The message is ignored. showWarning and showMessage only start and stop the submit
        // button's loading state.
        binding.submitButton.startLoading();
    }

    @Override
    public final void showMessage(String message) {
        binding.submitButton.stopLoading();
    }

    public void onViewClick(View view) {
        // Any field layout currently flagged with an error blocks submission with a toast.
        if (binding.secondInputLayout.showError ||
                binding.firstInputLayout.showError ||
                binding.thirdInputLayout.showError) {
            ToastUtils2.show(Toast.LENGTH_LONG, "Please check input format");
            return;
        }

        String firstName = binding.secondInput.getEditableText().toString().trim();
        // Until the dictionaries arrive the spinners hold no item.
        Object genderItem = binding.firstSpinner.getSelectedItem();
        Object idTypeItem = binding.secondSpinner.getSelectedItem();
        // Both null cases share the choose-ID-type message.
        if (genderItem == null || idTypeItem == null) {
            ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.app_please_choose_id_type));
            return;
        }
        // Gender is sent as the displayed label, while idType is converted back to its dictionary
        // key.
        String gender = genderItem.toString();
        String idNo = binding.editText.getEditableText().toString().trim();
        String idType = KeyUtils.findKeyByValue(idTypeItem.toString(), this.idTypeDict);
        // Date of birth is checked before ID type, so only the first missing value is reported.
        if (TextUtils.isEmpty(this.dateOfBirth)) {
            ToastUtils2.show(Toast.LENGTH_LONG,
                    getString(R.string.app_please_choose_date_of_birth));
            return;
        }
        // isEmpty catches both a null and an empty key from findKeyByValue.
        if (TextUtils.isEmpty(idType)) {
            ToastUtils2.show(Toast.LENGTH_LONG,
                    getString(R.string.app_please_choose_id_type));
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("firstName", firstName);
        params.put("idType", idType);
        params.put("idNo", idNo);
        params.put("dateOfBirth", this.dateOfBirth);
        params.put("gender", gender);
        // The token from earlier in the flow travels with the request. It is null if the intent
        // lacked it.
        params.put("operationToken", this.operationToken);

        RegisterPresenter registerPresenter = (RegisterPresenter) this.presenter;
        // When customer info was passed, the upgrade endpoint is called with RegisterAltCallback.
        // Otherwise registerRealNameConsumer is called with RegisterCallback.
        if (this.customerInfo != null) {
            registerPresenter.subscribeTo(ApiServiceClient.create().upgradeToRealNameCustomer(params),
                    new RegisterAltCallback(registerPresenter, (BaseView) registerPresenter.source));
        } else {
            registerPresenter.subscribeTo(ApiServiceClient.create().registerRealNameConsumer(params),
                    new RegisterCallback(registerPresenter, (BaseView) registerPresenter.source));
        }
    }
}
