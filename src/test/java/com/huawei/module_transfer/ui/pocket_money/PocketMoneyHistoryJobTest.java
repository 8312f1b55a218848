/*
 * Checks that the pocket money history screen pages through paid orders from the gateway server.
 * setUp pays twelve orders, so ten fill page one and two fill page two. awaitPage waits for the
 * view model's records to stop loading. It then idles the main looper once more so the screen's
 * list is updated. The test loads both pages, then taps the first row and checks the detail screen
 * it starts.
 */
package com.huawei.module_transfer.ui.pocket_money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.module_transfer.ui.resp.PocketMoneyRecordDetailResp;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.mvvm.ui.Resource;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.MoneyPaths;

/**
 * The pocket money history (/transferModule/pocketMoneyHistory): the orders the operator paid come
 * back newest first from B2C/v1/pocketMoney/record/list, ten a page; loading more asks for the next
 * page and stops once every order is listed; a tapped row opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class PocketMoneyHistoryJobTest {
    private static final String PATH = "B2C/v1/pocketMoney/record/list";
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        GatewayState.Account agent = state.account("1000", "01");
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(agent));
        // Order i pays i.00, so 12.00 is newest and must head the list, and 3.00 closes the first
        // page of ten.
        for (int i = 1; i <= 12; i++) {
            MoneyPaths.of(state).payPocketMoney(agent, i + ".00", "2", "Gift " + i);
        }
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    /** Waits for the page, which the screen's observer hands to its records handler. */
    private static void awaitPage(PocketMoneyHistoryActivity screen) throws InterruptedException {
        CashInJobTest.await(() -> {
            Resource<?> result = screen.viewModel.getRecordsLiveData().getValue();
            return result != null && !result.isLoading();
        });
        // The check above reads only the LiveData. This idle lets the observer hand the page to
        // the screen before the caller reads getRecordList.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void historyPagesThroughThePaidOrders() throws Exception {
        PocketMoneyHistoryActivity screen = Robolectric.buildActivity(PocketMoneyHistoryActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), PocketMoneyHistoryActivity.class)).setup().get();
        awaitPage(screen);
        assertEquals("1", gateway.lastRequest(PATH).param("pageNo"));
        assertEquals(10, screen.getRecordList().size());
        assertEquals("12.00", screen.getRecordList().get(0).getAmount());
        // After page 1 has loaded, the next page to ask for is 2.
        assertEquals(2, screen.getPageNo());
        assertEquals(View.GONE, screen.binding.emptyHistoryLayout.getVisibility());

        // Load more is driven through the listener directly rather than by a swipe. The request
        // that follows must carry pageNo 2.
        new app.listeners.ListAndResultListener(screen, 8).onLoadMore(screen.binding.refreshLayout);
        awaitPage(screen);
        assertEquals("2", gateway.lastRequest(PATH).param("pageNo"));
        // 10 + 2 = 12, so every order is listed; the oldest, 1.00, is last at index 11.
        assertEquals(12, screen.getRecordList().size());
        assertEquals("1.00", screen.getRecordList().get(11).getAmount());

        // The refresh layout gives the list the screen's height, so its rows are drawn.
        View row = screen.binding.historyRecyclerView.getChildAt(0);
        // A row takes the click only where it is drawn. The started detail screen must get the
        // tapped record's id and a positive create time.
        assertTrue(row.getGlobalVisibleRect(new android.graphics.Rect()));
        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PocketMoneyDetailActivity.class.getName(), next.getComponent().getClassName());
        PocketMoneyRecordDetailResp opened = (PocketMoneyRecordDetailResp) next.getSerializableExtra("pocketMoneyDetailResp");
        assertEquals(screen.getRecordList().get(0).getPocketMoneyId(), opened.getPocketMoneyId());
        assertTrue(opened.getCreateTime() > 0);
    }
}
