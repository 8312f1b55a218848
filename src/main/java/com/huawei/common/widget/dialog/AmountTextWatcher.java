/*
 * Enables or disables the amount keypad's confirm key after each edit, using the popup's amount
 * pattern.
 */
package com.huawei.common.widget.dialog;

import watcher.SimpleTextWatcher;

/**
 * AmountTextWatcher
 */
public final class AmountTextWatcher extends SimpleTextWatcher {
    private final SetAmountPop pop;

    public AmountTextWatcher(SetAmountPop pop) {
        this.pop = pop;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        SetAmountPop.KeyBroadAdapter keyBroadAdapter = pop.keyBroadAdapter;
        // An empty or partial value such as "" or "05" fails the pattern and greys the key out.
        keyBroadAdapter.setItemEnabled(pop.isValidAmount(s.toString()));
    }
}
