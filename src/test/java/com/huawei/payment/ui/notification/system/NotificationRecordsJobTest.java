/*
 * Drives the notification records screen against a local gateway. setUp saves and replaces the
 * process-wide app context and network config, points the base URL property at the gateway,
 * installs the gateway's sign key and opens a session for account 1000/01. tearDown puts each of
 * these back so that they do not leak into later tests. Each test posts messages to the operator's
 * inbox at the gateway, opens the screen for a push type (from the menu or directly), and waits
 * for the adapter to load. It then uses laidOut to lay the list out and inspect the bound rows.
 * Push type 0 gets the system notification adapter and type 1 the transaction adapter.
 */
package com.huawei.payment.ui.notification.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.allmodules.ui.common.StaffSuccessActivity;
import com.huawei.allmodules.ui.notification.NotificationActivity;
import com.huawei.baselibs2.bean.NotificationMessageBean;
import com.huawei.baselibs2.bean.SignKeyBean;
import com.huawei.payment.adapter.AppNotificationAdapter;
import com.huawei.payment.adapter.TransNotificationAdapter;

import org.junit.After;
import com.huawei.payment.cash.CashInJobTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.tydic.ethiopartner.R;
import config.AppConfig2;
import network.BaseApiClient;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.NotificationPaths;

/**
 * Notification records (/partner/notificationRecord, opened from the notification menu): the
 * operator's messages of the chosen category come from v1/queryAppNotificationList newest first,
 * ten a page, further pages are appended until one comes back empty, and a card with a route opens
 * it.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationRecordsJobTest {
    private GatewayServer gateway;
    /**
     * The network config in place before the test, restored in tearDown.
     */
    private network.NetworkConfig configBefore;
    /**
     * The app context in place before the test, restored in tearDown.
     */
    private android.app.Application contextBefore;
    /**
     * The account whose session the screen uses and whose inbox the messages are posted to.
     */
    private GatewayState.Account operator;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        contextBefore = app.context.AppContext.getInstance().context;
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        // Set before the config is built below, and cleared again in tearDown.
        System.setProperty(AppRetrofitConfig.BASE_URL_PROPERTY, gateway.baseUrl());
        configBefore = BaseApiClient.config;
        BaseApiClient.config = new AppRetrofitConfig(false);
        // The sign key version and public key come from this gateway's keys; tearDown nulls them.
        PinKeyManager.signKeyBean = new SignKeyBean(state.keys().signKeyVersion, state.keys().signPublicKey());
        operator = state.account("1000", "01");
        // The operator's session token is installed on the app config, and tearDown releases it.
        AppConfig2.instance.token = state.openSession(operator);
    }

    @After
    public void tearDown() {
        PinKeyManager.signKeyBean = null;
        AppConfig2.instance.release();
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        // The network config and the app context are process-wide: leave them as they were.
        BaseApiClient.config = configBefore;
        app.context.AppContext.getInstance().context = contextBefore;
        gateway.close();
    }

    /** Lays the list out, so its rows are bound. */
    private static RecyclerView laidOut(NotificationRecordsActivity screen) {
        // Measures the list at exactly 1080 wide and at most 20000 tall, then lays it out at its
        // measured height, so the rows are created and bound without a window.
        RecyclerView list = screen.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    @Test
    public void systemMessagesPageInFromTheMenuAndACardOpensItsRoute() throws Exception {
        NotificationPaths.Inbox inbox = NotificationPaths.inbox(gateway.state());
        // Twelve system notices go in first, then one promotion of type 2, then one more system
        // message, so the staff message is the newest.
        for (int i = 1; i <= 12; i++) {
            inbox.post(gateway.state(), operator, "0", "Notice " + i, "Body " + i);
        }
        inbox.post(gateway.state(), operator, "2", "Promotion", "Not a system message");
        // Only this card gets a cardExecute route, which the first row opens later.
        inbox.post(gateway.state(), operator, "0", "Staff", "Your staff member was added")
            .addProperty("cardExecute", "/partner/staffSuccess");

        NotificationActivity menu = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        menu.binding.llSystemInformation.performClick();
        // The menu's system row starts the records screen with pushType 0, and the activity is
        // built from that intent.
        Intent open = CashInJobTest.nextStarted();
        assertEquals(NotificationRecordsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("0", open.getStringExtra("pushType"));
        NotificationRecordsActivity screen = Robolectric.buildActivity(NotificationRecordsActivity.class, open).setup().get();
        assertEquals(screen.getString(R.string.app_system_information), screen.titleView.getText().toString());

        // Loading is done once the adapter exists and the refresh spinner has stopped.
        CashInJobTest.await(() -> screen.adapter != null && !screen.binding.refreshLayout.isRefreshing());
        assertTrue(screen.adapter instanceof AppNotificationAdapter);
        // The first page holds ten of the thirteen type-0 messages, newest first: Staff, then
        // Notice 12 down to Notice 4. The promotion has another type and never appears.
        assertEquals(10, screen.records.size());
        assertEquals("Staff", ((NotificationMessageBean) screen.records.get(0)).getTitle());
        assertEquals("Notice 12", ((NotificationMessageBean) screen.records.get(1)).getTitle());

        // The next page is appended; an empty one ends the paging.
        screen.adapter.getLoadMoreModule().loadMoreToLoading();
        // Page two brings the remaining three, Notice 3 to Notice 1, so 10 + 3 = 13 and Notice 1
        // sits at index 12.
        CashInJobTest.await(() -> screen.records.size() == 13);
        assertEquals("Notice 1", ((NotificationMessageBean) screen.records.get(12)).getTitle());
        // A non-empty page leaves load-more at Complete, ready for another request.
        assertEquals(LoadMoreStatus.Complete, screen.adapter.getLoadMoreModule().getLoadMoreStatus());
        screen.adapter.getLoadMoreModule().loadMoreToLoading();
        // The third page comes back empty, so load-more turns to End and the count stays at 13.
        CashInJobTest.await(() -> screen.adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(13, screen.records.size());

        // A pull refreshes from the first page.
        screen.onRefresh();
        // A loadedCount back at 10 shows that the refresh replaced the list with page one instead
        // of appending to it.
        CashInJobTest.await(() -> screen.loadedCount == 10);
        assertEquals(10, screen.records.size());

        RecyclerView list = laidOut(screen);
        View first = list.getChildAt(0);
        assertEquals("Your staff member was added", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        // The staff card has a route and shows its more row; the next card, Notice 12, has no
        // route, so its more row is gone.
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_more).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.ll_more).getVisibility());
        // Clicking the card follows its cardExecute route, /partner/staffSuccess, which starts
        // StaffSuccessActivity.
        first.findViewById(R.id.cv_message).performClick();
        assertEquals(StaffSuccessActivity.class.getName(), CashInJobTest.nextStarted().getComponent().getClassName());
    }

    @Test
    public void transactionMessagesShowTheirCardFields() throws Exception {
        // A transaction message carries its card fields as a JSON array of text and content pairs.
        NotificationPaths.inbox(gateway.state()).post(gateway.state(), operator, "1", "Cash in", "")
            .addProperty("cardShowFields", "[{\"text\":\"Amount\",\"content\":\"100 ETB\"},{\"text\":\"Fee\",\"content\":\"0\"}]");
        // Each row of the menu opens its own category.
        NotificationActivity menu = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // The promotion and commerce rows start the screen with types 2 and 3; only the
        // transaction row's intent is built into an activity.
        menu.binding.llPromotionNews.performClick();
        assertEquals("2", CashInJobTest.nextStarted().getStringExtra("pushType"));
        menu.binding.llCommerceMessage.performClick();
        assertEquals("3", CashInJobTest.nextStarted().getStringExtra("pushType"));
        menu.binding.llTransactionMessage.performClick();
        Intent open = CashInJobTest.nextStarted();
        assertEquals("1", open.getStringExtra("pushType"));
        NotificationRecordsActivity screen = Robolectric.buildActivity(NotificationRecordsActivity.class, open).setup().get();
        assertEquals(screen.getString(R.string.app_transaction_message), screen.titleView.getText().toString());

        CashInJobTest.await(() -> screen.adapter != null && screen.records.size() == 1);
        // Type 1 is shown with the transaction adapter.
        assertTrue(screen.adapter instanceof TransNotificationAdapter);
        View card = laidOut(screen).getChildAt(0);
        // Each field is shown as text:content, joined by the platform line separator: Amount:100
        // ETB, then Fee:0.
        assertEquals("Amount:100 ETB" + System.lineSeparator() + "Fee:0",
                ((TextView) card.findViewById(R.id.transaction_object)).getText().toString());
        // Without a route the card is not clickable.
        assertTrue(!card.isClickable());
    }

    @Test
    public void transactionMessageWithoutCardFieldsShowsItsCard() throws Exception {
        NotificationPaths.inbox(gateway.state()).post(gateway.state(), operator, "1", "Cash in", "")
            .addProperty("cardTitle", "Cash in");
        // The screen is opened directly with pushType 1, without going through the menu.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NotificationRecordsActivity.class).putExtra("pushType", "1");
        NotificationRecordsActivity screen = Robolectric.buildActivity(NotificationRecordsActivity.class, open).setup().get();
        CashInJobTest.await(() -> screen.adapter != null && screen.records.size() == 1);
        View card = laidOut(screen).getChildAt(0);
        // With a card title and no card fields, the title is shown and the fields text stays
        // empty.
        assertEquals("Cash in", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("", ((TextView) card.findViewById(R.id.transaction_object)).getText().toString());
    }
}
