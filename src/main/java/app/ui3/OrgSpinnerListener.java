/*
 * On spinner selection, records the position in the shared DictSpinnerAdapter and passes the same
 * position to the OrgInfoFragment's populateSpinner. Clearing the selection does nothing.
 */
package app.ui3;

import android.view.View;
import android.widget.AdapterView;

import com.huawei.allmodules.ui.organization.fragment.OrgInfoFragment;

import adapter.DictSpinnerAdapter;

public final class OrgSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener
{
    public final OrgInfoFragment fragment;
    public final DictSpinnerAdapter selection;

    public OrgSpinnerListener(OrgInfoFragment fragment, DictSpinnerAdapter selection)
    {
        this.fragment = fragment;
        this.selection = selection;
    }

    @Override
    public final void onItemSelected(AdapterView<?> aView, View itemView, int i, long l)
    {
        // The adapter's selectedIndex is updated before the fragment is handed the position.
        this.selection.selectedIndex = i;
        int defaultValue = OrgInfoFragment.DEFAULT_VALUE;
        this.fragment.populateSpinner(i);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) { }
}
