package com.huawei.requestmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.http.RetrofitProviderService;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.requestmoney.bean.CreateRequestMoneyResp;
import com.huawei.requestmoney.repository.CreateRequestMoneyRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import app.callback.RequestCallback;
import config.AppConfig2;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.MoneyPaths;

/**
 * Request money: the order is created with the operator's PIN (v1/ethiopia/createRequestMoneyOrder)
 * and its code is shown as a QR image with the amount; a wrong PIN creates nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestMoneyJobTest {
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        CashInJobTest.SessionProvider.baseUrl = gateway.baseUrl();
        CashInJobTest.SessionProvider.token = state.openSession(state.account("1000", "01"));
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(RetrofitProviderService.class, CashInJobTest.SessionProvider.class, "/baseLib/retrofitProviderService");
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
        OperatorInfoBean info = new OperatorInfoBean();
        info.setNickName("Test Operator");
        info.setShortCode("1000");
        AppConfig2.INSTANCE.operatorInfo = info;
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    /** The order's fields as CreateRequestMoneyActivity sends them for the self page. */
    private static HashMap<String, Object> order(String pin) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("receiverMsisdn", "251911000002");
        params.put("paymentMethod", "BALANCE");
        params.put("payeeType", "5000");
        params.put("amount", "75");
        params.put("note", "lunch");
        params.put("initiatorPin", PinKeyManager.encryptPin(pin));
        params.put("pinVersion", PinKeyManager.pinKeyBean.getPinKeyVersion());
        return params;
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void orderIsCreatedAndItsQrShown() throws Exception {
        CashInJobTest.Outcome created = new CashInJobTest.Outcome();
        new CreateRequestMoneyRepository(order("135790")).sendRequest((RequestCallback) created);
        assertNull(created.await().error);
        CreateRequestMoneyResp resp = (CreateRequestMoneyResp) created.success;
        assertEquals("Pending", MoneyPaths.of(gateway.state()).requestOrders.get(resp.getRequestMoneyOrderId()).get("status"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestMoneyQRActivity.class)
            .putExtra("qrCode", resp.getQrCode())
            .putExtra("amount", resp.getAmount())
            .putExtra("mobileNumber", "251911000002")
            .putExtra("currencyUnit", resp.getCurrency());
        RequestMoneyQRActivity screen = Robolectric.buildActivity(RequestMoneyQRActivity.class, intent).setup().get();
        assertEquals("75", screen.binding.tvAmount.getText().toString());
        assertEquals("ETB", screen.binding.tvCurrency.getText().toString());
        assertEquals("Test Operator (1000)", screen.binding.tvName.getText().toString());
        assertNotNull(((BitmapDrawable) screen.binding.ivQr.getDrawable()).getBitmap());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void wrongPinCreatesNoOrder() throws Exception {
        CashInJobTest.Outcome refused = new CashInJobTest.Outcome();
        new CreateRequestMoneyRepository(order("000000")).sendRequest((RequestCallback) refused);
        assertEquals(GatewayState.CODE_PIN_ERROR, refused.await().error.getResponseCode());
        assertEquals(0, MoneyPaths.of(gateway.state()).requestOrders.size());
    }
}
