/*
 * Copies each selected spinner position into the adapter's selectedPosition field. The view and
 * row id are ignored. When nothing is selected, the stored position keeps its last value.
 */
package app.remittance;

import android.view.View;
import android.widget.AdapterView;

import adapter.DictSpinnerAdapter;

public final class SecondSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final DictSpinnerAdapter selectionHolder;

    public SecondSpinnerSelectionListener(DictSpinnerAdapter selectionHolder) {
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
