/*
 * Robolectric tests cover three parts of PIN entry. PinInputView fills six slots and reports the
 * PIN as bytes. CustomKeyBroadPop turns the keys of a KeyBroadLayout into edits on an attached
 * EditText. EnterPinFragment posts an EnterPinEvent on the default EventBus for a finished PIN,
 * the forget link and the close button. The press helper finds a key by its key code and passes it
 * to onKey, as a tap on that key would.
 */
package baseui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.common.widget.keyboard.KeyBroadItemEntry;
import com.huawei.ethiopia.basepin.widget.PinInputView;
import com.huawei.viewlibs.EnterPinFragment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import event.EnterPinEvent;
import keyboard.KeyBroadLayout;

/** PIN entry and the number keyboards: what each key does to the input. */
@RunWith(RobolectricTestRunner.class)
public class PinKeyboardTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void pinViewFinishesOnceAtSixDigitsAndIgnoresMore() {
        PinInputView pinView = new PinInputView(activity);
        List<byte[]> finished = new ArrayList<>();
        // The listener is handed the PIN as a byte array, so the method reference stores each one
        // directly.
        pinView.setOnInputFinishListener(finished::add);

        // Seven characters are fed, one more than the view takes, to show the extra one is
        // dropped.
        for (char c : "1234567".toCharArray()) {
            pinView.addChar(c);
        }

        // There are six slot views, and the seventh character adds none.
        assertEquals(6, pinView.getChildCount());
        assertEquals(1, finished.size());
        // The digits are ASCII, so the UTF-8 form of "123456" is six bytes, one per digit.
        assertArrayEquals("123456".getBytes(StandardCharsets.UTF_8), finished.get(0));
        assertEquals(6, pinView.inputList.size());
        // An enabled slot marks a filled one; after clearInput the first slot reads disabled
        // again.
        assertTrue(pinView.getChildAt(5).isEnabled());

        pinView.clearInput();
        assertTrue(pinView.inputList.isEmpty());
        assertFalse(pinView.getChildAt(0).isEnabled());
    }

    @Test
    public void keyboardTypesDeletesAndConfirmsOnlyWhenEnabled() {
        CustomKeyBroadPop pop = new CustomKeyBroadPop(activity,
                new KeyBroadLayout(4, KeyBroadLayout.buildNumericKeys("OK")));
        EditText amount = new EditText(activity);
        activity.setContentView(amount);
        // Attaching binds the keyboard to the amount field, which has been made the activity's
        // content first.
        pop.attach(activity, amount, true);
        int[] confirmed = {0};
        pop.onConfirmListener = () -> confirmed[0]++;

        // The keys insert at the cursor, so 1, 2, dot and 5 build "12.5".
        press(pop, KeyEvent.KEYCODE_1);
        press(pop, KeyEvent.KEYCODE_2);
        press(pop, KeyEvent.KEYCODE_NUMPAD_DOT);
        press(pop, KeyEvent.KEYCODE_5);
        assertEquals("12.5", amount.getText().toString());

        // With the cursor after "12", delete removes the character before it, the "2", which gives
        // "1.5".
        amount.setSelection(2);
        press(pop, KeyEvent.KEYCODE_DEL);
        assertEquals("1.5", amount.getText().toString());

        // The enter key calls onConfirmListener only while confirm is enabled; the counter stays 0
        // when disabled and becomes 1 once it is re-enabled.
        pop.setConfirmEnabled(false);
        press(pop, KeyEvent.KEYCODE_ENTER);
        assertEquals(0, confirmed[0]);
        pop.setConfirmEnabled(true);
        press(pop, KeyEvent.KEYCODE_ENTER);
        assertEquals(1, confirmed[0]);
    }

    @Test
    public void defaultLayoutHasTwelveKeysWithBlankAndDelete() {
        KeyBroadLayout layout = KeyBroadLayout.createDefaultLayout();
        assertEquals(12, layout.items.size());
        // The key at index 9 has item type 4, the blank key, and index 11 is delete.
        assertEquals(4, layout.items.get(9).getItemType());
        assertEquals(KeyEvent.KEYCODE_DEL, layout.items.get(11).getKeyCode());
        CustomKeyBroadPop pop = new CustomKeyBroadPop(activity, layout);
        // No field is bound before attach is called.
        assertNull(pop.editText);
        // The blank key types nothing even with a field attached.
        EditText pin = new EditText(activity);
        pop.attach(activity, pin, true);
        pop.onKey(layout.items.get(9));
        assertEquals("", pin.getText().toString());
    }

    @Test
    public void enterPinScreenHandsOnTheCompletePinThenForgetAndClose() {
        EnterPinFragment fragment = new EnterPinFragment();
        // commitNow adds the fragment at once, so its binding is ready for the clicks below.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, "enterPin").commitNow();
        PinEvents events = new PinEvents();
        // The subscriber is removed in finally, so a failed assertion does not leave it registered
        // on the process-wide default bus.
        EventBus.getDefault().register(events);
        try {
            // Keys in order: 1-9 at 0-8, blank at 9, 0 at 10, back at 11.
            for (int position : new int[] {0, 1, 2, 11, 3, 10, 4, 5}) {
                // The adapter builds a fresh key view for each position, and clicking it runs that
                // key's handler.
                fragment.binding.enterKeyboard.getAdapter()
                        .getView(position, null, fragment.binding.enterKeyboard).performClick();
            }
            assertEquals(1, events.received.size());
            assertEquals("124056", events.received.get(0));
            // The entered PIN is not kept once handed on.
            assertEquals("", fragment.binding.enterPin.pinText);

            fragment.binding.forgetPin.performClick();
            fragment.binding.enterClose.performClick();
            // The forget link posts the action "forget" and the close button posts an empty
            // action, in click order after the PIN event.
            assertEquals("forget", events.received.get(1));
            assertEquals("", events.received.get(2));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    public static class PinEvents {
        final List<String> received = new ArrayList<>();

        @Subscribe
        public void onEnterPin(EnterPinEvent event) {
            received.add(event.action);
        }
    }

    /**
     * The first key with a matching code is pressed; a layout without such a key fails the test
     * with an AssertionError naming the code.
     */
    private static void press(CustomKeyBroadPop pop, int keyCode) {
        for (KeyBroadItemEntry entry : pop.keyBroadLayout.items) {
            if (entry.getKeyCode() == keyCode) {
                pop.onKey(entry);
                return;
            }
        }
        throw new AssertionError("no key " + keyCode);
    }
}
