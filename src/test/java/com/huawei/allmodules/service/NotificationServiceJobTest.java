/*
 * Drives NotificationService.onMessageReceived directly with RemoteMessages built from bundles,
 * then reads what the service posted through a Robolectric shadow of its NotificationManager. Each
 * test starts from setUp, which signs in operator 1000 in the shared AppConfig2 singleton before
 * the service is created. Messages with identityId 1000 are posted, and one with 2000 is dropped.
 * A posted notification's content PendingIntent is unwrapped to its saved Intent, and one test
 * launches that Intent to run the scheme filter.
 */
package com.huawei.allmodules.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.google.firebase.messaging.RemoteMessage;
import com.huawei.allmodules.ui.SchemeFilterActivity;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import config.AppConfig2;

/**
 * Push messages: a data message for the signed-in operator is posted on its category's channel
 * and opens the scheme filter with its execute address; one for another operator is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceJobTest {

    private NotificationService service;
    private NotificationManager manager;
    /**
     * Records every notification posted through manager, so tests can count and read them without
     * a real status bar.
     */
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        OperatorInfoBean operator = new OperatorInfoBean();
        operator.setShortCode("1000");
        // Set before the service is built and any message arrives; the tests expect identityId
        // 1000 to be posted and 2000 to be dropped against this short code.
        AppConfig2.instance.operatorInfo = operator;
        service = Robolectric.buildService(NotificationService.class).create().get();
        manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications = shadowOf(manager);
    }

    @After
    public void tearDown() {
        // AppConfig2 is a process-wide singleton and SPUtils preferences persist between tests, so
        // both are reset to keep the asserted flag from leaking into another test.
        AppConfig2.instance.release();
        SPUtils.getInstance().remove("NOTIFICATION_TYPE1");
    }

    /** The extras of a delivered data message, from which the library makes its RemoteMessage. */
    private static RemoteMessage dataMessage(String identityId) {
        Bundle extras = new Bundle();
        // The from and google.message_id keys are the sender and message id that the Firebase
        // library reads; the remaining keys are the app's own data payload.
        extras.putString("from", "1234567890");
        extras.putString("google.message_id", "0:1");
        extras.putString("category", "1");
        extras.putString("title", "Cash in");
        extras.putString("content", "You received 100.00 ETB");
        extras.putString("identityId", identityId);
        extras.putString("systemExecute", "native://app/partner/notificationMenu");
        return new RemoteMessage(extras);
    }

    @Test
    public void messageForTheOperatorIsPostedAndOpensTheSchemeFilter() {
        service.onMessageReceived(dataMessage("1000"));

        assertEquals(1, notifications.size());
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("1", posted.getChannelId());
        // A category 1 message is expected on a channel with id "1" named Transaction Message.
        assertEquals("Transaction Message", manager.getNotificationChannel("1").getName().toString());
        assertEquals("Cash in", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("You received 100.00 ETB", posted.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SchemeFilterActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("native://app/partner/notificationMenu", open.getStringExtra("execute"));
        // Posting a category 1 message also sets this stored flag.
        assertTrue(SPUtils.getInstance().getBoolean("NOTIFICATION_TYPE1"));
    }

    @Test
    public void messageWithoutAnAddressOpensTheSchemeFilterThatCloses() throws Exception {
        // Restarts the router for this test's Application, so the scheme filter launched below
        // runs against it.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        // Gives only category, title and identityId, with no systemExecute, from or message id.
        Bundle extras = new Bundle();
        extras.putString("category", "1");
        extras.putString("title", "Notice");
        extras.putString("identityId", "1000");
        service.onMessageReceived(new RemoteMessage(extras));

        Intent open = shadowOf(notifications.getAllNotifications().get(0).contentIntent).getSavedIntent();
        // Given no address, the filter finishes itself as soon as it is set up.
        assertTrue(Robolectric.buildActivity(SchemeFilterActivity.class, open).setup().get().isFinishing());
    }

    @Test
    public void messageForAnotherOperatorIsDropped() {
        // Uses the same payload as the first test, but for operator 2000, which is not the
        // signed-in 1000.
        service.onMessageReceived(dataMessage("2000"));

        assertEquals(0, notifications.size());
    }
}
