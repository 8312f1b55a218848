package com.huawei.allmodules.ui.main.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.huawei.payment.cash.CashInJobTest.Outcome.send;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.allmodules.ui.main.shop.activity.StaffInfoActivity;
import com.huawei.allmodules.ui.main.shop.activity.WarningActivity;
import com.huawei.allmodules.ui.main.shop.repository.ChangeStaffStatuRepository;
import com.huawei.baselibs2.bean.SignKeyBean;
import com.huawei.digitalpayment.partner.homev3.entity.MyStaff;
import com.huawei.digitalpayment.partner.homev3.fragment.MyStaffV3Fragment;
import com.huawei.digitalpayment.partner.homev3.repository.UnLockStaffRepository;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.ethiopia.login.LoginServiceIml;
import com.huawei.ethiopia.login.repository.QueryLoginTypeRepository;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import config.AppConfig2;
import network.BaseApiClient;
import pin.PinKeyManager;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.gateway.GatewayHandler;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * Managing staff from the staff detail screen's requests, against the stand-in gateway: the merchant
 * suspends a staff member (status "04"), who can then no longer start a login, and reactivates
 * them ("03"); a locked staff PIN is unlocked; a second suspension and an unlock of a PIN that is
 * not locked are refused. From the staff tab, a row (active, as the gateway holds it) opens that
 * staff member's profile with the detail the gateway holds, whose status button suspends and then
 * reactivates them, its reset-PIN button opens the warning screen for that staff code, and its
 * delete, confirmed with the merchant's PIN, removes the staff member (a wrong PIN is refused).
 */
@RunWith(RobolectricTestRunner.class)
public class StaffManagementJobTest {
    private GatewayServer gateway;
    /** The profile opened, stopped at the end so that it stays subscribed to no PIN event. */
    private ActivityController<StaffInfoActivity> profileScreen;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        // The router keeps the first Application it was started with: start it afresh for this
        // test's Application, on which the removed page starts.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(state.account("1000", "01")));
    }

    @After
    public void tearDown() {
        if (profileScreen != null) {
            profileScreen.pause().stop().destroy();
        }
        AppConfig2.instance.token = null;
        PinKeyManager.signKeyBean = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    @Test
    public void staffTabRowOpensTheProfileAndItsPinReset() throws Exception {
        GatewayState state = gateway.state();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        CashInJobTest.provide(LoginService.class, LoginServiceIml.class, "/loginModule/loginService");
        System.setProperty(AppRetrofitConfig.BASE_URL_PROPERTY, gateway.baseUrl());
        BaseApiClient.config = new AppRetrofitConfig(false);
        PinKeyManager.signKeyBean = new SignKeyBean(state.keys().signKeyVersion, state.keys().signPublicKey());
        AppConfig2.instance.token = CashInJobTest.SessionProvider.token;
        SPUtils.getInstance("login_sp_name").put("recent_login_short_code", "1000");
        SPUtils.getInstance("login_sp_name").put("recent_login_operator_code", "01");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyStaffV3Fragment tab = new MyStaffV3Fragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        CashInJobTest.await(() -> tab.adapter.getData().size() == 1);
        // The gateway holds the staff member active ("03"): the row says so.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(host.getString(com.huawei.digitalpayment.partner.homev3.R.string.active), ((android.widget.TextView) tab.binding.staffList
            .findViewHolderForAdapterPosition(0).itemView.findViewById(com.huawei.digitalpayment.partner.homev3.R.id.tv_state)).getText().toString());
        // On a device the toolbar's menu is built on the next frame, well before the detail comes.
        CountDownLatch menuBuilt = new CountDownLatch(1);
        GatewayHandler detail = gateway.handler("v1/ethiopia/queryStaffDetail");
        gateway.register("v1/ethiopia/queryStaffDetail", (request, s) -> {
            try {
                menuBuilt.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return detail.handle(request, s);
        });
        tab.adapter.getOnItemClickListener().onItemClick(tab.adapter, null, 0);
        Intent opened = shadowOf(host).getNextStartedActivity();
        profileScreen = Robolectric.buildActivity(StaffInfoActivity.class, opened).setup();
        StaffInfoActivity profile = profileScreen.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        menuBuilt.countDown();
        CashInJobTest.await(() -> gateway.lastRequest("v1/ethiopia/queryStaffDetail") != null
            && profile.binding.registerFirstname.getText().length() > 0);
        assertEquals("02", gateway.lastRequest("v1/ethiopia/queryStaffDetail").param("staffCode"));
        assertEquals("New", profile.binding.registerFirstname.getText().toString());
        assertEquals("02", profile.binding.operatorId.getText().toString());
        // The profile offers to suspend; suspended, it offers to reactivate, and reactivated, to suspend.
        String suspend = profile.getString(com.huawei.payment.allmodules.R.string.suspend);
        String reactivate = profile.getString(com.huawei.payment.allmodules.R.string.reactivate);
        assertEquals(suspend, profile.binding.btnActive.getTextView().getText().toString());
        profile.binding.btnActive.performClick();
        CashInJobTest.await(() -> reactivate.equals(profile.binding.btnActive.getTextView().getText().toString()));
        assertEquals("04", gateway.lastRequest("v1/ethiopia/changeStaffStatus").param("status"));
        profile.binding.btnActive.performClick();
        CashInJobTest.await(() -> suspend.equals(profile.binding.btnActive.getTextView().getText().toString()));
        assertEquals("03", gateway.lastRequest("v1/ethiopia/changeStaffStatus").param("status"));

        profile.findViewById(com.huawei.payment.allmodules.R.id.reset_pin).performClick();
        Intent warning = shadowOf(profile).getNextStartedActivity();
        assertEquals(WarningActivity.class.getName(), warning.getComponent().getClassName());
        assertEquals("02", warning.getStringExtra("staffCode"));

        // Delete: confirmed in the dialog, the merchant's PIN (the PIN screen's answer, sent under
        // the start's built-in PIN key and "01") removes the staff member at the gateway and the
        // removed page opens; a wrong PIN is refused and the staff member stays.
        keys.DefaultKeyProvider builtIn = new keys.DefaultKeyProvider();
        PinKeyManager.pinKeyBean = new com.huawei.baselibs2.bean.PinKeyBean((String) builtIn.pinKeyFirst, (String) builtIn.pinKeySecond);
        profile.deleteStaff(null);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("");
        confirm.requireView().findViewById(com.huawei.baselibs2.R.id.tv_right_button).performClick();
        // The PIN screen opens for the result the profile reads (screens started before it are passed over).
        org.robolectric.shadows.ShadowActivity.IntentForResult[] pinScreen = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        CashInJobTest.await(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(profile).getNextStartedActivityForResult();
            if (started != null && started.intent.getComponent().getClassName().equals(
                    com.huawei.ethiopia.basepin.activity.IdentifyPinActivity.class.getName())) {
                pinScreen[0] = started;
            }
            return pinScreen[0] != null;
        });
        assertEquals(100, pinScreen[0].requestCode);
        profile.onActivityResult(100, android.app.Activity.RESULT_OK, new Intent().putExtra("pin", "111111".getBytes()));
        CashInJobTest.await(() -> gateway.lastRequest("v1/deleteMerchantStaff") != null
            && gateway.lastRequest("v1/deleteMerchantStaff").reply != null);
        assertEquals(GatewayState.CODE_PIN_ERROR, gateway.lastRequest("v1/deleteMerchantStaff").reply.get("responseCode").getAsString());
        assertEquals("02", state.account("1000", "02").operatorCode);
        profile.onActivityResult(100, android.app.Activity.RESULT_OK, new Intent().putExtra("pin", "135790".getBytes()));
        CashInJobTest.await(() -> state.account("1000", "02") == null);
        CashInJobTest.nextStarted(com.huawei.allmodules.ui.common.StaffSuccessActivity.class);
        assertNull(gateway.lastRequest("v1/resetPinForStaff"));
    }

    @Test
    public void suspendedStaffCannotLogInUntilReactivated() throws Exception {
        MyStaff staff = new MyStaff();
        staff.setStaffId("02");
        assertNull(send(new ChangeStaffStatuRepository(staff, "04")).error);
        assertEquals("60100013", send(new QueryLoginTypeRepository("1000", "02")).error.getResponseCode());
        // Suspending again is refused.
        assertEquals("60100041", send(new ChangeStaffStatuRepository(staff, "04")).error.getResponseCode());

        assertNull(send(new ChangeStaffStatuRepository(staff, "03")).error);
        assertNull(send(new QueryLoginTypeRepository("1000", "02")).error);
    }

    @Test
    public void lockedStaffPinIsUnlocked() throws Exception {
        GatewayState state = gateway.state();
        assertEquals("60100041", send(new UnLockStaffRepository("02")).error.getResponseCode());
        for (int i = 0; i < GatewayState.MAX_PIN_TRIES; i++) {
            try {
                state.checkPin(state.account("1000", "02"), "not-a-pin");
            } catch (Exception expected) {
                // counted as a wrong try
            }
        }
        assertEquals(GatewayState.CODE_PIN_LOCKED, send(new QueryLoginTypeRepository("1000", "02")).error.getResponseCode());

        assertNull(send(new UnLockStaffRepository("02")).error);
        assertNull(send(new QueryLoginTypeRepository("1000", "02")).error);
        // Someone else's staff is not found.
        assertEquals("60100040", send(new UnLockStaffRepository("77")).error.getResponseCode());
    }
}
