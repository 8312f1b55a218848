/*
 * Shows one staff member's profile and lets the signed-in partner suspend or reactivate that staff
 * member, confirm deletion, open a PIN reset, or unlock a locked PIN. initData reads the staff
 * from the launching intent, asks StaffPresenter for the detail and loads the area dictionary.
 * showStaffDetail then fills the views, turning gender, region, zone and woreda codes into names
 * from that dictionary. Status changes go through ChangeStaffStatuRepository, which posts results
 * to StaffOperateViewModel LiveData that observers registered in initData react to. PIN updates
 * reach the presenter from an activity result or an EnterPinEvent, and onPinUpdated then shows a
 * success screen and closes this one.
 */
package com.huawei.allmodules.ui.main.shop.activity;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.allmodules.event.StaffRefreshEvent;
import com.huawei.allmodules.ui.main.shop.repository.ChangeStaffStatuRepository;
import com.huawei.allmodules.ui.main.shop.viewmodel.StaffOperateViewModel;
import com.huawei.allmodules.ui.setting.password.ForgotPinActivity;
import com.huawei.baselibs2.base.LoadingDialog;
import com.huawei.baselibs2.base.TipsDialog;
import com.huawei.baselibs2.bean.StaffBean;
import com.huawei.payment.http.response.StaffDetailResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.digitalpayment.partner.homev3.entity.MyStaff;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityStaffInfoBinding;

import annotation.ActivityAnnotation;
import app.keys.AreaJsonReader;
import staff.callback.UnbindResultCallback;
import staff.callback.VerifyResultCallback;
import app.click.ClickDispatcher2;
import app.click.ClickDispatcher3;
import app.click2.ViewClickListener;
import config.AppConfig2;
import event.EnterPinEvent;
import app.mvvm.ui.Resource;
import app.observer3.ChangeObserver;
import app.observer3.DispatchObserver;
import app.observer3.StateObserver;
import app.staff.StaffPresenter;
import app.staff.StaffView;
import app.subscription.SubscriptionHolder;
import app.transfer.SwitchClickListener;
import logging.Logger2;
import toast.ToastUtils2;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under a route path so it can be opened through ARouter, whose generated injector
 * fills staffCode from the "mStaffCode" extra.
 */
@ActivityAnnotation
@Route(path = "/partner/showStaffDetail")
public class StaffInfoActivity extends BaseMvpActivity implements StaffView {
    public static final int zeroValue = 0;
    public final String needVerifyPinKey = "needVerifyPin";
    public final String noValue = "no";
    /**
     * Assigned only when createBodyBinding finds every required view; all view access in this
     * class goes through it.
     */
    public ActivityStaffInfoBinding binding;
    /**
     * Read from the "staff" serializable extra in initData and must be present, since its id is
     * read at once and it is the subject of every status change request.
     */
    public MyStaff staff;
    /**
     * zoneName, woredaName and regionName start empty and persist across showStaffDetail calls;
     * zoneName and woredaName are overwritten only when the detail carries a zone or woreda code.
     */
    public String zoneName = "";
    public StaffOperateViewModel viewModel;
    public String woredaName = "";
    @Autowired(name = "mStaffCode")
    public String staffCode;
    public LoadingDialog loadingDialog;
    /**
     * Read once in initData; it stays null if reading the area file throws an IOException.
     */
    public String dictionaryJson;
    public String regionName = "";
    /**
     * Taken from the "staffType" extra and used only to build a profile when the detail arrives
     * without one.
     */
    public String staffType;
    /**
     * Holds the last detail received; after showStaffDetail its profile is never null.
     */
    public StaffDetailResp staffDetail;
    /**
     * Set in onCreateOptionsMenu and made visible only when the detail reports a locked PIN.
     */
    public MenuItem unlockMenuItem;

    @Override
    public final void initData() {
        setTitleText(getString(R.string.staff_profile));
        // This replaces the value injected from the intent, so detail loads and PIN updates use
        // the stored id rather than "mStaffCode".
        staffCode = SPUtils.getInstance().getString("QUERYUSERINFOID");
        staffType = getIntent().getStringExtra("staffType");
        staff = (MyStaff) getIntent().getSerializableExtra("staff");
        // The operator id is shown straight from the intent before the detail request returns;
        // showStaffDetail writes it again.
        binding.operatorId.setText(staff.getStaffId());
        ((StaffPresenter) presenter).loadStaffDetail(staffCode);

        //加载字典文件
        try {
            // The dictionary is loaded after the detail request starts; showStaffDetail reads
            // dictionaryJson when the detail arrives.
            dictionaryJson = AreaJsonReader.readAreaJson(getApplicationContext());
        } catch (IOException e) {
            Logger2.e(e.getMessage());
        }
        // Status "06" or "02" hides the action button entirely; for other statuses the label and
        // handler depend on whether the status is "03".
        binding.btnActive.setVisibility(
                "06".equals(staff.getStatus()) || "02".equals(staff.getStatus()) ? View.GONE : View.VISIBLE);
        // A staff member with status "03" is offered suspension; any other visible status is
        // offered reactivation, each through a different click listener.
        if ("03".equals(staff.getStatus())) {
            binding.btnActive.setText(getString(R.string.suspend));
            binding.btnActive.setOnClickListener(new ViewClickListener(this, 2));
        } else {
            binding.btnActive.setText(getString(R.string.reactivate));
            binding.btnActive.setOnClickListener(new SwitchClickListener(this, 2));
        }

        // Users whose role is "merchant" cannot use the delete button.
        if (TextUtils.equals(AppConfig2.INSTANCE.getUserInfo().getRole(), "merchant")) {
            binding.delete.setEnabled(false);
        }

        // The ViewModel is scoped to this activity, so repository callbacks and these observers
        // share the same LiveData instances.
        viewModel = new ViewModelProvider(this).get(StaffOperateViewModel.class);
        // Each result LiveData gets its own observer, bound to this activity's lifecycle: a
        // suspension's (unbindResult) offers to reactivate, a reactivation's (verifyResult) to suspend.
        viewModel.unbindResult.observe(this, new DispatchObserver(this, 0));
        viewModel.verifyResult.observe(this, new ChangeObserver(this, 0));
        viewModel.submitResult.observe(this, new StateObserver(this, 0));
    }

    @Override
    public final void showWarning(String errMsg) {
        // errMsg is not shown; instead a loading dialog is opened and kept so that showMessage can
        // dismiss it.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public final void showMessage(String errMsg) {
        // Dismisses the dialog opened by showWarning, so it must follow a showWarning call; errMsg
        // is not displayed.
        loadingDialog.dismiss();
    }

    @Override
    public final ViewBinding createBodyBinding() {
        // Inflated without a parent; the root must be a ConstraintLayout because it is cast when
        // the binding is built.
        View rootView = getLayoutInflater().inflate(R.layout.activity_staff_info, null, false);
        // viewId is set before each lookup, so when a break leaves the block it still holds the id
        // of the view that was not found.
        int viewId;
        // every required view must be present, otherwise the first missing one is reported
        missingId:
        {
            viewId = R.id.btn_active;
            LoadingButton btnActive = ViewBindings.findChildViewById(rootView, viewId);
            if (btnActive == null) {
                break missingId;
            }
            viewId = R.id.city;
            TextView city = ViewBindings.findChildViewById(rootView, viewId);
            if (city == null) {
                break missingId;
            }
            viewId = R.id.citylable;
            TextView citylable = ViewBindings.findChildViewById(rootView, viewId);
            if (citylable == null) {
                break missingId;
            }
            viewId = R.id.cl_btn;
            ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, viewId);
            if (clBtn == null) {
                break missingId;
            }
            viewId = R.id.dateofbirth;
            TextView dateofbirth = ViewBindings.findChildViewById(rootView, viewId);
            if (dateofbirth == null) {
                break missingId;
            }
            viewId = R.id.dateofbirth_label;
            TextView dateofbirthLabel = ViewBindings.findChildViewById(rootView, viewId);
            if (dateofbirthLabel == null) {
                break missingId;
            }
            viewId = R.id.delete;
            Button delete = ViewBindings.findChildViewById(rootView, viewId);
            if (delete == null) {
                break missingId;
            }
            viewId = R.id.gender;
            TextView gender = ViewBindings.findChildViewById(rootView, viewId);
            if (gender == null) {
                break missingId;
            }
            viewId = R.id.gender_label;
            TextView genderLabel = ViewBindings.findChildViewById(rootView, viewId);
            if (genderLabel == null) {
                break missingId;
            }
            viewId = R.id.hosenolable;
            TextView hosenolable = ViewBindings.findChildViewById(rootView, viewId);
            if (hosenolable == null) {
                break missingId;
            }
            viewId = R.id.houseno;
            TextView houseno = ViewBindings.findChildViewById(rootView, viewId);
            if (houseno == null) {
                break missingId;
            }
            viewId = R.id.keleble;
            TextView keleble = ViewBindings.findChildViewById(rootView, viewId);
            if (keleble == null) {
                break missingId;
            }
            viewId = R.id.keleblelable;
            TextView keleblelable = ViewBindings.findChildViewById(rootView, viewId);
            if (keleblelable == null) {
                break missingId;
            }
            viewId = R.id.nrcscrollview;
            ScrollView nrcscrollview = ViewBindings.findChildViewById(rootView, viewId);
            if (nrcscrollview == null) {
                break missingId;
            }
            viewId = R.id.operatorId;
            TextView operatorId = ViewBindings.findChildViewById(rootView, viewId);
            if (operatorId == null) {
                break missingId;
            }
            viewId = R.id.operatorIdlabel;
            TextView operatorIdlabel = ViewBindings.findChildViewById(rootView, viewId);
            if (operatorIdlabel == null) {
                break missingId;
            }
            viewId = R.id.phone_number_label;
            TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, viewId);
            if (phoneNumberLabel == null) {
                break missingId;
            }
            viewId = R.id.phonenumber;
            TextView phonenumber = ViewBindings.findChildViewById(rootView, viewId);
            if (phonenumber == null) {
                break missingId;
            }
            viewId = R.id.phonenumberlabel;
            TextView phonenumberlabel = ViewBindings.findChildViewById(rootView, viewId);
            if (phonenumberlabel == null) {
                break missingId;
            }
            viewId = R.id.region;
            TextView region = ViewBindings.findChildViewById(rootView, viewId);
            if (region == null) {
                break missingId;
            }
            viewId = R.id.regionlable;
            TextView regionlable = ViewBindings.findChildViewById(rootView, viewId);
            if (regionlable == null) {
                break missingId;
            }
            viewId = R.id.register_firstname;
            TextView registerFirstname = ViewBindings.findChildViewById(rootView, viewId);
            if (registerFirstname == null) {
                break missingId;
            }
            viewId = R.id.register_middlename;
            TextView registerMiddlename = ViewBindings.findChildViewById(rootView, viewId);
            if (registerMiddlename == null) {
                break missingId;
            }
            viewId = R.id.registerlastname;
            TextView registerlastname = ViewBindings.findChildViewById(rootView, viewId);
            if (registerlastname == null) {
                break missingId;
            }
            viewId = R.id.reset_pin;
            Button resetPin = ViewBindings.findChildViewById(rootView, viewId);
            if (resetPin == null) {
                break missingId;
            }
            viewId = R.id.staff_info_content;
            RoundLinearLayout staffInfoContent = ViewBindings.findChildViewById(rootView, viewId);
            if (staffInfoContent == null) {
                break missingId;
            }
            viewId = R.id.staff_name_label;
            TextView staffNameLabel = ViewBindings.findChildViewById(rootView, viewId);
            if (staffNameLabel == null) {
                break missingId;
            }
            viewId = R.id.staff_type_label;
            TextView staffTypeLabel = ViewBindings.findChildViewById(rootView, viewId);
            if (staffTypeLabel == null) {
                break missingId;
            }
            viewId = R.id.woreada;
            TextView woreada = ViewBindings.findChildViewById(rootView, viewId);
            if (woreada == null) {
                break missingId;
            }
            viewId = R.id.woredalable;
            TextView woredalable = ViewBindings.findChildViewById(rootView, viewId);
            if (woredalable == null) {
                break missingId;
            }
            // Labels and containers looked up above are only checked for presence; the binding
            // constructor takes the root and fourteen of the views.
            binding = new ActivityStaffInfoBinding((ConstraintLayout) rootView, btnActive, city, dateofbirth, delete,
                    gender, houseno, keleble, operatorId, phonenumber, region, registerFirstname, registerMiddlename,
                    registerlastname, woreada);
            return binding;
        }
        // Reached only through a break; the id is turned into its full resource name so the
        // exception names the missing view.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        // The presenter is given this activity as its view and reports back through the StaffView
        // callbacks.
        return new StaffPresenter(this);
    }

    @Override
    public final void showStaffDetail(StaffDetailResp detail) {
        // Stays "" if the woreda lookup throws, so in that case the woreda field is cleared rather
        // than kept.
        String woredaResult = "";
        // A null detail leaves every view and field as it was.
        if (detail != null) {
            staffDetail = detail;
            // Relies on onCreateOptionsMenu having already set unlockMenuItem.
            unlockMenuItem.setVisible(staffDetail.isPinLocked());
            // A missing profile is replaced by one carrying only the staff type from the intent,
            // so later readers of staffDetail always find a profile.
            if (staffDetail.getStaffProfile() == null) {
                StaffBean bean = new StaffBean();
                bean.setStaffType(staffType);
                staffDetail.setStaffProfile(bean);
            }
            // The operator id always comes from the intent's staff, not from the response.
            staffDetail.setOperatorId(staff.getStaffId());

            /* 显示：
             * 1.基础信息
             * 2.operator
             * */
            binding.registerFirstname.setText(detail.getFirstName());
            binding.registerMiddlename.setText(detail.getMiddleName());
            binding.registerlastname.setText(detail.getLastName());
            //转换性别
            String gender = detail.getGender();
            // Starts null, so if the region lookup throws, the region view shows nothing and
            // regionName becomes null; the zone and woreda lookups then fail on it and fall back
            // to "".
            String regionResult = null;
            String genderName;
            try {
                // Scans the dictionary's "gender" array for the first entry whose "value" equals
                // the code and shows its "name"; no match gives "", a parse failure gives null.
                JSONArray genders = new JSONObject(dictionaryJson).getJSONArray("gender");
                String[] names = new String[genders.length()];
                // The exit test sits inside the loop: running past the last entry sets "" and
                // stops, while the first match stops early.
                for (int index = 0; ; index++) {
                    if (index >= genders.length()) {
                        genderName = "";
                        break;
                    }
                    JSONObject item = (JSONObject) genders.get(index);
                    if (item.getString("value").equals(gender)) {
                        genderName = item.getString("name");
                        break;
                    }
                }
            } catch (JSONException | NullPointerException e) {
                Logger2.e(e.getMessage());
                genderName = null;
            }
            binding.gender.setText(genderName);
            String dateOfBirth = detail.getDateOfBirth();
            // 将出生日期格式化为:2021-01-01
            if (!TextUtils.isEmpty(dateOfBirth) && dateOfBirth.length() == 8) {
                dateOfBirth =
                        dateOfBirth.substring(0, 4) + "-" + dateOfBirth.substring(4, 6) + "-" + dateOfBirth.substring(6,
                                8);
            } else {
                dateOfBirth = "";
            }
            binding.dateofbirth.setText(dateOfBirth);
            String region = detail.getRegion();
            //转换地区
            try {
                // Same first-match scan as for gender, over "region"; on an exception regionResult
                // keeps its null.
                JSONArray regions = new JSONObject(dictionaryJson).getJSONArray("region");
                String[] names = new String[regions.length()];
                for (int index = 0; ; index++) {
                    if (index >= regions.length()) {
                        regionResult = "";
                        break;
                    }
                    JSONObject item = (JSONObject) regions.get(index);
                    if (item.getString("value").equals(region)) {
                        regionResult = item.getString("name");
                        break;
                    }
                }
            } catch (JSONException | NullPointerException e) {
                Logger2.e(e.getMessage());
            }
            // The zone and woreda lookups below match this displayed name against each region's
            // "name", not its "value".
            regionName = regionResult;
            binding.region.setText(regionResult);

            String currentRegion = regionName;
            String zone = detail.getZone();
            // An empty zone skips the lookup, so zoneName keeps its previous value, "" on the
            // first call.
            if (!TextUtils.isEmpty(zone)) {
                String zoneResult;
                try {
                    JSONArray regions = new JSONObject(dictionaryJson).getJSONArray("region");
                    zoneResult = "";
                    // The zone is searched only inside the region whose "name" equals the region
                    // name found above; this loop never stops early, so the last zone whose
                    // "value" matches wins.
                    for (int index = 0; index < regions.length(); index++) {
                        JSONObject item = (JSONObject) regions.get(index);
                        if (currentRegion.equals(item.getString("name"))) {
                            JSONArray zones = item.getJSONArray("childs");
                            String[] names = new String[zones.length()];
                            for (int zoneIndex = 0; zoneIndex < zones.length(); zoneIndex++) {
                                JSONObject zoneItem = (JSONObject) zones.get(zoneIndex);
                                if (zone.equals(zoneItem.getString("value"))) {
                                    zoneResult = zoneItem.getString("name");
                                }
                            }
                        }
                    }
                } catch (JSONException | NullPointerException e) {
                    Logger2.e(e.getMessage());
                    // Any failure, including a null region name, shows an empty zone.
                    zoneResult = "";
                }
                zoneName = zoneResult;
            }
            binding.city.setText(zoneName);

            // The woreda lookup walks region and then zone by their displayed names, and matches
            // the woreda code inside that zone's "childs".
            String currentZone = zoneName;
            String woreda = detail.getWoreda();
            // An empty woreda skips the lookup, so woredaName keeps its previous value.
            if (!TextUtils.isEmpty(woreda)) {
                try {
                    JSONArray regions = new JSONObject(dictionaryJson).getJSONArray("region");
                    String woredaMatch = "";
                    for (int index = 0; index < regions.length(); index++) {
                        JSONObject item = (JSONObject) regions.get(index);
                        if (currentRegion.equals(item.getString("name"))) {
                            JSONArray zones = item.getJSONArray("childs");
                            for (int zoneIndex = 0; zoneIndex < zones.length(); zoneIndex++) {
                                JSONObject zoneItem = (JSONObject) zones.get(zoneIndex);
                                if (currentZone.equals(zoneItem.getString("name"))) {
                                    JSONArray woredas = zoneItem.getJSONArray("childs");
                                    String[] names = new String[woredas.length()];
                                    for (int woredaIndex = 0; woredaIndex < woredas.length(); woredaIndex++) {
                                        JSONObject woredaItem = (JSONObject) woredas.get(woredaIndex);
                                        if (woreda.equals(woredaItem.getString("value"))) {
                                            woredaMatch = woredaItem.getString("name");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Assigned only after the whole walk finishes without an exception.
                    woredaResult = woredaMatch;
                } catch (JSONException | NullPointerException e) {
                    Logger2.e(e.getMessage());
                }
                woredaName = woredaResult;
            }
            binding.woreada.setText(woredaName);

            binding.keleble.setText(detail.getKebele());
            binding.houseno.setText(detail.getHouseNo());
            binding.phonenumber.setText(detail.getPhoneNumber());

            // The operator id is written again from the intent's staff after the other fields.
            binding.operatorId.setText(staff.getStaffId());
        }
    }

    public final void requestSuspendStaff() {
        // Loading is posted first so the unbindResult observer sees it before the callback writes
        // the final result into the same view model.
        viewModel.unbindResult.setValue(Resource.loading(null));
        // "04" is the status sent when suspending.
        new ChangeStaffStatuRepository(staff, "04").sendRequest(new UnbindResultCallback(viewModel));
    }

    public final void requestReactivateStaff() {
        // Same pattern as suspension: status "03" is sent and the result is delivered through
        // verifyResult.
        viewModel.verifyResult.setValue(Resource.loading(null));
        new ChangeStaffStatuRepository(staff, "03").sendRequest(new VerifyResultCallback(viewModel));
    }

    public void resetPinForStaff(View view) {
        // Request code 99 is matched in onActivityResult, which closes this screen when
        // WarningActivity returns RESULT_OK.
        Intent intent = new Intent(this, WarningActivity.class);
        intent.putExtra("staffCode", staffCode);
        startActivityForResult(intent, 99);
    }

    @Override
    public final void onPinUpdated() {
        // StaffRefreshEvent is posted before navigating so that EventBus subscribers can reload
        // their staff data.
        EventBus.getDefault().post(new StaffRefreshEvent());
        String message = getString(R.string.app_you_will_not_able_to_view_this_staff);
        // The title joins the three displayed name fields with single spaces and appends the
        // removed text; an empty middle name leaves two spaces in a row.
        String title = binding.registerFirstname.getText().toString() + " "
                + binding.registerMiddlename.getText().toString() + " "
                + binding.registerlastname.getText().toString() + " " + getString(R.string.app_s_has_been_removed);
        // The success route gets the title, status and tips strings, and this screen finishes
        // right after navigating.
        ARouter.getInstance()
                .build("/partner/staffSuccess")
                .withString("subtitle", title)
                .withString("staus", getString(R.string.app_success))
                .withString("subtips", message)
                .navigation();
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 returns the new PIN as bytes under "pin", decoded as GBK; if GBK is
        // unsupported, newPin stays null and is still passed to the presenter.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            String newPin = null;
            byte[] bytesArray = data.getByteArrayExtra("pin");
            try {
                newPin = new String(bytesArray, "GBK");
            } catch (UnsupportedEncodingException e) {
                Logger2.e(e.getMessage());
            }
            ((StaffPresenter) presenter).updateStaffPin(staffCode, newPin);
        }
        // Request 99 comes from resetPinForStaff and is checked independently of the 100 branch.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    public void deleteStaff(View view) {
        // The confirmation dialog's buttons are handled by ClickDispatcher2, which receives this
        // activity.
        TipsDialog.TipsParams tipsParams = new TipsDialog.TipsParams();
        tipsParams.contentText = getString(R.string.app_you_will_not_able_to_view_this_staff);
        tipsParams.leftText = getString(R.string.app_no);
        tipsParams.rightText = getString(R.string.app_yes);
        tipsParams.clickListener = new ClickDispatcher2(StaffInfoActivity.this, 2);
        tipsParams.titleText = getString(R.string.app_confirm_to_delete);
        new TipsDialog(tipsParams).show(getSupportFragmentManager(), "");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_staff, menu);
        // Hidden until showStaffDetail finds a locked PIN.
        unlockMenuItem = menu.findItem(R.id.unlock);
        unlockMenuItem.setVisible(false);
        // Returning true makes the menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The edit item only shows a no-permission toast and returns false without calling super.
        if (item.getItemId() == R.id.edit_staff) {
            ToastUtils2.showToast(R.string.no_permission, Toast.LENGTH_LONG);
            return false;
        } else if (item.getItemId() == R.id.unlock) {
            // Unlocking first asks for confirmation; the dialog strings come from the homev3
            // module's R class, and the handling falls through to super.
            TipsDialog.TipsParams tipsParams = new TipsDialog.TipsParams();
            tipsParams.contentText =
                    getString(com.huawei.digitalpayment.partner.homev3.R.string.are_you_sure_to_unlock);
            tipsParams.rightText = getString(com.huawei.digitalpayment.partner.homev3.R.string.baselib_confirm);
            tipsParams.leftText = getString(com.huawei.digitalpayment.partner.homev3.R.string.baselib_cancel);
            tipsParams.clickListener = new ClickDispatcher3(StaffInfoActivity.this, 2);
            new TipsDialog(tipsParams).show(StaffInfoActivity.this.getSupportFragmentManager(), "");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Delivered on the main thread because it changes the fragment back stack and starts
     * activities.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEnterPinFinishEvent(EnterPinEvent event) {
        // The top fragment is popped before the event's action is handled.
        getSupportFragmentManager().popBackStack();
        // The action carries either the "forget" marker, which opens ForgotPinActivity, or the PIN
        // that was entered.
        if ("forget".equals(event.action)) {
            openActivity(ForgotPinActivity.class, false);
        } else {
            String pin = event.action;
            // An empty action means there is no PIN to send.
            if (!"".equals(pin)) {
                ((StaffPresenter) presenter).updateStaffPin(staffCode, pin);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The "update_staff_success" flag is reset to false before the reload, so each time it is
        // set causes exactly one reload on resume.
        if (SPUtils.getInstance()
                .getBoolean("update_staff_success", false)) {
            SPUtils.getInstance().put("update_staff_success",
                    false);
            ((StaffPresenter) presenter).loadStaffDetail(staffCode);
        }
    }

}
