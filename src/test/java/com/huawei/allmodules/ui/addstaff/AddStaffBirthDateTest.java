package com.huawei.allmodules.ui.addstaff;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.huawei.allmodules.ui.splash.repository.BasicConfigRepository;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.ethiopia.login.LoginServiceIml;
import com.huawei.payment.http.response.StaffDetailResp;
import com.huawei.payment.cash.CashInJobTest;

import java.text.SimpleDateFormat;
import java.util.Collections;

import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import java.util.Calendar;
import java.util.Locale;

/**
 * The add-staff form's date of birth: its row, under its label, opens its picker at the latest
 * date allowed (18 years ago today) while none is chosen, and its Confirm puts the day in the field
 * as yyyy-MM-dd. With the field rules of the gateway's config (registerrexp, as the start fetches
 * it), a wrong name shows its rule under the field, and the corrected form adds the staff member at
 * the gateway. An edited staff member's update names the gender their details carry.
 */
@RunWith(RobolectricTestRunner.class)
public class AddStaffBirthDateTest {
    @Test
    public void pickerStartsEighteenYearsBackAndFillsTheField() {
        // The picker gives its day in the country's zone (GMT+03:00): a device there.
        java.util.TimeZone deviceZone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("GMT+03:00"));
        try {
            pickLatestDate();
        } finally {
            java.util.TimeZone.setDefault(deviceZone);
        }
    }

    private void pickLatestDate() {
        Application application = RuntimeEnvironment.getApplication();
        Utils.init(application);
        app.context.AppContext.getInstance().context = application;
        AddStaffActivity screen = Robolectric.buildActivity(AddStaffActivity.class).setup().get();

        // The date of birth row, under its label, scrolled into sight and tapped where it is drawn.
        assertEquals(screen.getString(com.huawei.payment.allmodules.R.string.design_standard_date_of_birth),
            ((android.widget.TextView) screen.findViewById(com.huawei.payment.allmodules.R.id.tv_id_typefive)).getText().toString());
        CashInJobTest.tap(screen.binding.secondLayout);
        ScheduleDatePickerDialog picker = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ScheduleDatePickerDialog) {
                picker = (ScheduleDatePickerDialog) fragment;
            }
        }
        CashInJobTest.tap(picker.binding.btnConfirm);

        Calendar latest = Calendar.getInstance();
        latest.add(Calendar.YEAR, -18);
        String expected = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(latest.getTime());
        assertEquals(expected, screen.binding.secondLayout.getText().toString());
        assertEquals(latest.get(Calendar.YEAR), screen.selectedBirthDate.get(Calendar.YEAR));
    }

    @Test
    public void withoutTheFieldRulesAnUnchosenGenderIsAskedFor() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Utils.init(application);
        app.context.AppContext.getInstance().context = application;
        CashInJobTest.restartRouter(application);
        // The start has not fetched the field rules (registerrexp).
        com.blankj.utilcode.util.SPUtils.getInstance().remove("registerrexp");
        AddStaffActivity screen = Robolectric.buildActivity(AddStaffActivity.class).setup().get();
        screen.binding.fourthEdit.setText("Selam");
        screen.binding.sixthEdit.setText("Abebe");
        screen.binding.fifthEdit.setText("Kebede");
        screen.binding.submitButton.performClick();
        assertEquals(screen.getString(com.huawei.payment.allmodules.R.string.design_standard_please_select_your_gender),
            org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongNameShowsItsRuleThenTheStaffIsAdded() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Utils.init(application);
        app.context.AppContext.getInstance().context = application;
        GatewayServer gateway = GatewayServer.start();
        try {
            GatewayState state = signIn(application, gateway);
            com.blankj.utilcode.util.SPUtils.getInstance("login_sp_name").put("recent_login_short_code", "1000");
            com.blankj.utilcode.util.SPUtils.getInstance("login_sp_name").put("recent_login_operator_code", "01");
            org.junit.Assert.assertNull(CashInJobTest.Outcome.send(new BasicConfigRepository(Collections.singletonList("registerrexp"))).error);

            AddStaffActivity screen = Robolectric.buildActivity(AddStaffActivity.class).setup().get();
            screen.binding.fourthEdit.setText("Se1am");
            screen.binding.sixthEdit.setText("Abebe");
            screen.binding.fifthEdit.setText("Kebede");
            screen.binding.submitButton.performClick();
            assertEquals("2 to 20 letters", ((android.widget.TextView) screen.binding.fourthEdit.getChildAt(1)).getText().toString());

            screen.binding.fourthEdit.setText("Selam");
            new GenderSelectListener(screen).onItemSelected(1);
            screen.binding.secondLayout.setText("1990-05-17");
            new RegionSelectListener(screen).onItemSelected(0);
            new SubCityListener(screen).onItemSelected(0);
            new WoredaSelectListener(screen).onItemSelected(0);
            screen.binding.secondEdit.setText("07");
            screen.binding.thirdEdit.setText("1234");
            screen.binding.firstEdit.setText("911223344");
            screen.binding.seventhEdit.setText("07");
            screen.binding.submitButton.performClick();
            CashInJobTest.await(() -> state.account("1000", "07") != null);
            assertEquals("Selam Kebede", state.account("1000", "07").name);
        } finally {
            config.AppConfig2.instance.token = null;
            gateway.close();
        }
    }

    @Test
    public void anEditedStaffMemberKeepsTheirGender() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Utils.init(application);
        app.context.AppContext.getInstance().context = application;
        GatewayServer gateway = GatewayServer.start();
        try {
            signIn(application, gateway);
            // The staff member's details, as the gateway gives them, open the form to edit.
            StaffDetailResp detail = new StaffDetailResp();
            detail.setFirstName("Selam");
            detail.setMiddleName("Abebe");
            detail.setLastName("Kebede");
            detail.setGender("F");
            detail.setDateOfBirth("19900517");
            detail.setRegion("04");
            detail.setZone("0401");
            detail.setWoreda("040101");
            detail.setKebele("07");
            detail.setHouseNo("1234");
            detail.setPhoneNumber("911223344");
            detail.setOperatorId("07");
            AddStaffActivity screen = Robolectric.buildActivity(AddStaffActivity.class,
                new Intent(application, AddStaffActivity.class).putExtra("staffDetailResp", detail)).setup().get();

            // Only the house number changes: the update still names the gender the staff member has.
            screen.binding.thirdEdit.setText("1235");
            screen.binding.submitButton.performClick();
            CashInJobTest.await(() -> gateway.lastRequest("v1/ethiopia/updateStaffKycInfo") != null);
            assertEquals("1235", gateway.lastRequest("v1/ethiopia/updateStaffKycInfo").param("houseNo"));
            assertEquals("F", gateway.lastRequest("v1/ethiopia/updateStaffKycInfo").param("gender"));
        } finally {
            config.AppConfig2.instance.token = null;
            gateway.close();
        }
    }

    /** The operator 1000/01 is signed in on the stand-in gateway; its state is returned. */
    private static GatewayState signIn(Application application, GatewayServer gateway) throws Exception {
        GatewayState state = gateway.state();
        CashInJobTest.restartRouter(application);
        CashInJobTest.serveApp(gateway);
        CashInJobTest.serveSession(gateway, state.openSession(state.account("1000", "01")));
        CashInJobTest.provide(LoginService.class, LoginServiceIml.class, "/loginModule/loginService");
        config.AppConfig2.instance.token = CashInJobTest.SessionProvider.token;
        return state;
    }
}
