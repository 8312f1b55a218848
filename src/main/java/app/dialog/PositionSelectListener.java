/*
 * Item-selected listener that stores the spinner's chosen position on a DictSpinnerAdapter.
 */
package app.dialog;

import android.view.View;
import android.widget.AdapterView;

import adapter.DictSpinnerAdapter;

/** 通用下拉选择回调:记录选中位置 */
public final class PositionSelectListener implements AdapterView.OnItemSelectedListener {
    private final DictSpinnerAdapter owner;

    public PositionSelectListener(DictSpinnerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is zero-based; when nothing is selected, the last stored value stays.
        owner.selectedPosition = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {}
}
