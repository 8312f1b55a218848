/*
 * Records the chosen position on the given DictSpinnerAdapter so it can be read back later.
 * onNothingSelected leaves the stored position unchanged.
 */
package app.remittance;

import android.view.View;
import android.widget.AdapterView;

import adapter.DictSpinnerAdapter;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final DictSpinnerAdapter selectionHolder;

    public SpinnerSelectionListener(DictSpinnerAdapter selectionHolder) {
        this.selectionHolder = selectionHolder;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectionHolder.selectedPosition = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
