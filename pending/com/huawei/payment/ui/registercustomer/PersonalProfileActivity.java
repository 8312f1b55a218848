/*
 * Collects a customer's personal details and submits them to either register a new customer or
 * upgrade an existing one. The start intent supplies an operation token, a phone number and an
 * optional existing customer record. initData requests the IDTYPE and GENDER dictionaries, and
 * onDataDictLoaded fills both spinners from them, then selects the stored entries for an existing
 * customer. On submit, onViewClick validates the form, builds one parameter map and passes the
 * upgrade or register call to the presenter. The success callbacks open RegisterSuccessActivity
 * and close this screen.
 */
package com.huawei.payment.ui.registercustomer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.google.android.material.textfield.TextInputEditText;
import com.huawei.baselibs2.http.response.DataDictResp;
import com.huawei.baselibs2.http.response.RegisterCustomerResp;
import com.huawei.baselibs2.http.response.VerifyCodeResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.databinding.ActivityPersonalProfileBinding;
import com.huawei.allmodules.widget.InputItemEditText;
import com.huawei.payment.widget.KcbTextInputLayout;

import mvp.MvpPresenter;
import mvp.MvpView;

import toast.ToastUtils;

import dict.DictUtils;

import adapter.DictSpinnerAdapter;

import click.IndexedClickListener;

import listener.GenderSelectedListener;
import listener.IdTypeSelectedListener;

import presenter.CreateCustomerObserver;
import presenter.PersonalProfilePresenter;
import presenter.PersonalProfileView;
import presenter.UpgradeCustomerObserver;

import api.ApiClient;

import datadict.DataDictLoader;
import datadict.DataDictView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Description: 个人信息界面</p>
 */
public class PersonalProfileActivity extends BaseMvpActivity
        implements PersonalProfileView, DataDictView {
    public static final int DEFAULT_VALUE;
    public ActivityPersonalProfileBinding binding;
    /**
     * Maps ID type codes to labels, taken from the IDTYPE entry of the dictionary response. It is
     * null until onDataDictLoaded assigns it, and its array form supplies the ID type spinner's
     * items.
     */
    public Map<String, String> idTypeDict;
    /**
     * Works like idTypeDict, but uses the GENDER entry and backs the gender spinner.
     */
    public Map<String, String> genderDict;
    public String phoneNumber;
    /**
     * Read from the start intent and sent unchanged as the operationToken parameter of either
     * request.
     */
    public String operationToken;
    /**
     * Existing customer record from the start intent. When it is non-null, the form is prefilled
     * from it and submit sends an upgrade instead of a registration.
     */
    public VerifyCodeResp.CustomerInfoBean customerInfo;
    /**
     * Birth date sent as dateOfBirth. It is first copied from the customer record, and submit
     * refuses to continue while it is empty.
     */
    public String dateOfBirth;
    public Calendar calendar;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new PersonalProfilePresenter(this);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without attaching to a parent. Each required child is then looked up in turn,
        // and missingId always holds the ID being checked, so the exception below names the first
        // view that is absent.
        View view = getLayoutInflater().inflate(R.layout.activity_personal_profile, null, false);
        int missingId = R.id.et_birth;
        InputItemEditText birthEdit = (InputItemEditText) ViewBindings.findChildViewById(view, R.id.et_birth);
        if (birthEdit != null) {
            missingId = R.id.et_customer_phone_number;
            TextInputEditText phoneEdit = (TextInputEditText) ViewBindings.findChildViewById(view,
                    R.id.et_customer_phone_number);
            if (phoneEdit != null) {
                missingId = R.id.et_full_name;
                TextInputEditText fullNameEdit = (TextInputEditText) ViewBindings.findChildViewById(view,
                        R.id.et_full_name);
                if (fullNameEdit != null) {
                    missingId = R.id.et_id_number;
                    EditText idNumberEdit = (EditText) ViewBindings.findChildViewById(view, R.id.et_id_number);
                    if (idNumberEdit != null) {
                        missingId = R.id.lb_start;
                        LoadingButton startButton = (LoadingButton) ViewBindings.findChildViewById(view, R.id.lb_start);
                        if (startButton != null) {
                            missingId = R.id.sp_gender;
                            Spinner genderSpinner = (Spinner) ViewBindings.findChildViewById(view, R.id.sp_gender);
                            if (genderSpinner != null) {
                                missingId = R.id.sp_id_type;
                                Spinner idTypeSpinner = (Spinner) ViewBindings.findChildViewById(view, R.id.sp_id_type);
                                if (idTypeSpinner != null) {
                                    missingId = R.id.tip_customer_phone_number;
                                    KcbTextInputLayout phoneLayout = (KcbTextInputLayout) ViewBindings.findChildViewById(view,
                                            R.id.tip_customer_phone_number);
                                    if (phoneLayout != null) {
                                        missingId = R.id.tip_full_name;
                                        KcbTextInputLayout fullNameLayout = (KcbTextInputLayout) ViewBindings.findChildViewById(view,
                                                R.id.tip_full_name);
                                        if (fullNameLayout != null) {
                                            missingId = R.id.tip_id_number;
                                            KcbTextInputLayout idNumberLayout = (KcbTextInputLayout) ViewBindings.findChildViewById(view,
                                                    R.id.tip_id_number);
                                            if (idNumberLayout != null) {
                                                missingId = R.id.tv_birth;
                                                // The label TextViews are only checked for presence;
                                                // they are not passed into the binding.
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_birth) != null) {
                                                    missingId = R.id.tv_customer_phone;
                                                    if ((TextView) ViewBindings.findChildViewById(view,
                                                            R.id.tv_customer_phone) != null) {
                                                        missingId = R.id.tv_full_name;
                                                        if ((TextView) ViewBindings.findChildViewById(view,
                                                                R.id.tv_full_name) != null) {
                                                            missingId = R.id.tv_gender;
                                                            if ((TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.tv_gender) != null) {
                                                                missingId = R.id.tv_id_information;
                                                                if ((TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.tv_id_information) != null) {
                                                                    missingId = R.id.tv_id_number;
                                                                    if ((TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.tv_id_number) != null) {
                                                                        // The binding is built only when every lookup above
                                                                        // found its view, and it is stored in the field and
                                                                        // returned in the same step.
                                                                        return binding = new ActivityPersonalProfileBinding(
                                                                                (NestedScrollView) view, birthEdit, phoneEdit,
                                                                                fullNameEdit, idNumberEdit, startButton,
                                                                                genderSpinner, idTypeSpinner, phoneLayout,
                                                                                fullNameLayout, idNumberLayout);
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
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();

        setToolbarTitle(getResources().getString(R.string.app_personal_profile));
        Intent intent = getIntent();
        if (intent != null) {
            // Any of these extras may be absent, which leaves its field null; a null customerInfo
            // means this screen registers a new customer.
            operationToken = intent.getStringExtra("operationToken");
            phoneNumber = intent.getStringExtra("phoneNumber");
            customerInfo = (VerifyCodeResp.CustomerInfoBean) intent.getSerializableExtra("customerInfo");
            if (customerInfo != null) {
                // Prefills the full name, birth date and phone fields from the record. dateOfBirth
                // is copied as well, because submit reads the field rather than the birth date
                // text.
                binding.secondInputEdit.setText(customerInfo.getFirstName());
                binding.inputItemEdit.setText(customerInfo.getDateOfBirth());
                dateOfBirth = customerInfo.getDateOfBirth();
                binding.firstInputEdit.setText(customerInfo.getMsisdn());
                List<VerifyCodeResp.CustomerInfoBean.IdDetailsBean> idDetails = customerInfo.getIdDetails();
                if (idDetails != null && idDetails.size() > 0) {
                    // Only the first ID entry of the record is used to prefill the ID type and
                    // number.
                    VerifyCodeResp.CustomerInfoBean.IdDetailsBean idDetailsBean = idDetails.get(0);
                    if (idDetailsBean != null) {
                        String idType = idDetailsBean.getIdType();
                        String idNumber = idDetailsBean.getIdNumber();
                        // Looks for the spinner position whose label equals what DictUtils.lookup
                        // returns for the stored ID type code, and keeps index 0 when nothing
                        // matches. For example, if toArray gives ["Passport", "National ID"] and
                        // the lookup returns "National ID", the loop stops at i = 1. The result
                        // depends on idTypeDict already holding data; preselectCustomerEntries
                        // repeats the selection once the dictionary arrives.
                        String selectedItemId = DictUtils.lookup(idType, idTypeDict);
                        int selectionIndex = 0;
                        String[] strs = DictUtils.toArray(idTypeDict);
                        for (int i = 0; i < strs.length; i++) {
                            if (TextUtils.equals(strs[i], selectedItemId)) {
                                selectionIndex = i;
                                break;
                            }
                        }
                        binding.secondSpinner.setSelection(selectionIndex);
                        binding.editText.setText(idNumber);
                    }
                }

                // Runs the same position search for gender against genderDict, falling back to the
                // first entry.
                String gender = customerInfo.getGender();
                String selectedGender = DictUtils.lookup(gender, genderDict);
                int selection = 0;
                String[] strs = DictUtils.toArray(genderDict);
                for (int i = 0; i < strs.length; i++) {
                    if (TextUtils.equals(strs[i], selectedGender)) {
                        selection = i;
                        break;
                    }
                }
                binding.firstSpinner.setSelection(selection);
            }

            /// 手机号为当前手机号，不允许编辑
            binding.firstInputEdit.setFocusable(false);
            // Runs whether or not a customer record exists, and replaces the number set from the
            // record with the one passed in the intent.
            binding.firstInputEdit.setText(phoneNumber);
        }

        // The birth date field reacts to clicks through this listener instead of direct typing.
        binding.inputItemEdit.setOnClickListener(new IndexedClickListener(this, 13));
    }

    /**
     * Checks the form in this order: input layout errors, spinner selections, birth date, then the
     * mapped ID type. Each failure shows a toast and returns before any request is sent.
     */
    public void onViewClick(View view) {
        // Submission is blocked while any of the three text input layouts reports an error.
        if (binding.secondInputLayout.hasError || binding.firstInputLayout.hasError || binding.thirdInputLayout.hasError) {
            ToastUtils.show(1, "Please check input format");
            return;
        }

        String fullNameValue = binding.secondInputEdit.getEditableText().toString().trim();
        Object genderItem = binding.firstSpinner.getSelectedItem();
        Object idTypeItem = binding.secondSpinner.getSelectedItem();
        // A spinner has no selected item while it has no items, so submitting before the
        // dictionaries fill the spinners stops here.
        if (genderItem == null || idTypeItem == null) {
            ToastUtils.show(1, getString(R.string.app_please_choose_id_type));
            return;
        }
        // Gender is sent as the selected item's own text. The ID type below is first passed
        // through DictUtils.lookup with idTypeDict.
        String genderVaue = genderItem.toString();
        String idNumberValue = binding.editText.getEditableText().toString().trim();
        String idTypeValue = DictUtils.lookup(idTypeItem.toString(), idTypeDict);

        if (TextUtils.isEmpty(dateOfBirth)) {
            ToastUtils.show(1, getString(R.string.app_please_choose_date_of_birth));
            return;
        }
        // An empty value here means the selected ID type label did not map to anything through
        // idTypeDict.
        if (TextUtils.isEmpty(idTypeValue)) {
            ToastUtils.show(1, getString(R.string.app_please_choose_id_type));
            return;
        }

        HashMap<String, String> param = new HashMap<>();
        param.put("firstName", fullNameValue);
        param.put("idType", idTypeValue);
        param.put("idNo", idNumberValue);
        param.put("dateOfBirth", dateOfBirth);
        param.put("gender", genderVaue);
        param.put("operationToken", operationToken);

        // Both calls use the same parameter map; only the endpoint and the observer differ, and
        // the choice depends on whether a customer record came with the intent.
        if (customerInfo != null) {
            // upgrade
            PersonalProfilePresenter presenter = (PersonalProfilePresenter) this.mPresenter;
            presenter.addSubscription(ApiClient.getService().upgradeCustomer(param),
                    new UpgradeCustomerObserver(presenter, (MvpView) presenter.view));
        } else {
            // register
            PersonalProfilePresenter presenter = (PersonalProfilePresenter) this.mPresenter;
            presenter.addSubscription(ApiClient.getService().registerCustomer(param),
                    new CreateCustomerObserver(presenter, (MvpView) presenter.view));
        }
    }

    @Override
    public final void initData() {
        // Both dictionary codes are requested in one load, and onDataDictLoaded reads them back
        // under the same keys.
        List<String> codes = new ArrayList<>();
        codes.add("IDTYPE");
        codes.add("GENDER");
        new DataDictLoader(this).load(codes);

        this.calendar = Calendar.getInstance();
    }

    /**
     * Fills both spinners from the loaded dictionaries, then restores the stored selections for an
     * existing customer.
     */
    @Override
    public final void onDataDictLoaded(DataDictResp data) {
        // This runs before the null check, so the ID type spinner gets its background even when no
        // data arrives.
        binding.secondSpinner.setBackground(getDrawable(R.drawable.staff_spinner_bg));

        if (data == null) {
            return;
        }
        Map<String, Map<String, String>> dictMap = data.getDictMap();
        if (dictMap != null) {
            idTypeDict = dictMap.get("IDTYPE");
            String[] strIdLevel = DictUtils.toArray(idTypeDict);
            DictSpinnerAdapter idTypeAdapter = new DictSpinnerAdapter<>(this, strIdLevel);
            binding.secondSpinner.setAdapter(idTypeAdapter);
            // Each item-selected listener is given the adapter of its own spinner.
            binding.secondSpinner.setOnItemSelectedListener(new IdTypeSelectedListener(idTypeAdapter));

            genderDict = dictMap.get("GENDER");
            String[] genderArr = DictUtils.toArray(genderDict);
            DictSpinnerAdapter staffStatusAdapter = new DictSpinnerAdapter<>(this, genderArr);
            binding.firstSpinner.setAdapter(staffStatusAdapter);
            binding.firstSpinner.setOnItemSelectedListener(new GenderSelectedListener(staffStatusAdapter));

            // Selections are set again here because the dictionaries now exist; a new registration
            // keeps the first entries.
            if (customerInfo != null) {
                preselectCustomerEntries();
            }
        }
    }

    /**
     * Selects the stored ID type when the record has a non-null first ID entry. The stored gender
     * is always selected.
     */
    private void preselectCustomerEntries() {
        List<VerifyCodeResp.CustomerInfoBean.IdDetailsBean> idDetails = customerInfo.getIdDetails();
        if (idDetails != null && idDetails.size() > 0 && idDetails.get(0) != null) {
            selectDictEntry(binding.secondSpinner, idDetails.get(0).getIdType(), idTypeDict);
        }
        selectDictEntry(binding.firstSpinner, customerInfo.getGender(), genderDict);
    }

    /**
     * Selects the first array entry equal to DictUtils.lookup(code, dict), or position 0 when none
     * matches. For example, with the array ["Male", "Female"] and a looked-up label "Female", the
     * loop calls setSelection(1).
     */
    private static void selectDictEntry(Spinner spinner, String code, Map<String, String> dict) {
        String label = DictUtils.lookup(code, dict);
        int selection = 0;
        String[] strs = DictUtils.toArray(dict);
        for (int i = 0; i < strs.length; i++) {
            if (TextUtils.equals(strs[i], label)) {
                selection = i;
                break;
            }
        }
        spinner.setSelection(selection);
    }

    /**
     * A null response leaves the user on the form. Otherwise the success screen opens with
     * isRegister true, and finish removes this form from the back stack.
     */
    @Override
    public final void onRegisterCustomerSuccess(RegisterCustomerResp data) {
        if (data == null) {
            return;
        }
        Intent intent = new Intent(this, RegisterSuccessActivity.class);
        intent.putExtra("isRegister", true);
        startActivity(intent);
        finish();
    }

    /**
     * Same as the registration case, but passes isRegister false, so the success screen shows the
     * upgrade message and hides its second button.
     */
    @Override
    public final void onUpgradeCustomerSuccess(RegisterCustomerResp data) {
        if (data == null) {
            return;
        }
        Intent intent = new Intent(this, RegisterSuccessActivity.class);
        intent.putExtra("isRegister", false);
        startActivity(intent);
        finish();
    }

    /**
     * The message is ignored; the submit button's spinner is the only loading indicator.
     */
    @Override
    public final void showLoading(String loadingMsg) {
        binding.submitButton.startLoading();
    }

    @Override
    public final void hideLoading(String errorCode) {
        binding.submitButton.stopLoading();
    }
}
