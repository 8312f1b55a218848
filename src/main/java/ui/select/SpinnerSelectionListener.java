/*
 * Keeps a DictSpinnerAdapter's selectedPosition in step with the spinner: each selection writes
 * its position into the adapter, and clearing the selection leaves the last position unchanged.
 */
package ui.select;

import android.view.View;
import android.widget.AdapterView;

import adapter.DictSpinnerAdapter;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final DictSpinnerAdapter state;

    public SpinnerSelectionListener(DictSpinnerAdapter dictSpinnerAdapter) {
        this.state = dictSpinnerAdapter;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is the 0-based index into the spinner's adapter.
        this.state.selectedPosition = position;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
