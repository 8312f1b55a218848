/*
 * Builds key lists for a custom on-screen keyboard, where each KeyBroadItemEntry pairs a kind
 * number and a label with an Android key code. createDefaultLayout wraps a fixed twelve-key digit
 * pad in a KeyBroadLayout, while buildNumericKeys returns a bare sixteen-key list whose enter
 * label comes from the caller.
 */
package keyboard;

import com.huawei.common.R;

import com.blankj.utilcode.util.Utils;

import android.graphics.Color;
import android.view.KeyEvent;

import androidx.core.content.ContextCompat;

import com.huawei.common.widget.keyboard.KeyBroadItemEntry;

import java.util.ArrayList;
import java.util.List;

public final class KeyBroadLayout {

    public final int keyboardType;

    public final List<KeyBroadItemEntry> items;

    public KeyBroadLayout(int keyboardType, ArrayList<KeyBroadItemEntry> items) {
        this.keyboardType = keyboardType;
        this.items = items;
    }

    /**
     * Keys run 1 to 9, then a blank key, 0 and delete; the value 3 is stored as keyboardType.
     */
    public static KeyBroadLayout createDefaultLayout() {
        ArrayList<KeyBroadItemEntry> items = new ArrayList<>();
        items.add(new KeyBroadItemEntry(0, "1", KeyEvent.KEYCODE_1));
        items.add(new KeyBroadItemEntry(0, "2", KeyEvent.KEYCODE_2));
        items.add(new KeyBroadItemEntry(0, "3", KeyEvent.KEYCODE_3));
        items.add(new KeyBroadItemEntry(0, "4", KeyEvent.KEYCODE_4));
        items.add(new KeyBroadItemEntry(0, "5", KeyEvent.KEYCODE_5));
        items.add(new KeyBroadItemEntry(0, "6", KeyEvent.KEYCODE_6));
        items.add(new KeyBroadItemEntry(0, "7", KeyEvent.KEYCODE_7));
        items.add(new KeyBroadItemEntry(0, "8", KeyEvent.KEYCODE_8));
        items.add(new KeyBroadItemEntry(0, "9", KeyEvent.KEYCODE_9));
        // The blank key carries kind 4, a single space and KEYCODE_UNKNOWN, so it maps to no real
        // key.
        items.add(new KeyBroadItemEntry(4, " ", KeyEvent.KEYCODE_UNKNOWN));
        items.add(new KeyBroadItemEntry(0, "0", KeyEvent.KEYCODE_0));
        // The delete key's label is the icon's resource id turned to text by String.valueOf, and
        // its kind is 1 instead of the digits' 0.
        items.add(new KeyBroadItemEntry(1, String.valueOf(R.mipmap.common_keyboard_icon_delete),
            KeyEvent.KEYCODE_DEL));
        return new KeyBroadLayout(3, items);
    }

    /**
     * The list reads 1, 2, 3, delete, then 4, 5, 6, enter, then 7, 8, 9, then 0, a blank key and a
     * dot; the string argument is used only as the enter key's label.
     */
    public static ArrayList<KeyBroadItemEntry> buildNumericKeys(final String string) {
        ArrayList<KeyBroadItemEntry> items = new ArrayList<>();
        // 0 : 1
        items.add(new KeyBroadItemEntry(0, "1", KeyEvent.KEYCODE_1));
        // 0 : 2
        items.add(new KeyBroadItemEntry(0, "2", KeyEvent.KEYCODE_2));
        // 0 : 3
        items.add(new KeyBroadItemEntry(0, "3", KeyEvent.KEYCODE_3));
        items.add(new KeyBroadItemEntry(1, String.valueOf(R.mipmap.common_keyboard_icon_delete),
            KeyEvent.KEYCODE_DEL));
        // 0 : 4
        items.add(new KeyBroadItemEntry(0, "4", KeyEvent.KEYCODE_4));
        // 0 : 5
        items.add(new KeyBroadItemEntry(0, "5", KeyEvent.KEYCODE_5));
        // 0 : 6
        items.add(new KeyBroadItemEntry(0, "6", KeyEvent.KEYCODE_6));
        // Only the enter key has the extra values 1 and 3 and colours: primary background, white
        // text. ContextCompat needs Utils.getApp() to yield a Context here.
        items.add(new KeyBroadItemEntry(2, string, KeyEvent.KEYCODE_ENTER, 1, 3,
            ContextCompat.getColor(Utils.getApp(), R.color.common_colorPrimary), Color.WHITE));
        // 0 : 7
        items.add(new KeyBroadItemEntry(0, "7", KeyEvent.KEYCODE_7));
        // 0 : 8
        items.add(new KeyBroadItemEntry(0, "8", KeyEvent.KEYCODE_8));
        // 0 : 9
        items.add(new KeyBroadItemEntry(0, "9", KeyEvent.KEYCODE_9));
        // Apart from the enter key, only 0 carries extra values, here 2 and 1.
        items.add(new KeyBroadItemEntry(0, "0", KeyEvent.KEYCODE_0, 2, 1));
        // Same blank kind-4 entry as in createDefaultLayout, placed between 0 and the dot.
        items.add(new KeyBroadItemEntry(4, " ", KeyEvent.KEYCODE_UNKNOWN));
        // 0 : .
        items.add(new KeyBroadItemEntry(0, ".", KeyEvent.KEYCODE_NUMPAD_DOT));
        return items;
    }
}
