/*
 * Shows one staff member's profile and offers actions on it: suspend or reactivate, delete, edit,
 * PIN reset and PIN unlock. initData takes the staff code from shared preferences and the MyStaff
 * object from the intent, then asks StaffInfoPresenter for details. The presenter answers through
 * showStaffDetail, which fills the binding and turns gender, region, zone and woreda codes into
 * names using the dictionary JSON. Delete and suspend send a ChangeStaffStatuRepository request
 * with status "04" or "03", and results come back through the StaffOperateViewModel LiveData
 * observed in initData. A PIN typed in an activity result or an EnterPinFinishEvent is sent to
 * presenter.unlockPin.
 */
package com.huawei.payment.ui.main.shop.activity;

import staff.StaffInfoPresenter;
import staff.StaffInfoView;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.c_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.astp.garsarex.ui.video.VideoClickListener;
import com.huawei.astp.garsarex.ui.video.VideoDialogListener;
import com.huawei.baselibs2.base.LoadingDialog;
import com.huawei.baselibs2.base.TipsDialog;
import com.huawei.baselibs2.bean.StaffBean;
import com.huawei.payment.http.response.StaffDetailResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.partner.homev3.entity.MyStaff;
import com.huawei.payment.databinding.ActivityStaffInfoBinding;
import com.huawei.payment.event.StaffRefreshEvent;
import com.huawei.payment.ui.addstaff.AddStaffActivity;
import com.huawei.payment.ui.main.shop.repository.ChangeStaffStatuRepository;
import com.huawei.payment.ui.main.shop.viewmodel.StaffOperateViewModel;
import com.huawei.payment.ui.setting.password.ForgotPinActivity;

import callback.DialogCallback;

import config.CurrencyConfig;

import db.ChangeStatusCallback;
import db.RemoveStaffCallback;

import dictionary.DictionaryUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import observer.ActivityObserver;
import observer.ResultObserver;
import observer.StateObserver;

import assets.DictionaryReader;

import mvp.MvpPresenter;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pin.EnterPinFinishEvent;

import state.ResultState;

import vg.j_2;

import route.FragmentRoute;

/**
 * Route path for this screen; the generated syringe injects its optional "mStaffCode" extra into
 * staffCode.
 */
@Route(path = "/partner/showStaffDetail")
@FragmentRoute
public class StaffInfoActivity extends BaseMvpActivity implements StaffInfoView {
    /**
     * Used as the start index when slicing the eight-character birth date.
     */
    public static final int INITIAL_VALUE = 0;

    /**
     * Set by createBinding and filled by showStaffDetail; it must exist before initData and
     * showStaffDetail touch its views.
     */
    public ActivityStaffInfoBinding binding;

    /**
     * Created anew by each showLoading call; dismissLoading dismisses whichever dialog was created
     * last, so showLoading must run first.
     */
    public LoadingDialog loadingDialog;

    /**
     * May be injected from "mStaffCode", but initData replaces it with the "QUERYUSERINFOID"
     * preference value. That value is what the detail query, PIN unlock and WarningActivity
     * receive.
     */
    @Autowired(name = "mStaffCode")
    public String staffCode;
    /**
     * Read only to fill in the staff type when a detail response has no staff profile.
     */
    public String staffType;
    /**
     * Supplies the staff id shown on screen and is the subject of the remove and suspend requests;
     * initData dereferences it, so the intent must carry a "staff" extra.
     */
    public MyStaff staff;
    /**
     * Stays null if DictionaryReader.read throws IOException; every name lookup in showStaffDetail
     * reads it.
     */
    public String dictionaryJson;
    public StaffOperateViewModel operateViewModel;
    /**
     * Null until the first detail response; the edit menu item passes it to AddStaffActivity as it
     * stands.
     */
    public StaffDetailResp staffDetail;
    /**
     * Set in onCreateOptionsMenu; shown only while the latest detail reports a locked PIN.
     */
    public MenuItem unlockItem;

    public final String pinVerifyKey = "needVerifyPin";
    public final String noText = "no";

    /**
     * Display names from the last detail shown. The zone lookup is keyed by the region name and
     * the woreda lookup by both names, so all three are resolved in that order.
     */
    public String selectedRegion = "";
    public String selectedZone = "";
    public String selectedWoreda = "";

    @Override
    public final void initData() {
        setToolbarTitle(getString(R.string.staff_profile));
        // Replaces whatever staffCode held, including an injected "mStaffCode" value.
        staffCode = SPUtils.getInstance().getString("QUERYUSERINFOID");
        staffType = getIntent().getStringExtra("staffType");
        staff = (MyStaff) getIntent().getSerializableExtra("staff");

        // Throws NullPointerException if the intent had no "staff" extra.
        binding.operatorId.setText(staff.getStaffId());
        ((StaffInfoPresenter) presenter).queryStaffDetail(staffCode);

        try {
            // On failure, dictionaryJson stays null and the stack trace is printed; the screen
            // still loads.
            dictionaryJson = DictionaryReader.read(getApplicationContext());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The button is hidden here; the label and listener below are still set by status.
        binding.btnActive.setVisibility(View.GONE);
        // Status "03" labels the button suspend; any other status, including null, labels it
        // reactivate.
        if ("03".equals(staff.getStatus())) {
            binding.btnActive.setText(getString(R.string.suspend));
            binding.btnActive.setOnClickListener(new VideoClickListener(this, 7));
        } else {
            binding.btnActive.setText(getString(R.string.reactivate));
            binding.btnActive.setOnClickListener(new c_2(this, 12));
        }

        // Merchants cannot delete; onOptionsItemSelected also blocks editing for them.
        if (TextUtils.equals(CurrencyConfig.instance.getUser().getRole(), "merchant")) {
            binding.delete.setEnabled(false);
        }

        // Each observer is tied to this activity's lifecycle. removeStaff and suspendStaff post to
        // removeResult and changeStatusResult.
        operateViewModel = new ViewModelProvider(this).get(StaffOperateViewModel.class);
        operateViewModel.removeResult.observe(this, new ActivityObserver(this, 2));
        operateViewModel.changeStatusResult.observe(this, new StateObserver(this, 7));
        operateViewModel.loadResult.observe(this, new ResultObserver(this, 4));
    }

    @Override
    public final void showLoading(String msg) {
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public final void dismissLoading(String msg) {
        loadingDialog.dismiss();
    }

    @Override
    public final void showStaffDetail(StaffDetailResp data) {
        // A null response leaves every view and field as it was.
        if (data != null) {
            staffDetail = data;
            // Relies on onCreateOptionsMenu having already set unlockItem.
            unlockItem.setVisible(staffDetail.isPinLocked());
            // Ensures the detail passed to AddStaffActivity carries a profile with at least the
            // staff type.
            if (staffDetail.getStaffProfile() == null) {
                StaffBean staffBean = new StaffBean();
                staffBean.setStaffType(staffType);
                staffDetail.setStaffProfile(staffBean);
            }
            // The operator id always comes from the MyStaff extra, not from the response.
            staffDetail.setOperatorId(staff.getStaffId());

            binding.registerFirstname.setText(data.getFirstName());
            binding.registerMiddlename.setText(data.getMiddleName());
            binding.registerlastname.setText(data.getLastName());
            binding.gender.setText(getGender(data.getGender()));

            String date = data.getDateOfBirth();
            // Only an 8-character value is split as 4-2-2: "19900215" becomes "1990-02-15". Any
            // other length, empty or null shows a blank field.
            if (!TextUtils.isEmpty(date) && date.length() == 8) {
                binding.dateofbirth.setText(date.substring(INITIAL_VALUE, 4) + '-' + date.substring(4, 6) + '-' + date.substring(6, 8));
            } else {
                binding.dateofbirth.setText("");
            }
            // The region code becomes a name first, because the zone and woreda lookups compare
            // names, not codes.
            selectedRegion = DictionaryUtils.getRegionName(dictionaryJson, data.getRegion());
            binding.region.setText(selectedRegion);
            String zone = data.getZone();
            // An empty zone clears selectedZone, so a refresh never shows the previous zone.
            if (!TextUtils.isEmpty(zone)) {
                selectedZone = DictionaryUtils.getZoneName(dictionaryJson, selectedRegion, zone);
            } else {
                selectedZone = "";
            }
            binding.city.setText(selectedZone);
            String woreda = data.getWoreda();
            // An empty woreda likewise clears selectedWoreda.
            if (!TextUtils.isEmpty(woreda)) {
                // Matches region and zone by the names just resolved and the woreda by its code.
                selectedWoreda = getWoreda(selectedRegion, selectedZone, woreda);
            } else {
                selectedWoreda = "";
            }
            binding.woreada.setText(selectedWoreda);
            binding.keleble.setText(data.getKebele());
            binding.houseno.setText(data.getHouseNo());
            binding.phonenumber.setText(data.getPhoneNumber());
            binding.operatorId.setText(staff.getStaffId());
        }
    }

    /**
     * Returns the dictionary name whose "value" equals gender, or "" when nothing matches or the
     * JSON is malformed or missing.
     */
    private String getGender(String gender) {
        try {
            JSONObject json = new JSONObject(dictionaryJson);
            JSONArray array = json.getJSONArray("gender");
            String[] items = new String[array.length()];
            // Returns on the first entry whose "value" equals gender; a null gender matches
            // nothing and yields "". For example, gender "A" with [{"value":"A","name":"X"}]
            // returns "X".
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = (JSONObject) array.get(i);
                if (o.getString("value").equals(gender)) {
                    return o.getString("name");
                }
            }
        } catch (JSONException | NullPointerException e) {
        }
        return "";
    }

    // Looks up the woreda name under the given region and zone names; the last match wins
    private String getWoreda(String region, String zone, String woreda) {
        String name;
        try {
            // Expects region entries, each holding zones under "childs", each holding woredas
            // under "childs".
            JSONArray regions = new JSONObject(dictionaryJson).getJSONArray("region");
            // Set inside the try, so a failure before any match still returns "".
            name = "";
            for (int i = 0; i < regions.length(); i++) {
                JSONObject regionItem = (JSONObject) regions.get(i);
                // A null region or zone argument throws NullPointerException here, and the catch
                // turns it into "".
                if (region.equals(regionItem.getString("name"))) {
                    JSONArray zones = regionItem.getJSONArray("childs");
                    for (int j = 0; j < zones.length(); j++) {
                        JSONObject zoneItem = (JSONObject) zones.get(j);
                        if (zone.equals(zoneItem.getString("name"))) {
                            JSONArray woredas = zoneItem.getJSONArray("childs");
                            String[] items = new String[woredas.length()];
                            for (int k = 0; k < woredas.length(); k++) {
                                JSONObject woredaItem = (JSONObject) woredas.get(k);
                                if (woreda.equals(woredaItem.getString("value"))) {
                                    // No break follows, so a later entry with the same code
                                    // overwrites an earlier one.
                                    name = woredaItem.getString("name");
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException | NullPointerException e) {
            // Any JSON error, even after a match, discards the match and returns "".
            name = "";
        }
        return name;
    }

    /**
     * Only shows a yes/no confirmation; what happens on yes depends on the dialog's listener.
     */
    public void deleteStaff(View view) {
        TipsDialog.Builder builder = new TipsDialog.Builder();
        builder.message = getString(R.string.app_you_will_not_able_to_view_this_staff);
        builder.negativeText = getString(R.string.app_no);
        builder.positiveText = getString(R.string.app_yes);
        builder.listener = new VideoDialogListener(this, 12);
        builder.title = getString(R.string.app_confirm_to_delete);

        TipsDialog tipsDialog = new TipsDialog(builder);
        tipsDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Posts a loading state to removeResult before sending, so observers can show progress until
     * RemoveStaffCallback reports. LiveData.setValue must run on the main thread.
     */
    public final void removeStaff() {
        StaffOperateViewModel viewModel = operateViewModel;
        MyStaff staff = this.staff;
        viewModel.removeResult.setValue(ResultState.loading(null));
        new ChangeStaffStatuRepository(staff, "04").sendRequest(new RemoveStaffCallback(viewModel));
    }

    /**
     * Same flow as removeStaff, but sends status "03" and reports through changeStatusResult with
     * ChangeStatusCallback.
     */
    public final void suspendStaff() {
        StaffOperateViewModel viewModel = operateViewModel;
        MyStaff staff = this.staff;
        viewModel.changeStatusResult.setValue(ResultState.loading(null));
        new ChangeStaffStatuRepository(staff, "03").sendRequest(new ChangeStatusCallback(viewModel));
    }

    /**
     * Request code 99 ties the reset screen's result to the branch in onActivityResult that closes
     * this profile.
     */
    public void resetPinForStaff(View view) {
        Intent intent = new Intent(this, WarningActivity.class);
        intent.putExtra("staffCode", staffCode);
        startActivityForResult(intent, 99);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 carries the entered PIN as bytes under "pin", decoded as GBK text and sent
        // to unlockPin with staffCode.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                byte[] pinBytes = data.getByteArrayExtra("pin");
                String pin = null;
                try {
                    pin = new String(pinBytes, "GBK");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                ((StaffInfoPresenter) presenter).unlockPin(staffCode, pin);
            }
        }
        // Only an OK result from the reset screen closes this profile; a cancelled reset leaves it
        // open.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // unlockItem starts hidden and is shown by showStaffDetail only when the PIN is locked.
        getMenuInflater().inflate(R.menu.edit_staff, menu);
        unlockItem = menu.findItem(R.id.unlock);
        unlockItem.setVisible(false);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.edit_staff) {
            // Merchants get the no_permission message, and the item returns false without reaching
            // super.
            if (TextUtils.equals(CurrencyConfig.instance.getUser().getRole(), "merchant")) {
                c4.h_2.a(R.string.no_permission, 1);
                return false;
            }
            Intent intent = new Intent(StaffInfoActivity.this, AddStaffActivity.class);
            // Passes staffDetail as it stands, which is null if no detail has arrived yet.
            intent.putExtra("staffDetailResp", staffDetail);
            startActivity(intent);
        } else if (item.getItemId() == R.id.unlock) {
            TipsDialog.Builder builder = new TipsDialog.Builder();
            builder.message = getString(R.string.are_you_sure_to_unlock);
            builder.positiveText = getString(R.string.baselib_confirm);
            builder.negativeText = getString(R.string.baselib_cancel);
            builder.listener = new DialogCallback(this, 17);

            TipsDialog tipsDialog = new TipsDialog(builder);
            tipsDialog.show(getSupportFragmentManager(), "");
        }
        // Both handled items still fall through to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    @j_2(threadMode = ThreadMode.MAIN)
    public void onReceiveEnterPinFinishEvent(EnterPinFinishEvent event) {
        // Pops the top fragment before acting on the result. "forget" opens ForgotPinActivity, an
        // empty result only closes, and any other value, including null, is sent to unlockPin as
        // the PIN.
        getSupportFragmentManager().popBackStack();
        if ("forget".equals(event.result)) {
            launchActivity(ForgotPinActivity.class, false);
        } else if (!"".equals(event.result)) {
            ((StaffInfoPresenter) presenter).unlockPin(staffCode, event.result);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before re-querying, so each set of the flag triggers exactly one
        // refresh. With the default false, the first resume adds no query beyond the one in
        // initData.
        boolean updateSuccess = SPUtils.getInstance().getBoolean("update_staff_success", false);
        if (updateSuccess) {
            SPUtils.getInstance().put("update_staff_success", false);
            ((StaffInfoPresenter) presenter).queryStaffDetail(staffCode);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Each required id is checked in turn; the first missing view breaks out of the labelled
        // block with id still holding its id. Label views are checked but not kept in the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_staff_info, null, false);
        int id;
        missing:
        {
            id = R.id.btn_active;
            LoadingButton btnActive = ViewBindings.findChildViewById(view, id);
            if (btnActive == null) {
                break missing;
            }
            id = R.id.city;
            TextView city = ViewBindings.findChildViewById(view, id);
            if (city == null) {
                break missing;
            }
            id = R.id.citylable;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.cl_btn;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.dateofbirth;
            TextView dateofbirth = ViewBindings.findChildViewById(view, id);
            if (dateofbirth == null) {
                break missing;
            }
            id = R.id.dateofbirth_label;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.delete;
            Button delete = ViewBindings.findChildViewById(view, id);
            if (delete == null) {
                break missing;
            }
            id = R.id.gender;
            TextView gender = ViewBindings.findChildViewById(view, id);
            if (gender == null) {
                break missing;
            }
            id = R.id.gender_label;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.hosenolable;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.houseno;
            TextView houseno = ViewBindings.findChildViewById(view, id);
            if (houseno == null) {
                break missing;
            }
            id = R.id.keleble;
            TextView keleble = ViewBindings.findChildViewById(view, id);
            if (keleble == null) {
                break missing;
            }
            id = R.id.keleblelable;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.nrcscrollview;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.operatorId;
            TextView operatorId = ViewBindings.findChildViewById(view, id);
            if (operatorId == null) {
                break missing;
            }
            id = R.id.operatorIdlabel;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.phone_number_label;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.phonenumber;
            TextView phonenumber = ViewBindings.findChildViewById(view, id);
            if (phonenumber == null) {
                break missing;
            }
            id = R.id.phonenumberlabel;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.region;
            TextView region = ViewBindings.findChildViewById(view, id);
            if (region == null) {
                break missing;
            }
            id = R.id.regionlable;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.register_firstname;
            TextView registerFirstname = ViewBindings.findChildViewById(view, id);
            if (registerFirstname == null) {
                break missing;
            }
            id = R.id.register_middlename;
            TextView registerMiddlename = ViewBindings.findChildViewById(view, id);
            if (registerMiddlename == null) {
                break missing;
            }
            id = R.id.registerlastname;
            TextView registerlastname = ViewBindings.findChildViewById(view, id);
            if (registerlastname == null) {
                break missing;
            }
            id = R.id.reset_pin;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.staff_info_content;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.staff_name_label;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.staff_type_label;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            id = R.id.woreada;
            TextView woreada = ViewBindings.findChildViewById(view, id);
            if (woreada == null) {
                break missing;
            }
            id = R.id.woredalable;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missing;
            }
            // Stored in the field as well as returned, so the rest of the class can reach the
            // views through binding.
            binding = new ActivityStaffInfoBinding((ConstraintLayout) view, btnActive, city, dateofbirth, delete,
                    gender, houseno, keleble, operatorId, phonenumber, region, registerFirstname,
                    registerMiddlename, registerlastname, woreada);
            return binding;
        }
        // id is the last id assigned, which is the one that was missing, so the exception names
        // that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final MvpPresenter createPresenter() {
        // Other methods cast presenter to StaffInfoPresenter, so this must keep returning that
        // type.
        return new StaffInfoPresenter(this);
    }

    /**
     * Shows the result page after the staff was removed.
     */
    @Override
    public final void showRemoveSuccess() {
        vg.c_2.b().e(new StaffRefreshEvent());
        String subTips = getString(R.string.app_you_will_not_able_to_view_this_staff);
        // Built from the displayed name fields joined by single spaces. First "A", empty middle
        // name and last "B" gives "A  B " followed by the removed text.
        String subtitle = binding.registerFirstname.getText().toString() + " "
                + binding.registerMiddlename.getText().toString() + " "
                + binding.registerlastname.getText().toString() + " "
                + getString(R.string.app_s_has_been_removed);
        routing.EventBusRegistry.getInstance().getClass();
        // Uses the same "subtitle" and "staus" keys that WarningActivity sends to this route.
        routing.EventBusRegistry.build("/partner/staffSuccess")
                .withString("subtitle", subtitle)
                .withString("staus", getString(R.string.app_success))
                .withString("subtips", subTips)
                .navigation();
        // Closes the profile of the staff member who was just removed.
        finish();
    }
}
