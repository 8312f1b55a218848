/*
 * Drives several view components on one activity: the amount popup, fed key positions through
 * KeyItemClickListener; a PinEditText typed into by VirtualKeyboardView buttons; the looping
 * CycleViewPager, whose per-item delays are advanced by idling the main looper; the wallet balance
 * view; and GlideApp. Each test builds its own components, so the activity field is the only
 * shared piece, and JUnit creates it anew for each test.
 */
package baseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.huawei.allmodules.utils.glide.GlideApp;
import com.huawei.allmodules.utils.glide.GlideRequests;
import com.huawei.allmodules.widget.MyWalletBalanceView;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.common.widget.dialog.KeyItemClickListener;
import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.viewlibs.view.PinEditText;
import com.huawei.viewlibs.view.VirtualKeyboardView;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import keyboard.KeyBroadLayout;

/** The amount pad, the checkout PIN pad, the banner pager and the app's Glide API. */
@RunWith(RobolectricTestRunner.class)
public class AmountPadAndBannerTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh activity that
     * has gone through setup.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void amountPadKeepsTwoDecimalsDeletesAndJudgesTheAmount() {
        Utils.init(activity.getApplication());
        SetAmountPop pop = new SetAmountPop(activity);
        // Key positions of the numeric layout: 0 "1", 1 "2", 2 "3", 3 delete, 4 "4", 13 ".".
        KeyItemClickListener keys = new KeyItemClickListener(pop, KeyBroadLayout.buildNumericKeys("OK"));
        // Positions 0, 13, 1, 2, 4 type 1 . 2 3 4. The "4" would be a third decimal, so the field
        // stops at 1.23.
        for (int position : new int[] {0, 13, 1, 2, 4}) {
            keys.onItemClick(null, null, position);
        }
        assertEquals("1.23", pop.binding.inputEdit.getText().toString());

        // Position 3 is delete and drops the last character.
        keys.onItemClick(null, null, 3);
        assertEquals("1.2", pop.binding.inputEdit.getText().toString());

        // 0.05 passes. A leading zero before further digits, a third decimal or an empty string
        // fail.
        assertTrue(pop.isValidAmount("0.05"));
        assertFalse(pop.isValidAmount("012"));
        assertFalse(pop.isValidAmount("1.234"));
        assertFalse(pop.isValidAmount(""));
    }

    @Test
    public void checkoutPinPadTypesIntoTheFieldWhichReportsAtItsLength() {
        PinEditText pin = new PinEditText(activity);
        // With a maximum of 4, the completion listener is expected to fire once, when the fourth
        // character is in.
        pin.setMaxCount(4);
        List<String> completed = new ArrayList<>();
        pin.setOnCompleteListener(completed::add);
        VirtualKeyboardView pad = new VirtualKeyboardView(activity);
        pad.bindEditText(activity, pin);

        // U+232B, the erase-to-the-left sign, is the backspace key. 1, 2, erase, 3, 4 give 1345,
        // and 5 and 6 change nothing because the field is full.
        for (String key : new String[] {"1", "2", "\u232B", "3", "4", "5", "6"}) {
            key(pad, key).performClick();
        }

        assertEquals("1345", pin.getText().toString());
        assertEquals(Arrays.asList("1345"), completed);
        // Binding the pad turns off the soft keyboard on focus, so only the pad types into the
        // field.
        assertFalse(pin.getShowSoftInputOnFocus());
    }

    @Test
    public void bannerLoopsWithACopyAtEachEndAndMovesOnAfterTheItemsDelay() {
        CycleViewPager pager = new CycleViewPager(activity);
        // Delays are strings in milliseconds, and the third item's empty delay gives it none of
        // its own. The last argument, 1, is the starting item.
        pager.setData(Arrays.asList(item("3000"), item("1000"), item("")), (item, position) -> { }, 1);

        assertTrue(pager.isLooping);
        // Three items, plus a copy of the last at the front and of the first at the end, make 5
        // pages. Page 0 mirrors item 2, page 4 mirrors item 0, and starting item 1 sits on page 2.
        assertEquals(5, pager.viewPager.getAdapter().getCount());
        assertEquals(2, pager.currentIndex);
        assertEquals(2, pager.itemIndexOf(0));
        assertEquals(0, pager.itemIndexOf(4));
        assertEquals(3, pager.indicatorLayout.getChildCount());

        // The second item stays 1000 ms, then the third (no delay of its own) takes over.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        // After 999 ms, item 1's 1000 ms delay has not yet run out.
        assertEquals(2, pager.currentIndex);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(3, pager.currentIndex);

        // A single item turns looping off: one page, no indicator dots, and no page change even
        // after five seconds.
        pager.setData(Arrays.asList(item("1000")), null, 0);
        assertFalse(pager.isLooping);
        assertEquals(1, pager.viewPager.getAdapter().getCount());
        assertEquals(0, pager.indicatorLayout.getChildCount());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(0, pager.currentIndex);
    }

    @Test
    public void walletBalanceViewShowsTheBalanceItIsGiven() {
        MyWalletBalanceView view = new MyWalletBalanceView(activity, null);
        view.setBalance("1,250.00");
        assertEquals("1,250.00", view.binding.textView.getText().toString());
    }

    @Test
    public void glideAppHandsOutTheAppsRequestManager() {
        assertTrue(GlideApp.with(activity) instanceof GlideRequests);
    }

    /**
     * Builds a banner item with no image, fixed content and the given delay string.
     */
    private static CycleViewPager.BannerItem item(String delay) {
        return new CycleViewPager.BannerItem() {
            @Override
            public String getImageUrl() {
                return "";
            }

            @Override
            public String getContent() {
                return "tip";
            }

            @Override
            public String getDelayTime() {
                return delay;
            }
        };
    }

    /**
     * Searches the view tree depth first for the first Button whose text equals label. It returns
     * null when none matches, so a missing key shows up as a NullPointerException at performClick.
     */
    private static Button key(View view, String label) {
        if (view instanceof Button && label.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = key(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
