/*
 * Tests the double-click guard, which keeps the time of the last accepted click as a tag on the
 * view under R.id.last_click_time. The first test expects a second call inside the 1500 ms
 * interval to be flagged and to leave that tag unchanged. The second plants a tag 2000 ms old, so
 * the next click is accepted and the tag moves forward.
 */
package app.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.huawei.payment.allmodules.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickGuardTest {

    @Test
    public void aClickWithinTheIntervalIsARepeatAndKeepsTheAcceptedTime() {
        View view = new View(RuntimeEnvironment.getApplication());
        assertFalse(ClickGuard.isRepeatedClick(view, 1500L));
        Object accepted = view.getTag(R.id.last_click_time);
        assertTrue(ClickGuard.isRepeatedClick(view, 1500L));
        assertEquals(accepted, view.getTag(R.id.last_click_time));
    }

    @Test
    public void aClickAfterTheIntervalIsAcceptedAndRestartsIt() {
        View view = new View(RuntimeEnvironment.getApplication());
        long earlier = System.currentTimeMillis() - 2000L;
        // 2000 ms back is beyond the 1500 ms interval, so this click must count as new.
        view.setTag(R.id.last_click_time, earlier);
        assertFalse(ClickGuard.isRepeatedClick(view, 1500L));
        assertTrue((long) view.getTag(R.id.last_click_time) > earlier);
    }
}
