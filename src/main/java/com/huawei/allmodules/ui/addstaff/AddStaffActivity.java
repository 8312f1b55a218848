/*
 * Screen for creating a merchant staff member, or for editing one when a StaffDetailResp arrives
 * in the intent under "staffDetailResp". initData loads the area JSON and the validation and role
 * configs stored in SPUtils. In edit mode it also fills the form and keeps a snapshot of the
 * original values. The select-listener classes write the chosen names and codes back into this
 * activity's public fields, which is why those fields are shared rather than private. The submit
 * listener built in initView checks the fields in screen order and builds a request map. It sends
 * the map through StaffPresenter as a new staff, or as an update if anything changed; the
 * StaffView callbacks show and hide a loading dialog and, on success, announce the change and open
 * the success screen.
 */
package com.huawei.allmodules.ui.addstaff;

import com.blankj.utilcode.util.SPUtils;

import app.click.AddStaffCallback;
import app.click.AddStaffUpdateCallback;
import app.click.ClickDispatcher3;
import app.click.ViewClickHandler;
import app.click.ClickDispatcher;
import app.click.ScrollToFieldRunnable;
import app.click.StaffPresenter;
import app.click.StaffView;
import app.click.ClickDispatcher2;
import app.click.ViewClickHandler2;
import app.subscription.SubscriptionHolder;
import org.greenrobot.eventbus.EventBus;
import app.util3.CommonUtils;
import app.util4.AreaLoader;
import app.util4.PhoneNumberUtils;
import app.mvp.BaseView;
import network.ApiServiceClient;
import app.route.Router;
import address.AddressHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import log.Logger;
import toast.ToastUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.allmodules.event.StaffRefreshEvent;
import com.huawei.baselibs2.base.LoadingDialog;
import com.huawei.baselibs2.bean.StaffBean;
import com.huawei.baselibs2.exception.PhoneNumberException;
import com.huawei.payment.http.response.StaffDetailResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.baselibs2.widget.NormalDataSelectDialog;
import com.huawei.baselibs2.widget.NormalEditText;
import com.huawei.baselibs2.widget.NormalTextLayout;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.partner.homev3.entity.CreateStaffConfig;
import com.huawei.digitalpayment.partner.homev3.entity.FieldValidateConfigs;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityRegisterInputInfoBinding;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reached through ARouter at "/partner/addStaff". It implements StaffView so StaffPresenter can
 * report back; the OnClickListener and OnDismissListener methods do nothing.
 */
@Route(path = "/partner/addStaff")
public class AddStaffActivity extends BaseMvpActivity implements StaffView, View.OnClickListener,
        PopupWindow.OnDismissListener {
    /**
     * Staff being edited, read from the intent in initView. Null means add mode, and each add/edit
     * branch in this class tests it.
     */
    public StaffDetailResp staffDetail;
    /**
     * Holds getResources(), set first in initData; the submit handler reads the "please choose"
     * placeholder through it.
     */
    public Resources resources;
    /**
     * Area JSON from AreaLoader, read for its "gender" and "region" arrays, with sub-cities nested
     * under each region's "childs". It stays null if reading fails.
     */
    public String configJson;
    /**
     * Codes sent in the request rather than the names shown. They are set by the region, sub-city
     * and woreda listeners, or in edit mode from staffDetail.
     */
    public String regionCode;
    public String subCityCode;
    /**
     * Chosen display names; they act as lookup keys into configJson for the next address level
     * down.
     */
    public String regionName;
    public String subCityName;
    /**
     * Option arrays for the selection dialogs. zoneNames and woredaNames depend on the current
     * region and sub-city, and a new choice at a higher level rebuilds or clears them.
     */
    public String[] regionNames;
    public String[] zoneNames;
    public String[] woredaNames;
    public String[] genderNames;
    public String woredaCode;
    /**
     * Country prefix handed to the phone field in initData.
     */
    public final String countryCode = "+251";
    /**
     * Gender value sent to the server: the config "value" matching the chosen label, or in edit
     * mode the raw gender from staffDetail.
     */
    public String genderCode;
    /**
     * A fresh instance is created by each showWarning call; showMessage dismisses the one stored
     * last.
     */
    public LoadingDialog loadingDialog;
    /**
     * Role id sent as operatorType. It is the first configured role by default and becomes the
     * staff's own type in edit mode.
     */
    public String roleId;
    /**
     * Edit-mode snapshot of the stored values, keyed like the request map; submit compares against
     * it to decide whether anything changed. It stays null in add mode, where it is never read.
     */
    public HashMap originalValues;
    /**
     * Age window for the birthday, set at the end of initData to today minus 18 years and today
     * minus 120 years.
     */
    public Calendar latestBirthDate, earliestBirthDate;
    public Calendar selectedBirthDate;
    /**
     * Assigned inside createBodyBinding and read by the other methods and by the select listeners.
     */
    public ActivityRegisterInputInfoBinding binding;

    /**
     * Parsed from the SPUtils entry "createStaffConfig"; null if that entry is missing or cannot
     * be parsed.
     */
    public CreateStaffConfig createStaffConfig;
    /**
     * Per-field regex and error text parsed from the SPUtils entry "registerrexp". When it is
     * null, no patterns are set and every setError call below passes null.
     */
    public FieldValidateConfigs validateConfigs;
    /**
     * Index of the role preselected from the configured list.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Provides the presenter that the submit handler later casts back to StaffPresenter to send
     * requests.
     */
    @Override
    public final SubscriptionHolder createPresenter() {
        return new StaffPresenter(this);
    }

    /**
     * Inflates the form layout and looks up each required child by id before building the binding,
     * so that a layout without one of them fails at once instead of later.
     */
    @Override
    public final ViewBinding createBodyBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_register_input_info, null, false);
        // id is reassigned before each lookup. When a break leaves the block, id still names the
        // view that was missing.
        int id;
        // Any null lookup breaks out of this labelled block; the binding is built and returned
        // only when every lookup succeeded.
        missingId:
        {
            id = R.id.btn_next;
            LoadingButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.idtypephonenumber;
            NormalEditText idtypephonenumber = ViewBindings.findChildViewById(rootView, id);
            if (idtypephonenumber == null) {
                break missingId;
            }
            id = R.id.idtypetexwkelebe;
            NormalEditText idtypetexwkelebe = ViewBindings.findChildViewById(rootView, id);
            if (idtypetexwkelebe == null) {
                break missingId;
            }
            id = R.id.idtypetexwkhomeno;
            NormalEditText idtypetexwkhomeno = ViewBindings.findChildViewById(rootView, id);
            if (idtypetexwkhomeno == null) {
                break missingId;
            }
            id = R.id.inputphone_edt_gender;
            NormalTextLayout inputphoneEdtGender = ViewBindings.findChildViewById(rootView, id);
            if (inputphoneEdtGender == null) {
                break missingId;
            }
            id = R.id.inputphone_edt_genderbirthday;
            NormalTextLayout inputphoneEdtGenderbirthday = ViewBindings.findChildViewById(rootView, id);
            if (inputphoneEdtGenderbirthday == null) {
                break missingId;
            }
            id = R.id.inputphone_edt_genderregion;
            NormalTextLayout inputphoneEdtGenderregion = ViewBindings.findChildViewById(rootView, id);
            if (inputphoneEdtGenderregion == null) {
                break missingId;
            }
            id = R.id.inputphone_edt_opratortype;
            NormalTextLayout inputphoneEdtOpratortype = ViewBindings.findChildViewById(rootView, id);
            if (inputphoneEdtOpratortype == null) {
                break missingId;
            }
            id = R.id.inputphone_edt_woreda;
            NormalTextLayout inputphoneEdtWoreda = ViewBindings.findChildViewById(rootView, id);
            if (inputphoneEdtWoreda == null) {
                break missingId;
            }
            id = R.id.inputphone_edt_zonecity;
            NormalTextLayout inputphoneEdtZonecity = ViewBindings.findChildViewById(rootView, id);
            if (inputphoneEdtZonecity == null) {
                break missingId;
            }
            id = R.id.nrcscrollview;
            ScrollView nrcscrollview = ViewBindings.findChildViewById(rootView, id);
            if (nrcscrollview == null) {
                break missingId;
            }
            id = R.id.opratortype;
            TextView opratortype = ViewBindings.findChildViewById(rootView, id);
            if (opratortype == null) {
                break missingId;
            }
            id = R.id.register_firstname;
            NormalEditText registerFirstname = ViewBindings.findChildViewById(rootView, id);
            if (registerFirstname == null) {
                break missingId;
            }
            id = R.id.register_middlenLastname;
            NormalEditText registerMiddlenLastname = ViewBindings.findChildViewById(rootView, id);
            if (registerMiddlenLastname == null) {
                break missingId;
            }
            id = R.id.register_middlename;
            NormalEditText registerMiddlename = ViewBindings.findChildViewById(rootView, id);
            if (registerMiddlename == null) {
                break missingId;
            }
            id = R.id.register_operate_id;
            NormalEditText registerOperateId = ViewBindings.findChildViewById(rootView, id);
            if (registerOperateId == null) {
                break missingId;
            }
            id = R.id.tv_id_no;
            TextView tvIdNo = ViewBindings.findChildViewById(rootView, id);
            if (tvIdNo == null) {
                break missingId;
            }
            id = R.id.tv_id_notwo;
            TextView tvIdNotwo = ViewBindings.findChildViewById(rootView, id);
            if (tvIdNotwo == null) {
                break missingId;
            }
            id = R.id.tv_id_notwothree;
            TextView tvIdNotwothree = ViewBindings.findChildViewById(rootView, id);
            if (tvIdNotwothree == null) {
                break missingId;
            }
            id = R.id.tv_id_star;
            TextView tvIdStar = ViewBindings.findChildViewById(rootView, id);
            if (tvIdStar == null) {
                break missingId;
            }
            id = R.id.tv_id_type;
            TextView tvIdType = ViewBindings.findChildViewById(rootView, id);
            if (tvIdType == null) {
                break missingId;
            }
            id = R.id.tv_id_typeegiht;
            TextView tvIdTypeegiht = ViewBindings.findChildViewById(rootView, id);
            if (tvIdTypeegiht == null) {
                break missingId;
            }
            id = R.id.tv_id_typefive;
            TextView tvIdTypefive = ViewBindings.findChildViewById(rootView, id);
            if (tvIdTypefive == null) {
                break missingId;
            }
            id = R.id.tv_id_typenie;
            TextView tvIdTypenie = ViewBindings.findChildViewById(rootView, id);
            if (tvIdTypenie == null) {
                break missingId;
            }
            id = R.id.tv_id_typeseven;
            TextView tvIdTypeseven = ViewBindings.findChildViewById(rootView, id);
            if (tvIdTypeseven == null) {
                break missingId;
            }
            id = R.id.tv_id_typesix;
            TextView tvIdTypesix = ViewBindings.findChildViewById(rootView, id);
            if (tvIdTypesix == null) {
                break missingId;
            }
            id = R.id.tv_id_typeten;
            TextView tvIdTypeten = ViewBindings.findChildViewById(rootView, id);
            if (tvIdTypeten == null) {
                break missingId;
            }
            id = R.id.tv_id_xingegiht;
            TextView tvIdXingegiht = ViewBindings.findChildViewById(rootView, id);
            if (tvIdXingegiht == null) {
                break missingId;
            }
            id = R.id.tv_id_xingfive;
            TextView tvIdXingfive = ViewBindings.findChildViewById(rootView, id);
            if (tvIdXingfive == null) {
                break missingId;
            }
            id = R.id.tv_id_xingfour;
            TextView tvIdXingfour = ViewBindings.findChildViewById(rootView, id);
            if (tvIdXingfour == null) {
                break missingId;
            }
            id = R.id.tv_id_xingnie;
            TextView tvIdXingnie = ViewBindings.findChildViewById(rootView, id);
            if (tvIdXingnie == null) {
                break missingId;
            }
            id = R.id.tv_id_xingone;
            TextView tvIdXingone = ViewBindings.findChildViewById(rootView, id);
            if (tvIdXingone == null) {
                break missingId;
            }
            id = R.id.tv_id_xingseven;
            TextView tvIdXingseven = ViewBindings.findChildViewById(rootView, id);
            if (tvIdXingseven == null) {
                break missingId;
            }
            id = R.id.tv_id_xingsix;
            TextView tvIdXingsix = ViewBindings.findChildViewById(rootView, id);
            if (tvIdXingsix == null) {
                break missingId;
            }
            id = R.id.tv_id_xingten;
            TextView tvIdXingten = ViewBindings.findChildViewById(rootView, id);
            if (tvIdXingten == null) {
                break missingId;
            }
            id = R.id.tv_id_xingthree;
            TextView tvIdXingthree = ViewBindings.findChildViewById(rootView, id);
            if (tvIdXingthree == null) {
                break missingId;
            }
            id = R.id.tv_id_xingtwo;
            TextView tvIdXingtwo = ViewBindings.findChildViewById(rootView, id);
            if (tvIdXingtwo == null) {
                break missingId;
            }
            id = R.id.tv_operate_id;
            TextView tvOperateId = ViewBindings.findChildViewById(rootView, id);
            if (tvOperateId == null) {
                break missingId;
            }
            id = R.id.tvphone;
            TextView tvphone = ViewBindings.findChildViewById(rootView, id);
            if (tvphone == null) {
                break missingId;
            }
            id = R.id.tvphonenumber;
            TextView tvphonenumber = ViewBindings.findChildViewById(rootView, id);
            if (tvphonenumber == null) {
                break missingId;
            }
            id = R.id.xingopratortype;
            TextView xingopratortype = ViewBindings.findChildViewById(rootView, id);
            if (xingopratortype == null) {
                break missingId;
            }
            // Stores the binding in the field as well as returning it, because every later method
            // and listener reads it from there.
            return binding = new ActivityRegisterInputInfoBinding((ConstraintLayout) rootView,
                    btnNext, idtypephonenumber, idtypetexwkelebe, idtypetexwkhomeno, inputphoneEdtGender,
                    inputphoneEdtGenderbirthday, inputphoneEdtGenderregion, inputphoneEdtOpratortype,
                    inputphoneEdtWoreda, inputphoneEdtZonecity, nrcscrollview, registerFirstname,
                    registerMiddlenLastname, registerMiddlename, registerOperateId, tvIdXingone);
        }
        // Reached only through a break. If R.id.btn_next were absent, for example, the message
        // would end with that id's resource name.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    /**
     * Chooses the title from the mode and attaches the submit handler; the form itself is filled
     * later in initData.
     */
    @Override
    public final void initView() {
        super.initView();
        staffDetail = (StaffDetailResp) getIntent().getSerializableExtra("staffDetailResp");
        if (null != staffDetail) {
            setTitle(getString(R.string.edit_staff));
        } else {
            setTitle(getString(R.string.app_add_staff));
        }
        // Validates the fields one at a time in screen order. The first failure shows a toast,
        // sets the field's error, scrolls to it and returns, so only one field is flagged per tap.
        binding.submitButton.setOnClickListener(view -> {
            String firstName = binding.fourthEdit.getText().toString();
            String middleName = binding.sixthEdit.getText().toString();
            String lastName = binding.fifthEdit.getText().toString();
            String gender = binding.firstLayout.getText().toString();
            String designation = binding.fourthLayout.getText().toString();
            String dateOfBirth = binding.secondLayout.getText().toString();
            String region = binding.thirdLayout.getText().toString();
            String subCity = binding.sixthLayout.getText().toString();
            String woreda = binding.fifthLayout.getText().toString();
            String kebele = binding.secondEdit.getText().toString();
            String houseNo = binding.thirdEdit.getText().toString();
            String phoneNumber = binding.firstEdit.getText().toString();
            String staffId = binding.seventhEdit.getText().toString();

            // Label that the selection layouts show while nothing is chosen; a field that still
            // shows it counts as unset.
            String selectText = resources.getString(R.string.design_standard_please_choose);
            binding.firstLayout.getText().toString();

            // For text inputs the widget's isValid decides. The toast appears only for empty
            // input; a non-empty but invalid value gets only the configured error text.
            if (!binding.fourthEdit.isValid()) {
                if (TextUtils.isEmpty(firstName)) {
                    ToastUtils.show(R.string.design_standard_please_input_your_first_name, Toast.LENGTH_LONG);
                }
                binding.fourthEdit.setError(null != validateConfigs ? validateConfigs.getFirstName().getDesc() : null);
                scrollToField(binding.fourthEdit);
                return;
            }
            if (!binding.sixthEdit.isValid()) {
                if (TextUtils.isEmpty(middleName)) {
                    ToastUtils.show(R.string.design_standard_please_input_your_middle_name, Toast.LENGTH_LONG);
                }
                binding.sixthEdit.setError(null != validateConfigs ? validateConfigs.getMiddleName().getDesc() : null);
                scrollToField(binding.sixthEdit);
                return;
            }
            if (!binding.fifthEdit.isValid()) {
                if (TextUtils.isEmpty(lastName)) {
                    ToastUtils.show(R.string.design_standard_please_input_your_last_name, Toast.LENGTH_LONG);
                }
                binding.fifthEdit.setError(null != validateConfigs ? validateConfigs.getLastName().getDesc() : null);
                scrollToField(binding.fifthEdit);
                return;
            }

            // A selection field fails when it is empty or still shows the "please choose"
            // placeholder.
            if (TextUtils.isEmpty(gender) || gender.equals(selectText)) {
                ToastUtils.show(Toast.LENGTH_LONG, getString(R.string.design_standard_please_select_your_gender));
                binding.firstLayout.setError(null != validateConfigs ? validateConfigs.getGender().getDesc() : null);
                scrollToField(binding.firstLayout);
                return;
            }

            if (TextUtils.isEmpty(dateOfBirth) || dateOfBirth.equals(selectText)) {
                ToastUtils.show(Toast.LENGTH_LONG, getString(R.string.design_standard_please_select_your_birthday));
                binding.secondLayout.setError(null != validateConfigs ? validateConfigs.getDateOfBirth().getDesc() : null);
                scrollToField(binding.secondLayout);
                return;
            }

            if (TextUtils.isEmpty(region) || region.equals(selectText)) {
                ToastUtils.show(Toast.LENGTH_LONG, getString(R.string.design_standard_please_select_your_region));
                binding.thirdLayout.setError(null != validateConfigs ? validateConfigs.getRegion().getDesc() : null);
                scrollToField(binding.thirdLayout);
                return;
            }

            if (TextUtils.isEmpty(subCity) || subCity.equals(selectText)) {
                ToastUtils.show(Toast.LENGTH_LONG, getString(R.string.design_standard_please_select_your_city));
                binding.sixthLayout.setError(null != validateConfigs ? validateConfigs.getSubCity().getDesc() : null);
                scrollToField(binding.sixthLayout);
                return;
            }

            if (TextUtils.isEmpty(woreda) || woreda.equals(selectText)) {
                ToastUtils.show(Toast.LENGTH_LONG, getString(R.string.design_standard_please_select_your_woreda));
                binding.fifthLayout.setError(null != validateConfigs ? validateConfigs.getWoreda().getDesc() : null);
                scrollToField(binding.fifthLayout);
                return;
            }

            // Kebele, house number, phone and operator id follow the same isValid pattern as the
            // name fields.
            if (!binding.secondEdit.isValid()) {
                if (TextUtils.isEmpty(kebele)) {
                    ToastUtils.show(R.string.design_standard_please_select_your_kebele, Toast.LENGTH_LONG);
                }
                binding.secondEdit.setError(null != validateConfigs ? validateConfigs.getKebele().getDesc() : null);
                scrollToField(binding.secondEdit);
                return;
            }

            if (!binding.thirdEdit.isValid()) {
                if (TextUtils.isEmpty(houseNo)) {
                    ToastUtils.show(R.string.design_standard_please_input_your_homeno, Toast.LENGTH_LONG);
                }
                binding.thirdEdit.setError(null != validateConfigs ? validateConfigs.getHouseNo().getDesc() : null);
                scrollToField(binding.thirdEdit);
                return;
            }
            if (!binding.firstEdit.isValid()) {
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.show(R.string.design_standard_please_input_your_phonenumber, Toast.LENGTH_LONG);
                }
                binding.firstEdit.setError(null != validateConfigs ? validateConfigs.getPhoneNumber().getDesc() : null);
                scrollToField(binding.firstEdit);
                return;
            }

            // If normalizePhone throws, phoneNumber keeps the text as entered, and the
            // isInvalidPhone check below judges that text instead.
            try {
                phoneNumber = PhoneNumberUtils.normalizePhone(phoneNumber, null);
            } catch (PhoneNumberException ignored) {}
            if (PhoneNumberUtils.isInvalidPhone(phoneNumber)) {
                ToastUtils.show(R.string.checkout_invalid_phone_number_please_check, Toast.LENGTH_LONG);
                scrollToField(binding.firstEdit);
                return;
            }

            if (!binding.seventhEdit.isValid()) {
                if (TextUtils.isEmpty(staffId)) {
                    ToastUtils.show(R.string.enter_operator_id, Toast.LENGTH_LONG);
                }
                binding.seventhEdit.setError(null != validateConfigs ? validateConfigs.getOperatorId().getDesc() : null);
                scrollToField(binding.seventhEdit);
                return;
            }

            // 需要转换日期格式
            dateOfBirth = dateOfBirth.replace("-", "");
            // The map carries codes (regionCode, subCityCode, woredaCode, genderCode, roleId)
            // rather than the labels on screen. dateOfBirth has had its dashes removed, so
            // YYYY-MM-DD becomes YYYYMMDD.
            HashMap<String, Object> info = new HashMap<>();
            info.put("firstName", firstName);
            info.put("middleName", middleName);
            info.put("lastName", lastName);
            info.put("dateOfBirth", dateOfBirth);
            info.put("region", regionCode);
            info.put("subCity", subCityCode);
            info.put("woreda", woredaCode);
            info.put("kebele", kebele);
            info.put("houseNo", houseNo);
            info.put("phoneNumber", phoneNumber);
            info.put("gender", genderCode);
            // The initiator fields come from LoginService: the logged-in user id and the login
            // token.
            info.put("initiatorShortCode", Router.getProvider(LoginService.class).getLoginUserId());
            info.put("initiatorOperatorCode", Router.getProvider(LoginService.class).getLoginToken());
            info.put("operatorType", roleId);
            info.put("operatorId", staffId);
            // 编辑用户时，验证是否有改变
            if (null != staffDetail) {
                // Compares each snapshot key as a string against the new map. The snapshot holds
                // the server's YYYYMMDD birthday and the new map holds the undashed field text, so
                // an unchanged birthday compares equal.
                for (Object o : originalValues.keySet()) {
                    String key = (String) o;
                    if (!TextUtils.equals((String) originalValues.get(key), (String) info.get(key))) {
                        // The update request drops initiatorOperatorCode, which the add request
                        // keeps.
                        info.remove("initiatorOperatorCode");
                        StaffPresenter staffPresenter = (StaffPresenter) presenter;
                        // Only one update is sent, and the method returns at the first differing
                        // key.
                        staffPresenter.subscribeTo(ApiServiceClient.create().updateStaffKycInfo(info),
                                new AddStaffUpdateCallback(staffPresenter, (BaseView) staffPresenter.source));
                        return;
                    }
                }
                // Reached only when every snapshot key matched, so no request goes out.
                ToastUtils.show(R.string.app_no_change, Toast.LENGTH_LONG);
            } else {
                // Add mode sends the full map to the add endpoint; AddStaffCallback receives the
                // result.
                StaffPresenter staffPresenter = (StaffPresenter) presenter;
                staffPresenter.subscribeTo(ApiServiceClient.create().addEthiopiaMerchantStaff(info),
                        new AddStaffCallback(staffPresenter, (BaseView) staffPresenter.source));
            }
        });
    }

    /**
     * Loads configs and option lists, applies the field rules and, in edit mode, fills the form
     * and takes the snapshot. It ends by fixing the birthday age window.
     */
    @Override
    public final void initData() {
        resources = getResources();
        Intent intent = getIntent();
        try {
            // On IOException the message is logged and configJson stays null; the gender parsing
            // below catches the resulting null-pointer error.
            configJson = AreaLoader.readAreaJson(getApplicationContext());
        } catch (IOException e) {
            Logger.error(e.getMessage());
        }
        // Both SPUtils configs swallow any exception, leaving their field null; every later use
        // checks for null first.
        try {
            String config = SPUtils.getInstance().getString("registerrexp");
            validateConfigs = GsonUtils.fromJson(config, FieldValidateConfigs.class);
        } catch (Exception ignored) {}

        try {
            String config = SPUtils.getInstance().getString("createStaffConfig");
            createStaffConfig = GsonUtils.fromJson(config, CreateStaffConfig.class);
        } catch (Exception ignored) {}

        // Preselects role index DEFAULT_VALUE (the first entry) and shows its name; edit mode may
        // replace this below.
        if (null != createStaffConfig) {
            if (null != createStaffConfig.getSelectableStaffRoles() && !createStaffConfig.getSelectableStaffRoles().isEmpty()) {
                CreateStaffConfig.SelectableStaffRoles selStaff = createStaffConfig.getSelectableStaffRoles().get(DEFAULT_VALUE);
                binding.fourthLayout.setText(selStaff.getRoleName());
                roleId = selStaff.getRoleId();
            }
        }

        // Gives each of the seven text inputs its pattern and error text; without a config none of
        // them gets a pattern.
        if (null != validateConfigs) {
            binding.fourthEdit.setRegEx(validateConfigs.getFirstName().getPattern());
            binding.fourthEdit.setErrorTips(validateConfigs.getFirstName().getDesc());

            binding.sixthEdit.setRegEx(validateConfigs.getMiddleName().getPattern());
            binding.sixthEdit.setErrorTips(validateConfigs.getMiddleName().getDesc());

            binding.fifthEdit.setRegEx(validateConfigs.getLastName().getPattern());
            binding.fifthEdit.setErrorTips(validateConfigs.getLastName().getDesc());

            binding.secondEdit.setRegEx(validateConfigs.getKebele().getPattern());
            binding.secondEdit.setErrorTips(validateConfigs.getKebele().getDesc());

            binding.thirdEdit.setRegEx(validateConfigs.getHouseNo().getPattern());
            binding.thirdEdit.setErrorTips(validateConfigs.getHouseNo().getDesc());

            binding.firstEdit.setRegEx(validateConfigs.getPhoneNumber().getPattern());
            binding.firstEdit.setErrorTips(validateConfigs.getPhoneNumber().getDesc());

            binding.seventhEdit.setRegEx(validateConfigs.getOperatorId().getPattern());
            binding.seventhEdit.setErrorTips(validateConfigs.getOperatorId().getDesc());
        }

        // Builds genderNames from the "name" of each "gender" entry, in config order. A JSON or
        // null-pointer error leaves it null.
        try {
            JSONObject jsonObject = new JSONObject(configJson);
            JSONArray jsonArray = jsonObject.getJSONArray("gender");
            int length = jsonArray.length();
            String[] data = new String[length];
            for (int i = 0; i < length; i++) {
                JSONObject gender = (JSONObject) jsonArray.get(i);
                data[i] = gender.getString("name");
            }
            genderNames = data;
        } catch (JSONException | NullPointerException e) {
            genderNames = null;
        }
        regionNames = AddressHelper.getRegionNames(configJson);
        // Click handlers for the gender, region, sub-city, woreda and birthday layouts, each bound
        // to this activity.
        binding.firstLayout.setOnClickListener(new ViewClickHandler(this, 0));
        binding.thirdLayout.setOnClickListener(new ClickDispatcher(this, 0));
        binding.sixthLayout.setOnClickListener(new ViewClickHandler2(this, 0));
        binding.fifthLayout.setOnClickListener(new ClickDispatcher2(this, 0));
        binding.secondLayout.setOnClickListener(new ClickDispatcher3(this, 0));
        binding.firstEdit.setAreaCode(countryCode);

        // Restricting input to numbers only for EditText ID field
        binding.seventhEdit.getInputEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Edit mode locks the operator id: the input is disabled and its input type set to
        // TYPE_NULL, so that value cannot change.
        if (null != staffDetail) {
            binding.seventhEdit.getInputEditText().setEnabled(false);
            binding.seventhEdit.getInputEditText().setInputType(InputType.TYPE_NULL);
            binding.fourthEdit.setText(staffDetail.getFirstName());
            binding.fifthEdit.setText(staffDetail.getLastName());
            binding.sixthEdit.setText(staffDetail.getMiddleName());
            StaffBean staffBean = staffDetail.getStaffProfile();
            if (null != staffBean) {
                // Role comes from the profile's staff type. The label changes only if a configured
                // role has the same id; otherwise it keeps the default role's name.
                roleId = staffBean.getStaffType();
                List<CreateStaffConfig.SelectableStaffRoles> selectableStaffRoles = null != createStaffConfig ? createStaffConfig.getSelectableStaffRoles() : null;
                if (null != selectableStaffRoles && !selectableStaffRoles.isEmpty()) {
                    for (CreateStaffConfig.SelectableStaffRoles selectableStaffRole : selectableStaffRoles) {
                        if(TextUtils.equals(selectableStaffRole.getRoleId(),roleId)) {
                            binding.fourthLayout.setText(selectableStaffRole.getRoleName());
                        }
                    }
                }
            }
            binding.firstLayout.setText(staffDetail.getGender());
            String dob = staffDetail.getDateOfBirth();
            String tempDob = "";
            // Only an 8-character YYYYMMDD value is reformatted, to YYYY-MM-DD; anything else
            // leaves the birthday field empty.
            if (!TextUtils.isEmpty(dob) && dob.length() == 8) {
                StringBuilder builder = new StringBuilder();
                builder.append(dob.substring(0, 4));
                builder.append("-");
                builder.append(dob.substring(4, 6));
                builder.append("-");
                builder.append(dob.substring(6, 8));
                tempDob = builder.toString();
            }
            binding.secondLayout.setText(tempDob);

            // Finds the region whose "value" equals the stored code. An empty code leaves
            // regionName null, no match gives "", and a parse error gives null.
            String region = staffDetail.getRegion();
            regionName = null;
            String matchedRegionName = "";
            if (!TextUtils.isEmpty(region)) {
                try {
                    JSONObject jsonObject = new JSONObject(configJson);
                    JSONArray jsonArray = jsonObject.getJSONArray("region");
                    int length = jsonArray.length();
                    String[] data = new String[length];
                    for (int i = 0; i < length; i++) {
                        JSONObject regionEntry = (JSONObject) jsonArray.get(i);
                        if (region.equals(regionEntry.getString("value"))) {
                            matchedRegionName = regionEntry.getString("name");
                            break;
                        }
                    }
                    regionName = matchedRegionName;
                } catch (JSONException | NullPointerException e) {
                    regionName = null;
                }
            }
            // The sub-city options for the loaded region are prepared so the sub-city dialog works
            // without re-picking the region.
            zoneNames = AddressHelper.getSubCityNames(configJson, regionName);
            binding.thirdLayout.setText(regionName);

            // Looks up the sub-city name within the matched region. The result is null when the
            // region name or zone is empty, "" when nothing matches or parsing fails, and the last
            // matching entry if several match.
            String zone = staffDetail.getZone();
            String matchedSubCityName = null;
            if (!TextUtils.isEmpty(regionName) && !TextUtils.isEmpty(zone)) {
                try {
                    JSONObject jsonObject = new JSONObject(configJson);
                    JSONArray jsonArray = jsonObject.getJSONArray("region");
                    matchedSubCityName = "";
                    int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject regionEntry = (JSONObject) jsonArray.get(i);
                        if (regionName.equals(regionEntry.getString("name"))) {
                            JSONArray subCities = regionEntry.getJSONArray("childs");
                            int subCityCount = subCities.length();
                            String[] data1 = new String[subCityCount];
                            for (int j = 0; j < subCityCount; j++) {
                                JSONObject subCityEntry = (JSONObject) subCities.get(j);
                                if (zone.equals(subCityEntry.getString("value"))) {
                                    matchedSubCityName = subCityEntry.getString("name");
                                }
                            }
                        }
                    }
                } catch (JSONException | NullPointerException e) {
                    matchedSubCityName = "";
                }
            }
            binding.sixthLayout.setText(matchedSubCityName);
            subCityName = matchedSubCityName;
            // Woreda options for the loaded region and sub-city.
            woredaNames = AddressHelper.getWoredaNames(configJson, regionName, matchedSubCityName);

            binding.fifthLayout.setText(staffDetail.getWoreda());
            binding.secondEdit.setText(staffDetail.getKebele());
            binding.thirdEdit.setText(staffDetail.getHouseNo());
            binding.firstEdit.setText(staffDetail.getPhoneNumber());
            binding.seventhEdit.setText(staffDetail.getOperatorId());
            // Snapshot of the loaded values under the same keys used by the request map built on
            // submit.
            originalValues = new HashMap();
            originalValues.put("firstName", staffDetail.getFirstName());
            originalValues.put("middleName", staffDetail.getMiddleName());
            originalValues.put("lastName", staffDetail.getLastName());
            originalValues.put("dateOfBirth", staffDetail.getDateOfBirth());
            // Region and sub-city codes are derived back from the looked-up names, so the snapshot
            // holds the same kind of value the select listeners would produce.
            regionCode = AddressHelper.getRegionCode(configJson, regionName);
            originalValues.put("region", regionCode);
            subCityCode = AddressHelper.getSubCityCode(configJson, regionName, subCityName);
            originalValues.put("subCity", subCityCode);
            woredaCode = staffDetail.getWoreda();
            originalValues.put("woreda", woredaCode);
            originalValues.put("kebele", staffDetail.getKebele());
            originalValues.put("houseNo", staffDetail.getHouseNo());
            originalValues.put("phoneNumber", staffDetail.getPhoneNumber());
            genderCode = staffDetail.getGender();
            originalValues.put("gender", genderCode);
            originalValues.put("initiatorShortCode", Router.getProvider(LoginService.class).getLoginUserId());
            originalValues.put("initiatorOperatorCode", Router.getProvider(LoginService.class).getLoginToken());
            originalValues.put("operatorId", staffDetail.getOperatorId());
        }

        // If the current year is Y, the latest allowed birth year is Y-18 and the earliest Y-120;
        // month and day keep today's values.
        latestBirthDate = Calendar.getInstance();
        latestBirthDate.set(Calendar.YEAR, latestBirthDate.get(Calendar.YEAR) - 18);
        earliestBirthDate = Calendar.getInstance();
        earliestBirthDate.set(Calendar.YEAR, earliestBirthDate.get(Calendar.YEAR) - 120);
    }


    /**
     * Does nothing; the form's clicks go through the listeners attached in initView and initData.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {}

    @Override
    public final void onDismiss() {

    }

    /**
     * Ends a request by dismissing the dialog that showWarning opened.
     */
    @Override
    public final void showMessage(String message) {
        loadingDialog.dismiss();
    }

    /**
     * Starts a request by showing a new loading dialog, which replaces the reference to any
     * earlier one.
     */
    @Override
    public final void showWarning(String message) {
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * After a successful save, posts StaffRefreshEvent so other screens can reload. It then opens
     * the success screen with "subtitle" and "staus" extras and closes this form.
     */
    @Override
    public final void onStaffSaved() {
        EventBus.getDefault().post(new StaffRefreshEvent());
        ARouter.getInstance().build("/partner/staffSuccess")
                .withString("subtitle", getString(R.string.app_add_success))
                .withString("staus", getString(R.string.app_success))
                .navigation();
        finish();
    }

    /**
     * 定义回调接口
     */
    public interface OnItemSelectListener {
        /**
         * position is the index of the chosen item in the array that was passed to
         * showSelectDialog.
         */
        void onItemSelected(int position);
    }

    /**
     * Opens a list dialog over data and routes the picked index to listener through
     * SelectCallbackAdapter. A tap that CommonUtils.isFastRepeat flags as too quick is dropped, so
     * double taps do not open two dialogs.
     */
    public final void showSelectDialog(String[] data, String title, OnItemSelectListener listener) {
        if (CommonUtils.isFastRepeat()) {
            return;
        }
        NormalDataSelectDialog selectDialog = new NormalDataSelectDialog(this, title, data);
        selectDialog.show(getSupportFragmentManager(), "");
        selectDialog.onSelectListener = new SelectCallbackAdapter(listener);
    }

    /**
     * Posts the scroll to the scroll view's queue so it runs on a later UI pass, after the error
     * state just set on the field.
     */
    public final void scrollToField(final View view) {
        binding.scrollView.post(new ScrollToFieldRunnable(this, view));
    }

}
