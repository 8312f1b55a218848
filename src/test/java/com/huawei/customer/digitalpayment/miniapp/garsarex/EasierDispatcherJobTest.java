package com.huawei.customer.digitalpayment.miniapp.garsarex;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The partner web app opens through a transparent dispatcher that fetches its bundle and starts it;
 * when the bundle can't be had (version 1.0.2 reads the bundled copy, which this build does not
 * ship), the dispatcher closes rather than staying over the screen (lambda group j_2 kind 3).
 */
@RunWith(RobolectricTestRunner.class)
public class EasierDispatcherJobTest {
    @After
    public void tearDown() {
        SPUtils.getInstance().remove("easierDownloadVersion");
    }

    @Test
    public void missingBundleClosesTheDispatcher() throws Exception {
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().put("easierDownloadVersion", "1.0.2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasierDispatcherActivity.class)
                .putExtra("scheme_execute_key", "easier://partner/pages/index");
        EasierDispatcherActivity activity = Robolectric.buildActivity(EasierDispatcherActivity.class, intent).setup().get();
        CashInJobTest.await(activity::isFinishing);
    }
}
