package staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.huawei.allmodules.ui.common.StaffSuccessActivity;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The staff result screen (/partner/staffSuccess) as the staff screens open it: "Success" in the
 * "staus" extra shows the subtitle as title and the confirm button, which closes the screen; any
 * other state shows the button too, and the sub-tips.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffSuccessScreenTest {
    private StaffSuccessActivity open(String status, String subtitle, String subtips) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ARouter.init(app);
        ARouter.getInstance().build("/partner/staffSuccess")
                .withString("subtitle", subtitle)
                .withString("staus", status)
                .withString("subtips", subtips)
                .navigation(app);
        // The router runs its interceptors off the main thread, then starts the screen on it.
        Intent started = CashInJobTest.nextStarted();
        assertEquals(StaffSuccessActivity.class.getName(), started.getComponent().getClassName());
        StaffSuccessActivity screen = Robolectric.buildActivity(StaffSuccessActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void successShowsSubtitleAndConfirmCloses() throws Exception {
        StaffSuccessActivity screen = open("Success", "PIN reset", "");
        assertEquals("PIN reset", screen.binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.btnConfirm.getVisibility());
        assertEquals(View.GONE, screen.binding.spiltliner.getVisibility());
        screen.binding.btnConfirm.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void otherStateShowsConfirmAndTips() throws Exception {
        StaffSuccessActivity screen = open("Processing", "PIN reset", "Staff will get an SMS");
        assertEquals(View.VISIBLE, screen.binding.btnConfirm.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.tvSubtips.getVisibility());
        assertEquals("Staff will get an SMS", screen.binding.tvSubtips.getText().toString());
    }
}
