package com.huawei.payment.ui.addstaff;

import com.huawei.baselibs2.widget.NormalDataSelectDialog;

/**
 * Forwards the selected index of the select dialog to an item select listener
 */
public final class ItemSelectForwarder implements NormalDataSelectDialog.OnSelectListener {
    /**
     * Adapts the dialog's callback to OnItemSelectListener, so the same listener classes serve
     * every select dialog.
     */
    public final AddStaffActivity.OnItemSelectListener listener;

    public ItemSelectForwarder(AddStaffActivity.OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSelect(int index) {
        listener.onItemSelected(index);
    }
}
