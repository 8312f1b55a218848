/*
 * Checks that the pocket money detail screen loads its record from the gateway server. setUp opens
 * a session for operator account 1000/01 and pays one order, keeping the reply in paid. open
 * builds the screen with that order's id and a chosen CRC code. It then runs the main looper until
 * the view model's detail stops loading. The success test compares the result with the paid order;
 * a mismatched CRC code must give an error.
 */
package com.huawei.module_transfer.ui.pocket_money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.module_transfer.ui.resp.PocketMoneyDetailResp;
import com.huawei.module_transfer.ui.resp.PocketMoneyRecordDetailResp;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.mvvm.ui.Resource;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.MoneyPaths;

/**
 * The pocket money detail: the screen asks B2C/v1/pocketMoney/queryB2CPocketMoneyDetail for the
 * record it was opened with and gets the send order the operator paid; a record whose CRC code does
 * not match is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PocketMoneyDetailJobTest {
    private static final String PATH = "B2C/v1/pocketMoney/queryB2CPocketMoneyDetail";
    private GatewayServer gateway;
    /**
     * Reply fields of the payment made in setUp: open reads pocketMoneyId and the first test reads
     * crcCode.
     */
    private Map<String, Object> paid;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        GatewayState.Account agent = state.account("1000", "01");
        ARouter.init(RuntimeEnvironment.getApplication());
        // The router is started on the line above, so the session's providers can be registered in
        // it.
        CashInJobTest.serveSession(gateway, state.openSession(agent));
        paid = MoneyPaths.of(state).payPocketMoney(agent, "60.00", "3", "Happy holidays");
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    private Resource<?> open(String crcCode) throws InterruptedException {
        PocketMoneyRecordDetailResp record = new PocketMoneyRecordDetailResp();
        record.setPocketMoneyId((String) paid.get("pocketMoneyId"));
        record.setCrcCode(crcCode);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PocketMoneyDetailActivity.class)
                .putExtra("pocketMoneyDetailResp", record);
        PocketMoneyDetailActivity screen = Robolectric.buildActivity(PocketMoneyDetailActivity.class, intent).setup().get();
        // Unlike CashInJobTest.await, this loop ends at the 20-second limit without asserting. A
        // result still null then fails at the caller's isSuccess or isError call.
        long end = System.currentTimeMillis() + 20000;
        Resource<?> result = screen.viewModel.getDetailLiveData().getValue();
        while ((result == null || result.isLoading()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            result = screen.viewModel.getDetailLiveData().getValue();
        }
        // Read only after the wait, once the screen's request has been answered. The request must
        // ask for the B2C type.
        assertEquals("B2C", gateway.lastRequest(PATH).param("pocketMoneyType"));
        return result;
    }

    @Test
    public void detailOfThePaidPocketMoneyComesBack() throws Exception {
        Resource<?> result = open((String) paid.get("crcCode"));
        assertTrue(result.isSuccess());
        PocketMoneyDetailResp detail = (PocketMoneyDetailResp) result.data;
        // 60.00, 3 and Happy holidays are the amount, count and theme given to payPocketMoney in
        // setUp.
        assertEquals("60.00", detail.getPocketMoneySendOrderInfo().getTotalAmount());
        assertEquals("3", detail.getPocketMoneySendOrderInfo().getTotalNum());
        assertEquals("Happy holidays", detail.getPocketMoneySendOrderInfo().getTheme());
        assertEquals("Paid", detail.getPocketMoneySendOrderInfo().getStatus());
    }

    @Test
    public void wrongCrcCodeIsRefused() throws Exception {
        Resource<?> result = open("CRC-wrong");
        assertTrue(result.isError());
    }
}
