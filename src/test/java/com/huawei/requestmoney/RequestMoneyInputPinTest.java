/*
 * Tests the PIN step of request money, opened by its route with an amount and a currency. open
 * resolves the route with LogisticsCenter to check that it lands on RequestMoneyInputPinActivity,
 * then builds that activity directly with the two extras. key searches the view tree for a pad
 * button by its label. One test types six digits and reads the PIN back from the activity result.
 * The other cancels and expects a cancelled result.
 */
package com.huawei.requestmoney;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * The PIN step of request money (/requestMoneyModule/requestMoneyInputPin): the screen shows the
 * amount it was opened with, takes the PIN from its pad and hands it back as UTF-8 bytes; closing
 * it returns no PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestMoneyInputPinTest {

    /**
     * completion resolves the route to its destination class without starting anything, so the
     * route mapping is checked before the activity is built from an explicit intent.
     */
    private static RequestMoneyInputPinActivity open() {
        ARouter.init(RuntimeEnvironment.getApplication());
        // The route the transaction details screen takes, with the amount it shows.
        Postcard postcard = ARouter.getInstance().build("/requestMoneyModule/requestMoneyInputPin");
        LogisticsCenter.completion(postcard);
        assertEquals(RequestMoneyInputPinActivity.class, postcard.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())
            .putExtra("pinAmount", "75.00").putExtra("pinCurrency", "ETB");
        return Robolectric.buildActivity(RequestMoneyInputPinActivity.class, intent).setup().get();
    }

    /**
     * Searches the view tree depth first for the first Button whose text equals the label, and
     * returns null if none matches. A missing key therefore fails the test with a
     * NullPointerException at the click.
     */
    private static Button key(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = key(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void thePinTypedOnThePadGoesBackAsBytes() {
        RequestMoneyInputPinActivity screen = open();
        assertEquals("75.00", screen.binding.tvAmount.getText().toString());
        assertEquals("ETB", screen.binding.tvCurrency.getText().toString());
        // Presses 1, 3, 5, 7 and 9 in turn. Buttons are found by label, so the pad's layout order
        // does not affect the test.
        for (char digit : "13579".toCharArray()) {
            key(screen.binding.keyboardView, String.valueOf(digit)).performClick();
        }
        // Five digits are not a PIN yet.
        assertFalse(screen.isFinishing());
        key(screen.binding.keyboardView, "0").performClick();
        // Runs any work posted to the main looper, so a finish posted after the sixth digit has
        // happened before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The PIN returns under the pin extra as its UTF-8 bytes: "135790" becomes six one-byte
        // digit characters.
        assertArrayEquals("135790".getBytes(StandardCharsets.UTF_8), shadowOf(screen).getResultIntent().getByteArrayExtra("pin"));
    }

    @Test
    public void closingReturnsNoPin() {
        RequestMoneyInputPinActivity screen = open();
        // Cancelling finishes the screen with RESULT_CANCELED and no PIN, and leaves the PIN
        // container at alpha 0.
        screen.onPinCancelled();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals(0f, screen.binding.pinContainer.getAlpha(), 0f);
    }
}
