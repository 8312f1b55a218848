/*
 * Copies a spinner's selected position into the shared DictSpinnerAdapter's selectedIndex. When
 * nothing is selected, the last stored index stays.
 */
package app.ui3;

import android.view.View;
import android.widget.AdapterView;

import adapter.DictSpinnerAdapter;

public final class SpinnerSelectionListener implements android.widget.AdapterView.OnItemSelectedListener
{
    public final DictSpinnerAdapter selection;

    public SpinnerSelectionListener(DictSpinnerAdapter selection)
    {
        this.selection = selection;
    }

    @Override
    public final void onItemSelected(AdapterView<?> view, View itemView, int position, long id)
    {
        this.selection.selectedIndex = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) { }
}
