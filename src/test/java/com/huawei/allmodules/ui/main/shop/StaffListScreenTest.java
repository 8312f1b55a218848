/*
 * Hosts the staff list fragment in a bare FragmentActivity and runs it against a local gateway
 * server, along with the add-staff form started from it. setUp starts the router and registers the
 * server-time and login services. It points the HTTP client at the gateway, takes the sign key
 * from the gateway's own keys and stores 1000 and 01 as the recent login codes. The two session
 * tests set a session token first; the last test leaves it null, so the gateway refuses the list
 * query. tearDown clears the static token, key and base URL and closes the gateway.
 */
package com.huawei.allmodules.ui.main.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.allmodules.base.AppRetrofitConfig;
import androidx.fragment.app.Fragment;
import app.util3.CommonUtils;
import com.huawei.allmodules.ui.addstaff.AddStaffActivity;
import com.huawei.allmodules.ui.common.StaffSuccessActivity;
import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog;
import com.huawei.baselibs2.widget.NormalDataSelectDialog;
import com.huawei.allmodules.ui.main.shop.activity.StaffInfoActivity;
import com.huawei.baselibs2.bean.SignKeyBean;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.ethiopia.login.LoginServiceIml;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.AppConfig2;
import network.BaseApiClient;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.LoginPaths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The merchant's staff list (the staff tab of the shop screen) asks v1/queryStaffInfoList for the
 * session's merchant and shows each staff member but the merchant; a tap on a row opens the staff
 * profile with that staff code. Without a session the gateway refuses and the list stays empty.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffListScreenTest {
    /**
     * Started per test, so its accounts and the staff KYC book start from the gateway's seed each
     * time.
     */
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        // Robolectric's package info is edited in place so that code reading the app's version
        // name gets "1.0.0".
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.provide(LoginService.class, LoginServiceIml.class, "/loginModule/loginService");
        System.setProperty(AppRetrofitConfig.BASE_URL_PROPERTY, gateway.baseUrl());
        BaseApiClient.config = new AppRetrofitConfig(false);
        // Built from the gateway's key version and public key, so the key the app uses matches
        // what this gateway holds.
        PinKeyManager.signKeyBean = new SignKeyBean(state.keys().signKeyVersion, state.keys().signPublicKey());
        // Merchant short code and operator code are saved where the login module keeps the last
        // login, for code that reads them from there.
        SPUtils.getInstance("login_sp_name").put("recent_login_short_code", "1000");
        SPUtils.getInstance("login_sp_name").put("recent_login_operator_code", "01");
    }

    @After
    public void tearDown() {
        AppConfig2.instance.token = null;
        PinKeyManager.signKeyBean = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    /**
     * commitNow attaches the fragment at once, so its list query starts before the wait. The first
     * loop only sleeps, for up to 20 s, until that query reaches the gateway. The second runs 100
     * idle rounds, about 1 s, so the reply can fill the adapter. The fragment is returned even if
     * the query never arrived.
     */
    private FragmentManageMyStaff open() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManageMyStaff list = new FragmentManageMyStaff();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        long end = System.currentTimeMillis() + 20000;
        while (gateway.lastRequest("v1/queryStaffInfoList") == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return list;
    }

    @Test
    public void staffAreListedAndOpen() throws Exception {
        GatewayState state = gateway.state();
        // The session belongs to merchant 1000/01, so the list is for that merchant.
        AppConfig2.instance.token = state.openSession(state.account("1000", "01"));
        FragmentManageMyStaff list = open();
        // One row: the merchant's own entry is left out, leaving staff member 02.
        assertEquals(1, list.adapter.getData().size());
        assertEquals("New Operator", list.adapter.getData().get(0).getStaffName());
        assertEquals(View.VISIBLE, list.binding.staffList.getVisibility());

        // Called directly with a null view; only the adapter and position are passed in.
        list.onItemClick(list.adapter, null, 0);
        Intent next = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertEquals(StaffInfoActivity.class.getName(), next.getComponent().getClassName());
        // The profile queries the code it reads from QUERYUSERINFOID.
        assertEquals("02", SPUtils.getInstance().getString("QUERYUSERINFOID"));
    }

    /** Opens one of the add-staff form's pickers and picks the entry named. */
    private static void pick(AddStaffActivity form, View field, String name) {
        // The last click time is reset to zero, so a repeated-click check that measures from it
        // does not swallow this click.
        CommonUtils.INSTANCE.setLastClickTime(0);
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = form.getSupportFragmentManager().getFragments();
        // The newest fragment is taken to be the picker that the click just opened.
        Fragment dialog = shown.get(shown.size() - 1);
        // A list picker gets the index of name in its items. Any other picker is treated as the
        // date picker and confirmed with the date it shows, which is why the date field is picked
        // with a null name.
        if (dialog instanceof NormalDataSelectDialog) {
            ((NormalDataSelectDialog) dialog).select(Arrays.asList(((NormalDataSelectDialog) dialog).items).indexOf(name));
        } else {
            ((ScheduleDatePickerDialog) dialog).binding.btnConfirm.performClick();
        }
        // Idles again so the selection reaches the form's fields before the next pick.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addButtonAddsAStaffMember() throws Exception {
        GatewayState state = gateway.state();
        AppConfig2.instance.token = state.openSession(state.account("1000", "01"));
        FragmentManageMyStaff list = open();
        list.binding.addStaffButton.performClick();
        // Builds the form from the intent the add button started, so it gets the extras the list
        // passed.
        AddStaffActivity form = Robolectric.buildActivity(AddStaffActivity.class,
                shadowOf(list.requireActivity()).getNextStartedActivity()).setup().get();
        form.binding.fourthEdit.setText("Almaz");
        // Per the assert below, this name does not appear in the account name; only the fourth and
        // fifth fields form "Almaz Tesfaye".
        form.binding.sixthEdit.setText("Bekele");
        form.binding.fifthEdit.setText("Tesfaye");
        pick(form, form.binding.firstLayout, "Female");
        pick(form, form.binding.secondLayout, null);
        pick(form, form.binding.thirdLayout, "Oromia");
        pick(form, form.binding.sixthLayout, "Adama");
        pick(form, form.binding.fifthLayout, "Boset");
        form.binding.secondEdit.setText("05");
        form.binding.thirdEdit.setText("123");
        form.binding.firstEdit.setText("911223344");
        // This becomes the new account's operator code, which is why the account is looked up as
        // 1000/03.
        form.binding.seventhEdit.setText("03");
        form.binding.submitButton.performClick();

        // nextStarted waits for the submit's reply to start the success screen.
        assertEquals(StaffSuccessActivity.class.getName(), CashInJobTest.nextStarted().getComponent().getClassName());
        assertEquals("Almaz Tesfaye", state.account("1000", "03").name);
        Map<String, String> kyc = LoginPaths.book(state).staffKyc.get("1000/03");
        // The gateway stores the gender picked as "Female" as "F".
        assertEquals("F", kyc.get("gender"));
        // The picks Oromia, Adama and Boset are stored as codes, and each code extends the one
        // above it: 04, 0401, 040101.
        assertEquals(Arrays.asList("04", "0401", "040101"), Arrays.asList(kyc.get("region"), kyc.get("zone"), kyc.get("woreda")));
    }

    @Test
    public void withoutSessionTheListStaysEmpty() throws Exception {
        // No token is set, so the gateway refuses the query; open() still waits for it and idles
        // before the empty adapter is checked.
        FragmentManageMyStaff list = open();
        assertTrue(list.adapter.getData().isEmpty());
    }
}
