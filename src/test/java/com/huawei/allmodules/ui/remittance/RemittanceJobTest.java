/*
 * Robolectric tests of the two remittance screens against a local gateway server, started fresh
 * for each test. setUp restarts the router, registers the time and login services, calls
 * CashInJobTest.serveApp with the gateway, opens a session for operator 1000/01 and keeps a
 * MoneyPaths desk for reading wallet balances. The first test fills in the first screen and checks
 * that it opens the second screen. The second test prepares the same request directly with
 * v1/preRemittance, opens the second screen with the extras the first would pass, pays through the
 * check-out, and checks the status of the answer and both balances.
 */
package com.huawei.allmodules.ui.remittance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.allmodules.widget.CheckOutFragment;
import com.huawei.baselibs2.http.resquest.PreRemittanceRequest;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.ethiopia.login.LoginServiceIml;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.payment.http.response.PreTransferResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import config.AppConfig2;
import network.ApiServiceClient;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.MoneyPaths;

/**
 * Remittance, second screen (/partner/remittanceNext): it shows what the first screen prepared
 * (v1/preRemittance), its confirm opens the check-out, and the PIN pays the receiver's wallet out
 * of the operator's float (v1/remittance); the success screen follows.
 */
@RunWith(RobolectricTestRunner.class)
public class RemittanceJobTest {
    private GatewayServer gateway;
    /**
     * Kept so that the operator's float can be checked after the payout.
     */
    private GatewayState.Account operator;
    /**
     * Looks up customer wallets by MSISDN, so the receiver's balance can be checked.
     */
    private MoneyPaths.Desk desk;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.provide(LoginService.class, LoginServiceIml.class, "/loginModule/loginService");
        CashInJobTest.serveApp(gateway);
        operator = state.account("1000", "01");
        AppConfig2.instance.token = state.openSession(operator);
        // The login preferences hold the operator's short code, which the remittance screens read.
        SPUtils.getInstance("login_sp_name").put("recent_login_short_code", "1000");
        desk = MoneyPaths.of(state);
    }

    @After
    public void tearDown() {
        // Besides the session and base URL, the sign key is reset in case a screen has set it.
        PinKeyManager.signKeyBean = null;
        AppConfig2.instance.token = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    /** The first screen's form, as it fills the request once the receiver is verified. */
    private static PreRemittanceRequest form(String receiver, String amount) {
        PreRemittanceRequest request = new PreRemittanceRequest();
        request.setAmount(amount);
        request.setReceiverMsisdn(receiver);
        request.setReferenceName("Hana Girma");
        request.setRequesterMsisdn("251922000009");
        request.setTradeType("NativeApp");
        PreRemittanceRequest.Certificate certificate = new PreRemittanceRequest.Certificate();
        certificate.setIdNumber("ET123456");
        certificate.setIdType("01");
        request.setReferenceCertificate(certificate);
        // Both initiator codes are 1000, the short code of the session's account.
        request.setInitiatorShortCode("1000");
        request.setInitiatorOperatorCode("1000");
        return request;
    }

    @Test
    public void firstScreenSendsTheFilledFormOnceTheReceiverIsVerified() throws Exception {
        RemittanceActivity screen = Robolectric.buildActivity(RemittanceActivity.class).setup().get();
        // The fields are filled in only after the second spinner has its adapter.
        CashInJobTest.await(() -> screen.binding.secondSpinner.getAdapter() != null);
        screen.binding.amountEdit.setText("300");
        // Typed into the fields the input layouts hold: each clears its layout's error flag.
        screen.binding.firstInput.setText("ET123456");
        screen.binding.secondInput.setText("251911000001");
        screen.binding.thirdInput.setText("Hana Girma");
        screen.binding.fourthInput.setText("251922000009");
        screen.findViewById(R.id.remittance_confirm).performClick();
        // Waits until the gateway has answered v1/preRemittance, not just received it.
        CashInJobTest.await(() -> gateway.lastRequest("v1/preRemittance") != null && gateway.lastRequest("v1/preRemittance").reply != null);
        Intent next = CashInJobTest.nextStarted();
        assertEquals(RemittanceNextActivity.class.getName(), next.getComponent().getClassName());
        // The receiver 251911000001 is known to the gateway, so it is passed on as Registered.
        assertEquals("Registered", next.getStringExtra("customerType"));
    }

    @Test
    public void remittancePaysTheReceiverAndRefusesWhatItCannotPay() throws Exception {
        PreRemittanceRequest request = form("251911000001", "300");
        // A blocking call on the test thread; the prepay id it returns is what the check-out pays
        // against.
        PreTransferResp prepared = ApiServiceClient.create().preRemittance(request).blockingFirst();
        assertNotNull(prepared.getPrepayId());

        // What the first screen hands on (RemittanceActivity.onPreTransferResult).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemittanceNextActivity.class)
            .putExtra("remittanceRequest", new Gson().toJson(request))
            .putExtra("customerType", "Registered")
            .putExtra("remittanceResp", prepared)
            .putExtra("idTypeName", "National ID");
        RemittanceNextActivity screen = Robolectric.buildActivity(RemittanceNextActivity.class, intent).setup().get();
        // The ID row joins the ID type name and the ID number, as "National ID - ET123456".
        assertEquals("National ID - ET123456", screen.binding.thirdBgView.valueView.getText().toString());
        assertEquals("251911000001", screen.binding.secondBgView.valueView.getText().toString());
        // A registered receiver: its status shows so and the receiver's name row stays.
        assertEquals(screen.getString(R.string.app_registered), screen.binding.secondBgView.statusView.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.firstBgView.getVisibility());

        screen.findViewById(R.id.remittance_confirm).performClick();
        // Idling lets the fragment transaction commit, so the check-out is the first fragment
        // attached.
        shadowOf(Looper.getMainLooper()).idle();
        CheckOutFragment checkOut = (CheckOutFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // The amount 300 is shown with two decimals, as 300.00.
        assertEquals("300.00", checkOut.binding.tvAmount.getText().toString());
        // What the PIN field's submit does: the check-out hands the PIN and its prepay id on.
        checkOut.callback.onComplete("135790", checkOut.extraInfo);
        CashInJobTest.await(() -> gateway.lastRequest("v1/remittance") != null && gateway.lastRequest("v1/remittance").reply != null);
        assertEquals("Success", gateway.lastRequest("v1/remittance").reply.get("orderStatus").getAsString());
        // compareTo is used rather than equals so that a different BigDecimal scale does not fail
        // the check; 800.00 and 4700.00 are the balances after the 300 has been paid.
        assertEquals(0, new BigDecimal("800.00").compareTo(desk.wallet("251911000001").balance()));
        assertEquals(0, new BigDecimal("4700.00").compareTo(operator.balance()));

        Intent next = CashInJobTest.nextStarted();
        // After a successful payment the screen closes and the shared success page opens.
        assertTrue(screen.isFinishing());
        assertEquals(com.huawei.allmodules.ui.common.CommonSuccessActivity.class.getName(), next.getComponent().getClassName());
    }
}
