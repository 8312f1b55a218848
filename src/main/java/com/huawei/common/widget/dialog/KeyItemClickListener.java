/*
 * Turns taps on the amount keypad's grid into edits of the popup's input field. A key code of -1
 * is ignored, ENTER is forwarded to the popup's key listener, DEL removes the character before the
 * cursor, and any other key inserts its value at the cursor. Edits go through the field's
 * Editable, so its input filter and text watcher both run.
 */
package com.huawei.common.widget.dialog;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.common.widget.keyboard.KeyBroadItemEntry;

import keyboard.KeyBroadKeyListener;

import java.util.List;

/**
 * OnItemClickListener
 */
public final class KeyItemClickListener implements OnItemClickListener {
    private final SetAmountPop pop;
    private final List<KeyBroadItemEntry> itemEntries;

    public KeyItemClickListener(SetAmountPop pop, List<KeyBroadItemEntry> itemEntries) {
        this.pop = pop;
        this.itemEntries = itemEntries;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the same list the adapter was built with; the two must stay in the same
        // order.
        KeyBroadItemEntry keyBroadEntry = itemEntries.get(position);
        int keyCode = keyBroadEntry.getKeyCode();
        if (keyCode == -1) {
        } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
            KeyBroadKeyListener keyBroadKeyListener = pop.keyEventDispatcher;
            // With no listener set, ENTER has no effect.
            if (keyBroadKeyListener != null) {
                keyBroadKeyListener.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            }
        } else {
            // A disabled field blocks all typing and deleting from the keypad.
            if (pop.binding.inputEdit.isEnabled()) {
                Editable editable = pop.binding.inputEdit.getText();
                int selectionStart = pop.binding.inputEdit.getSelectionStart();
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Example: text "12.5" with cursor at 4 deletes range 3 to 4 and leaves "12.";
                    // at cursor 0 or on empty text nothing changes.
                    if (editable != null && editable.length() > 0 && selectionStart > 0) {
                        editable.delete(selectionStart - 1, selectionStart);
                    }

                } else {
                    // The inserted value still passes the field's input filter, which may reject
                    // it.
                    editable.insert(selectionStart, keyBroadEntry.getValue());

                }
            }
        }
    }
}
