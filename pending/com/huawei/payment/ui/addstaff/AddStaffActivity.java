/*
 * Shows a form for a staff member's details and submits it, either to create a new staff record or
 * to update an existing one. initView picks the mode from the "staffDetailResp" intent extra.
 * initData then loads the field regexes, the selectable roles and the gender and address lists,
 * and in edit mode fills the form and snapshots its starting values. The selection listeners in
 * this package write chosen names and codes back into this activity's public fields. The Next
 * button checks fields in a fixed order, builds a request map from those codes and subscribes it
 * through AddStaffPresenter.
 */
package com.huawei.payment.ui.addstaff;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import address.AddressHelper;

import api.ApiManager;

import base.BasePresenter;
import base.BaseView;

import clicks.IndexedClickListener;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.astp.garsarex.ui.ActionClickListener;
import com.huawei.astp.garsarex.ui.CaseClickListener;
import com.huawei.astp.garsarex.ui.DispatchClickListener;
import com.huawei.astp.garsarex.ui.SwitchClickListener;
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
import com.huawei.payment.databinding.ActivityRegisterInputInfoBinding;
import com.huawei.payment.event.StaffRefreshEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import router.EventBusRegistry;

import services.ServiceRegistry;

import staff.AddStaffObserver;
import staff.AddStaffPresenter;
import staff.AddStaffView;
import staff.ScrollToViewRunnable;
import staff.UpdateStaffObserver;

import toast.ToastHelper;

import util.ClickGuard;
import util.ConfigJsonReader;
import util.PhoneNumberHelper;

/**
 * Implements AddStaffView so that AddStaffPresenter and its observers can call back into
 * onAddSuccess, showLoading and hideLoading.
 */
@Route(path = "/partner/addStaff")
public class AddStaffActivity extends BaseMvpActivity
        implements AddStaffView, View.OnClickListener, PopupWindow.OnDismissListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The staff member being edited, read from the intent in initView. Null means a new staff
     * member is being created; the title, the prefill in initData and the submit branch on the
     * Next button all test this.
     */
    public StaffDetailResp staffDetail;

    /**
     * Binding
     */
    public ActivityRegisterInputInfoBinding binding;
    /**
     * Cached in initData; the Next button uses it to read the placeholder text that counts as
     * "nothing chosen" for picker fields.
     */
    public Resources resources;
    /**
     * Raw config JSON from ConfigJsonReader; it stays null if reading fails. It feeds the gender
     * names and values and every AddressHelper name and code lookup, including those made by the
     * selection listeners.
     */
    public String configJson;

    /**
     * Gender string array
     */
    public String[] genderNames;

    /**
     * gender code
     */
    public String genderCode;

    /**
     * Region string array
     */
    public String[] regionNames;

    /**
     * region
     */
    public String region;

    /**
     * region code
     */
    public String regionCode;

    /**
     * subCity string array
     */
    public String[] subCityNames;

    /**
     * subCity
     */
    public String subCity;

    /**
     * subCity code
     */
    public String subCityCode;

    /**
     * woreda string array
     */
    public String[] woredaNames;

    /**
     * woreda code
     */
    public String woreda;

    /**
     * Maximum birthday 18 - years -ago
     */
    public Calendar maxBirthDate;

    /**
     * Minimum birthday 120 - years -ago
     */
    public Calendar minBirthDate;

    public Calendar selectedDate;

    /**
     * Selectable staff roles
     */
    public CreateStaffConfig createStaffConfig;

    /**
     * Current staff role ID
     */
    public String roleId;

    /**
     * Per-field regex patterns and error texts parsed from shared preferences. It is null when the
     * key is missing or cannot be parsed; then no regex is installed and setError receives null on
     * a failed check.
     */
    public FieldValidateConfigs validateConfig;
    /**
     * The dialog created by the most recent showLoading call. It is null until then, so
     * hideLoading depends on showLoading having run first.
     */
    public LoadingDialog loadingDialog;

    /**
     * Country calling code of the phone number field
     */
    public final String areaCode = "+251";

    /**
     * Initialize data
     */
    @Override
    public final void initData() {
        resources = getResources();
        getIntent();
        // configJson
        try {
            // On IOException configJson stays null; the gender parse below then falls into its
            // catch, and AddressHelper is called with null.
            configJson = ConfigJsonReader.read(getApplicationContext());
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Any failure, such as a missing key or malformed JSON, is swallowed and leaves
            // validateConfig null.
            validateConfig = GsonUtils.fromJson(SPUtils.getInstance().getString("registerrexp"), FieldValidateConfigs.class);
        } catch (Exception e) {
        }

        // Create staff - > Selectable staff roles
        try {
            // Same swallow-and-null handling as validateConfig; with no config there is no default
            // role and roleId stays null.
            createStaffConfig = GsonUtils.fromJson(SPUtils.getInstance().getString("createStaffConfig"), CreateStaffConfig.class);
        } catch (Exception e) {
        }
        // The first selectable role is preselected for a new staff member. In edit mode the role
        // text is overwritten below when the profile's staff type matches a configured role id.
        if (createStaffConfig != null && createStaffConfig.getSelectableStaffRoles() != null
                && !createStaffConfig.getSelectableStaffRoles().isEmpty()) {
            CreateStaffConfig.SelectableStaffRoles roles = createStaffConfig.getSelectableStaffRoles().get(0);

            // Default is the first role
            binding.inputphoneEdtOpratortype.setText(roles.getRoleName());
            // roleId, not the shown role name, is what the Next button sends as operatorType.
            roleId = roles.getRoleId();
        }
        // Installs each text field's pattern and error text; the Next button relies on these
        // through isValid. Once validateConfig is non-null, all seven getters here must return
        // non-null objects.
        if (validateConfig != null) {
            binding.registerFirstname.setRegEx(validateConfig.getFirstName().getPattern());
            binding.registerFirstname.setErrorTips(validateConfig.getFirstName().getDesc());

            binding.registerMiddlename.setRegEx(validateConfig.getMiddleName().getPattern());
            binding.registerMiddlename.setErrorTips(validateConfig.getMiddleName().getDesc());

            binding.registerMiddlenLastname.setRegEx(validateConfig.getLastName().getPattern());
            binding.registerMiddlenLastname.setErrorTips(validateConfig.getLastName().getDesc());

            binding.idtypetexwkelebe.setRegEx(validateConfig.getKebele().getPattern());
            binding.idtypetexwkelebe.setErrorTips(validateConfig.getKebele().getDesc());

            binding.idtypetexwkhomeno.setRegEx(validateConfig.getHouseNo().getPattern());
            binding.idtypetexwkhomeno.setErrorTips(validateConfig.getHouseNo().getDesc());

            binding.idtypephonenumber.setRegEx(validateConfig.getPhoneNumber().getPattern());
            binding.idtypephonenumber.setErrorTips(validateConfig.getPhoneNumber().getDesc());

            binding.registerOperateId.setRegEx(validateConfig.getOperatorId().getPattern());
            binding.registerOperateId.setErrorTips(validateConfig.getOperatorId().getDesc());
        }

        // gender
        String[] strings = null;
        // Builds genderNames in the same order as the config's "gender" array. This keeps a dialog
        // index usable as an index into genderNames, which GenderSelectListener depends on.
        try {
            JSONArray jsonArray = new JSONObject(configJson).getJSONArray("gender");
            strings = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = (JSONObject) jsonArray.get(i);
                strings[i] = object.getString("name");
            }
        } catch (JSONException | NullPointerException e) {
            // A JSONException or NullPointerException leaves genderNames null, which drops any
            // partially filled array.
            strings = null;
        }

        // Gender
        genderNames = strings;

        // region
        regionNames = AddressHelper.getRegionNames(configJson);

        // Click handlers for the gender, region, sub-city and woreda fields; each gets this
        // activity so it can reach the shared fields.
        binding.inputphoneEdtGender.setOnClickListener(new SwitchClickListener(this, 8));
        binding.inputphoneEdtGenderregion.setOnClickListener(new CaseClickListener(this, 13));
        binding.inputphoneEdtZonecity.setOnClickListener(new DispatchClickListener(this, 18));
        binding.inputphoneEdtWoreda.setOnClickListener(new ActionClickListener(this, 10));

        // birthday
        binding.inputphoneEdtGenderbirthday.setOnClickListener(new IndexedClickListener(this, 10));

        // areaCode
        binding.idtypephonenumber.setAreaCode(areaCode);

        // Only accepts numbers
        binding.registerOperateId.getInputEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        //Update - > Assign
        if (staffDetail != null) {
            // The operation ID of the update is uneditable
            binding.registerOperateId.getInputEditText().setEnabled(false);
            // setEnabled(false) blocks editing, and TYPE_NULL also removes the keyboard input
            // type, so the operator ID stays as loaded in edit mode.
            binding.registerOperateId.getInputEditText().setInputType(InputType.TYPE_NULL);
            // registerMiddlenLastname holds the last name and registerMiddlename holds the middle
            // name, despite their names.
            binding.registerFirstname.setText(staffDetail.getFirstName());
            binding.registerMiddlenLastname.setText(staffDetail.getLastName());
            binding.registerMiddlename.setText(staffDetail.getMiddleName());

            // Staff role
            StaffBean staffProfile = staffDetail.getStaffProfile();
            if (staffProfile != null) {
                // roleId becomes the profile's staff type. The loop only updates the shown role
                // name on a matching id, so with no match the default first-role name stays
                // visible while roleId holds the profile's type.
                roleId = staffProfile.getStaffType();

                // Create staff /Update staff -> Traverse all roles , Look for the right StaffId
                List<CreateStaffConfig.SelectableStaffRoles> selectableStaffRoles = createStaffConfig == null ? null : createStaffConfig.getSelectableStaffRoles();
                if (selectableStaffRoles != null && !selectableStaffRoles.isEmpty()) {
                    for (CreateStaffConfig.SelectableStaffRoles roles : selectableStaffRoles) {
                        if (TextUtils.equals(roles.getRoleId(), roleId)) {
                            binding.inputphoneEdtOpratortype.setText(roles.getRoleName());
                        }
                    }
                }
            }

            // gender
            binding.inputphoneEdtGender.setText(staffDetail.getGender());

            String dateOfBirth = staffDetail.getDateOfBirth();
            // Expects yyyyMMdd: "19900102" is shown as "1990-01-02". Any other length, or an empty
            // value, shows a blank birthday.
            if (!TextUtils.isEmpty(dateOfBirth) && dateOfBirth.length() == 8) {
                String year = dateOfBirth.substring(0, 4);
                String month = dateOfBirth.substring(4, 6);
                String day = dateOfBirth.substring(6, 8);
                binding.inputphoneEdtGenderbirthday.setText(year + "-" + month + "-" + day);
            } else {
                binding.inputphoneEdtGenderbirthday.setText("");
            }
            // region
            String r = staffDetail.getRegion();
            // The stored region value r is turned into a display name. That name, not r, is used
            // to fetch the sub-city list and, below, the region and sub-city codes.
            region = AddressHelper.getRegionName(configJson, r);
            subCityNames = AddressHelper.getSubCityNames(configJson, region);
            binding.inputphoneEdtGenderregion.setText(region);

            // subCity
            String z = staffDetail.getZone();
            // The sub-city display name comes from the stored zone value within the resolved
            // region; the woreda name list is then fetched for that region and sub-city pair.
            subCity = AddressHelper.getSubCityName(configJson, region, z);
            binding.inputphoneEdtZonecity.setText(subCity);

            // woreda
            woredaNames = AddressHelper.getWoredaNames(configJson, region, subCity);
            // The woreda text shows the stored value directly, and the woreda field is set from
            // the same value further down.
            binding.inputphoneEdtWoreda.setText(staffDetail.getWoreda());
            binding.idtypetexwkelebe.setText(staffDetail.getKebele());
            binding.idtypetexwkhomeno.setText(staffDetail.getHouseNo());
            binding.idtypephonenumber.setText(staffDetail.getPhoneNumber());
            binding.registerOperateId.setText(staffDetail.getOperatorId());

            //Create data that has not been modified
            originalValues = new HashMap<>();

            // The snapshot holds the same kinds of values the Next button later puts in its
            // request map: codes for region, subCity, woreda and gender, and the raw yyyyMMdd
            // date. Left untouched, each field therefore compares equal at submit time.
            originalValues.put("firstName", staffDetail.getFirstName());
            originalValues.put("middleName", staffDetail.getMiddleName());
            originalValues.put("lastName", staffDetail.getLastName());
            originalValues.put("dateOfBirth", staffDetail.getDateOfBirth());
            // regionCode and subCityCode are also stored in fields, so an edit that never reopens
            // the pickers still submits codes rather than nulls.
            regionCode = AddressHelper.getRegionCode(configJson, region);
            originalValues.put("region", regionCode);

            subCityCode = AddressHelper.getSubCityCode(configJson, region, subCity);
            originalValues.put("subCity", subCityCode);
            woreda = staffDetail.getWoreda();
            originalValues.put("woreda", woreda);
            originalValues.put("kebele", staffDetail.getKebele());
            originalValues.put("houseNo", staffDetail.getHouseNo());
            originalValues.put("phoneNumber", staffDetail.getPhoneNumber());
            genderCode = staffDetail.getGender();
            originalValues.put("gender", genderCode);
            // Initiator codes are read from LoginService here and again at submit time, and they
            // take part in the change comparison like every other key.
            originalValues.put("initiatorShortCode", ServiceRegistry.get(LoginService.class).getShortCode());
            originalValues.put("initiatorOperatorCode", ServiceRegistry.get(LoginService.class).getOperatorCode());
            originalValues.put("operatorId", staffDetail.getOperatorId());
        }

        // maxBirthDate
        maxBirthDate = Calendar.getInstance();
        // The latest allowed birthday is today moved back 18 years and the earliest is today moved
        // back 120 years. Only YEAR changes, so the month and day stay today's.
        maxBirthDate.set(Calendar.YEAR, maxBirthDate.get(Calendar.YEAR) - 18);
        minBirthDate = Calendar.getInstance();
        minBirthDate.set(Calendar.YEAR, minBirthDate.get(Calendar.YEAR) - 120);
    }

    /**
     * Values snapshotted in edit mode and null in create mode. The map is raw, so the Next button
     * casts each value to String when comparing.
     */
    public HashMap originalValues;

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent; the root view later becomes the binding's ConstraintLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_register_input_info, null, false);
        // Holds the id of the view being looked up, so after a break it names the view that is
        // missing.
        int id;
        // Leaving this block means the view with the current id is missing
        missingView:
        {
            // Each id is assigned before its lookup, so when a lookup returns null and leaves the
            // block, id still points at the missing view for the exception below.
            id = R.id.btn_next;
            LoadingButton btnNext = ViewBindings.findChildViewById(view, id);
            if (btnNext == null) {
                break missingView;
            }
            id = R.id.idtypephonenumber;
            NormalEditText idtypephonenumber = ViewBindings.findChildViewById(view, id);
            if (idtypephonenumber == null) {
                break missingView;
            }
            id = R.id.idtypetexwkelebe;
            NormalEditText idtypetexwkelebe = ViewBindings.findChildViewById(view, id);
            if (idtypetexwkelebe == null) {
                break missingView;
            }
            id = R.id.idtypetexwkhomeno;
            NormalEditText idtypetexwkhomeno = ViewBindings.findChildViewById(view, id);
            if (idtypetexwkhomeno == null) {
                break missingView;
            }
            id = R.id.inputphone_edt_gender;
            NormalTextLayout inputphoneEdtGender = ViewBindings.findChildViewById(view, id);
            if (inputphoneEdtGender == null) {
                break missingView;
            }
            id = R.id.inputphone_edt_genderbirthday;
            NormalTextLayout inputphoneEdtGenderbirthday = ViewBindings.findChildViewById(view, id);
            if (inputphoneEdtGenderbirthday == null) {
                break missingView;
            }
            id = R.id.inputphone_edt_genderregion;
            NormalTextLayout inputphoneEdtGenderregion = ViewBindings.findChildViewById(view, id);
            if (inputphoneEdtGenderregion == null) {
                break missingView;
            }
            id = R.id.inputphone_edt_opratortype;
            NormalTextLayout inputphoneEdtOpratortype = ViewBindings.findChildViewById(view, id);
            if (inputphoneEdtOpratortype == null) {
                break missingView;
            }
            id = R.id.inputphone_edt_woreda;
            NormalTextLayout inputphoneEdtWoreda = ViewBindings.findChildViewById(view, id);
            if (inputphoneEdtWoreda == null) {
                break missingView;
            }
            id = R.id.inputphone_edt_zonecity;
            NormalTextLayout inputphoneEdtZonecity = ViewBindings.findChildViewById(view, id);
            if (inputphoneEdtZonecity == null) {
                break missingView;
            }
            id = R.id.nrcscrollview;
            ScrollView nrcscrollview = ViewBindings.findChildViewById(view, id);
            if (nrcscrollview == null) {
                break missingView;
            }
            // Several views from here on are only checked for presence and are not kept; of the
            // tv_id text views, only tvIdXingone is passed to the binding.
            id = R.id.opratortype;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.register_firstname;
            NormalEditText registerFirstname = ViewBindings.findChildViewById(view, id);
            if (registerFirstname == null) {
                break missingView;
            }
            id = R.id.register_middlenLastname;
            NormalEditText registerMiddlenLastname = ViewBindings.findChildViewById(view, id);
            if (registerMiddlenLastname == null) {
                break missingView;
            }
            id = R.id.register_middlename;
            NormalEditText registerMiddlename = ViewBindings.findChildViewById(view, id);
            if (registerMiddlename == null) {
                break missingView;
            }
            id = R.id.register_operate_id;
            NormalEditText registerOperateId = ViewBindings.findChildViewById(view, id);
            if (registerOperateId == null) {
                break missingView;
            }
            id = R.id.tv_id_no;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_id_notwo;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_id_notwothree;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_id_star;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_id_type;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_id_typeegiht;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_id_typefive;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_id_typenie;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_id_typeseven;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_id_typesix;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_id_typeten;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_id_xingegiht;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_id_xingfive;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_id_xingfour;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_id_xingnie;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_id_xingone;
            TextView tvIdXingone = ViewBindings.findChildViewById(view, id);
            if (tvIdXingone == null) {
                break missingView;
            }
            id = R.id.tv_id_xingseven;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_id_xingsix;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_id_xingten;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_id_xingthree;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_id_xingtwo;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_operate_id;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tvphone;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tvphonenumber;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.xingopratortype;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            // The binding is stored in the field as well as returned, because initData, initView
            // and the selection listeners all read the binding field.
            binding = new ActivityRegisterInputInfoBinding((ConstraintLayout) view,
                    btnNext, idtypephonenumber, idtypetexwkelebe, idtypetexwkhomeno, inputphoneEdtGender,
                    inputphoneEdtGenderbirthday, inputphoneEdtGenderregion, inputphoneEdtOpratortype,
                    inputphoneEdtWoreda, inputphoneEdtZonecity, nrcscrollview, registerFirstname,
                    registerMiddlenLastname, registerMiddlename, registerOperateId, tvIdXingone);
            return binding;
        }
        // Reached only through a break. For example, a missing btn_next produces "Missing required
        // view with ID: " followed by that view's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter createPresenter() {
        // The Next button later casts presenter back to AddStaffPresenter to subscribe the create
        // or update request.
        return new AddStaffPresenter(this);
    }

    public final void scrollToView(ConstraintLayout constraintLayout) {
        // Posted to the scroll view's message queue, so the scroll runs after the current click
        // handling returns rather than inline.
        binding.nrcscrollview.post(new ScrollToViewRunnable(this, constraintLayout));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
    }

    /**
     * showSelectDialog
     *
     * @param strings  strings
     * @param title    title
     * @param listener listener
     */
    public final void showSelectDialog(String[] strings, String title, OnItemSelectListener listener) {
        // A tap that ClickGuard reports as too fast returns without opening a dialog.
        if (ClickGuard.isFastClick()) {
            return;
        }
        // The dialog lists the given strings. The chosen position reaches the listener through
        // ItemSelectForwarder, so strings must be the same array the listener indexes into.
        NormalDataSelectDialog dialog = new NormalDataSelectDialog(this, title, strings);
        dialog.show(getSupportFragmentManager(), "");
        dialog.onSelectListener = new ItemSelectForwarder(listener);
    }

    /**
     * onItemSelectListener
     */
    public interface OnItemSelectListener {
        /**
         * index is a position in the strings array given to showSelectDialog.
         */
        void onItemSelected(int index);
    }

    /**
     * onDismiss
     */
    @Override
    public final void onDismiss() {
    }

    /**
     * add Staff success
     */
    @Override
    public final void onAddSuccess() {
        // Posts a refresh event for any staff list subscribers, then opens the success page with a
        // subtitle and a status under the key "staus".
        EventBus.getDefault().post(new StaffRefreshEvent());
        EventBusRegistry.getInstance();
        EventBusRegistry.build("/partner/staffSuccess")
                .withString("subtitle", getString(R.string.app_add_success))
                .withString("staus", getString(R.string.app_success))
                .navigation();

        // Finishing removes the form, so going back from the success page does not return to it.
        finish();
    }

    /**
     * Show loading
     */
    @Override
    public final void showLoading(String msg) {
        // Each call creates a new dialog and replaces the reference, so only the most recent one
        // can be dismissed by hideLoading.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * hide loading
     */
    @Override
    public final void hideLoading(String msg) {
        // Throws if loadingDialog is still null.
        loadingDialog.dismiss();
    }

    @Override
    public final void initView() {
        // staffDetail is read here, and initData's edit-mode prefill only runs if it was set by
        // then.
        super.initView();
        staffDetail = (StaffDetailResp) getIntent().getSerializableExtra("staffDetailResp");
        if (staffDetail != null) {
            setTitleText(getString(R.string.edit_staff));
        } else {
            setTitleText(getString(R.string.app_add_staff));
        }
        // The Next button checks fields from top to bottom and stops at the first failure, marking
        // that field and scrolling to it. Only when every check passes does it build and send the
        // request.
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String firstName = binding.registerFirstname.getText().toString();
                String middleName = binding.registerMiddlename.getText().toString();
                String lastName = binding.registerMiddlenLastname.getText().toString();
                String gender = binding.inputphoneEdtGender.getText().toString();
                String staffType = binding.inputphoneEdtOpratortype.getText().toString();
                String birthday = binding.inputphoneEdtGenderbirthday.getText().toString();
                String region = binding.inputphoneEdtGenderregion.getText().toString();
                String subCity = binding.inputphoneEdtZonecity.getText().toString();
                String woreda = binding.inputphoneEdtWoreda.getText().toString();
                String kebele = binding.idtypetexwkelebe.getText().toString();
                String houseNo = binding.idtypetexwkhomeno.getText().toString();
                String phoneNumber = binding.idtypephonenumber.getText().toString();
                String registeroperatorId = binding.registerOperateId.getText().toString();
                // The placeholder text a picker field shows before a choice, treated the same as
                // empty.
                String selectItem = resources.getString(R.string.design_standard_please_choose);
                String genderText = binding.inputphoneEdtGender.getText().toString();
                // For text fields, the toast appears only when the field is empty; a non-empty
                // value that fails its regex gets just the field error text.
                if (!binding.registerFirstname.isValid()) {
                    if (TextUtils.isEmpty(firstName)) {
                        ToastHelper.show(R.string.design_standard_please_input_your_first_name, 1);
                    }
                    binding.registerFirstname.setError(validateConfig == null ? null : validateConfig.getFirstName().getDesc());
                    scrollToView(binding.registerFirstname);
                } else if (!binding.registerMiddlename.isValid()) {
                    if (TextUtils.isEmpty(middleName)) {
                        ToastHelper.show(R.string.design_standard_please_input_your_middle_name, 1);
                    }
                    binding.registerMiddlename.setError(validateConfig == null ? null : validateConfig.getMiddleName().getDesc());
                    scrollToView(binding.registerMiddlename);
                } else if (!binding.registerMiddlenLastname.isValid()) {
                    if (TextUtils.isEmpty(lastName)) {
                        ToastHelper.show(R.string.design_standard_please_input_your_last_name, 1);
                    }
                    binding.registerMiddlenLastname.setError(validateConfig == null ? null : validateConfig.getLastName().getDesc());
                    scrollToView(binding.registerMiddlenLastname);
                } else if (TextUtils.isEmpty(gender) || genderText.equals(selectItem)) {
                    ToastHelper.showText(1, getString(R.string.design_standard_please_select_your_gender));
                    binding.inputphoneEdtGender.setError(validateConfig == null ? null : validateConfig.getGender().getDesc());
                    scrollToView(binding.inputphoneEdtGender);
                } else if (TextUtils.isEmpty(birthday) || birthday.equals(selectItem)) {
                    ToastHelper.showText(1, getString(R.string.design_standard_please_select_your_birthday));
                    binding.inputphoneEdtGenderbirthday.setError(validateConfig == null ? null : validateConfig.getDateOfBirth().getDesc());
                    scrollToView(binding.inputphoneEdtGenderbirthday);
                } else if (TextUtils.isEmpty(region) || region.equals(selectItem)) {
                    ToastHelper.showText(1, getString(R.string.design_standard_please_select_your_region));
                    binding.inputphoneEdtGenderregion.setError(validateConfig == null ? null : validateConfig.getRegion().getDesc());
                    scrollToView(binding.inputphoneEdtGenderregion);
                } else if (TextUtils.isEmpty(subCity) || subCity.equals(selectItem)) {
                    ToastHelper.showText(1, getString(R.string.design_standard_please_select_your_city));
                    binding.inputphoneEdtZonecity.setError(validateConfig == null ? null : validateConfig.getSubCity().getDesc());
                    scrollToView(binding.inputphoneEdtZonecity);
                } else if (TextUtils.isEmpty(woreda) || woreda.equals(selectItem)) {
                    ToastHelper.showText(1, getString(R.string.design_standard_please_select_your_woreda));
                    binding.inputphoneEdtWoreda.setError(validateConfig == null ? null : validateConfig.getWoreda().getDesc());
                    scrollToView(binding.inputphoneEdtWoreda);
                } else if (!binding.idtypetexwkelebe.isValid()) {
                    if (TextUtils.isEmpty(kebele)) {
                        ToastHelper.show(R.string.design_standard_please_select_your_kebele, 1);
                    }
                    binding.idtypetexwkelebe.setError(validateConfig == null ? null : validateConfig.getKebele().getDesc());
                    scrollToView(binding.idtypetexwkelebe);
                } else if (!binding.idtypetexwkhomeno.isValid()) {
                    if (TextUtils.isEmpty(houseNo)) {
                        ToastHelper.show(R.string.design_standard_please_input_your_homeno, 1);
                    }
                    binding.idtypetexwkhomeno.setError(validateConfig == null ? null : validateConfig.getHouseNo().getDesc());
                    scrollToView(binding.idtypetexwkhomeno);
                } else if (!binding.idtypephonenumber.isValid()) {
                    if (TextUtils.isEmpty(phoneNumber)) {
                        ToastHelper.show(R.string.design_standard_please_input_your_phonenumber, 1);
                    }
                    binding.idtypephonenumber.setError(validateConfig == null ? null : validateConfig.getPhoneNumber().getDesc());
                    scrollToView(binding.idtypephonenumber);
                } else {
                    // On PhoneNumberException the input is kept as typed and then judged by
                    // isInvalid below.
                    try {
                        phoneNumber = PhoneNumberHelper.format(phoneNumber, null);
                    } catch (PhoneNumberException e) {
                    }
                    // The phone number is checked twice: first the field regex, then this check on
                    // the formatted value.
                    if (PhoneNumberHelper.isInvalid(phoneNumber)) {
                        ToastHelper.show(R.string.checkout_invalid_phone_number_please_check, 1);
                        scrollToView(binding.idtypephonenumber);
                    } else if (!binding.registerOperateId.isValid()) {
                        if (TextUtils.isEmpty(registeroperatorId)) {
                            ToastHelper.show(R.string.enter_operator_id, 1);
                        }
                        binding.registerOperateId.setError(validateConfig == null ? null : validateConfig.getOperatorId().getDesc());
                        scrollToView(binding.registerOperateId);
                    } else {
                        // "1990-01-02" becomes "19900102", the same form as the stored dateOfBirth
                        // snapshot.
                        String formatDate = birthday.replace("-", "");
                        // Region, sub-city, woreda and gender are sent as the codes held in fields
                        // set by the pickers or by initData, not as the displayed texts read
                        // above.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("firstName", firstName);
                        map.put("middleName", middleName);
                        map.put("lastName", lastName);
                        map.put("dateOfBirth", formatDate);
                        map.put("region", regionCode);
                        map.put("subCity", subCityCode);
                        // Qualified with AddStaffActivity.this because the local woreda string
                        // holds the display text and shadows the field that holds the code.
                        map.put("woreda", AddStaffActivity.this.woreda);
                        map.put("kebele", kebele);
                        map.put("houseNo", houseNo);
                        map.put("phoneNumber", phoneNumber);
                        map.put("gender", genderCode);
                        map.put("initiatorShortCode", ServiceRegistry.get(LoginService.class).getShortCode());
                        map.put("initiatorOperatorCode", ServiceRegistry.get(LoginService.class).getOperatorCode());
                        // operatorType is sent but is not in originalValues, so it does not take
                        // part in the change comparison below.
                        map.put("operatorType", roleId);
                        map.put("operatorId",registeroperatorId);
                        // Edit mode submits an update only if a value changed; create mode always
                        // submits.
                        if (staffDetail != null) {
                            // Only submit the update when a value has changed
                            boolean changed = false;
                            // Only keys stored in originalValues are compared, and the loop stops
                            // at the first difference. TextUtils.equals treats two nulls as equal.
                            for (Object objKey : originalValues.keySet()) {
                                String key = (String) objKey;
                                String originValue = (String) originalValues.get(key);
                                String currentValue = (String) map.get(key);
                                if (!TextUtils.equals(originValue, currentValue)) {
                                    changed = true;
                                    break;
                                }
                            }
                            if (!changed) {
                                // If nothing changed, a toast is shown and no request is sent.
                                ToastHelper.show(R.string.app_no_change, 1);
                            } else {
                                // Removed only after the comparison, so the initiator operator
                                // code is compared but never sent with an update.
                                map.remove("initiatorOperatorCode");
                                // The observer receives the presenter's view, which is this
                                // activity, so results come back through the AddStaffView
                                // callbacks.
                                AddStaffPresenter addStaffPresenter = (AddStaffPresenter) presenter;
                                addStaffPresenter.subscribe(ApiManager.getService().updateStaff(map),
                                        new UpdateStaffObserver(addStaffPresenter, (BaseView) addStaffPresenter.view));
                            }
                        } else {
                            // Create requests keep every key, including initiatorOperatorCode.
                            AddStaffPresenter addStaffPresenter = (AddStaffPresenter) presenter;
                            addStaffPresenter.subscribe(ApiManager.getService().createStaff(map),
                                    new AddStaffObserver(addStaffPresenter, (BaseView) addStaffPresenter.view));
                        }
                    }
                }
            }
        });
    }
}
