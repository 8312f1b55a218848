/*
 * Adapter that passes the index picked in a NormalDataSelectDialog on to the activity's
 * OnItemSelectListener.
 */
package com.huawei.allmodules.ui.addstaff;

import com.huawei.baselibs2.widget.NormalDataSelectDialog;

public final class SelectCallbackAdapter implements NormalDataSelectDialog.OnSelectListener {

    private final AddStaffActivity.OnItemSelectListener listener;

    public SelectCallbackAdapter(AddStaffActivity.OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemSelected(int position) {
        listener.onItemSelected(position);
    }
}
