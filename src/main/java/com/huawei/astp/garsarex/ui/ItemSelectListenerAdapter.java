package com.huawei.astp.garsarex.ui;

import com.huawei.baselibs2.widget.NormalDataSelectDialog;
import com.huawei.ethiopia.login.fragment.FillOutInformationAddressDetailFragment;

/**
 * Bridges the select dialog's callback to the address-detail step's callback; the position
 * passes through as is.
 */
public final class ItemSelectListenerAdapter implements NormalDataSelectDialog.OnSelectListener {
    private final FillOutInformationAddressDetailFragment.ItemSelectCallback callback;

    public ItemSelectListenerAdapter(FillOutInformationAddressDetailFragment.ItemSelectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemSelected(int position) {
        callback.onItemSelected(position);
    }
}
