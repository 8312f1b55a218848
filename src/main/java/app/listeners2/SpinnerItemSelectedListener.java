/*
 * Keeps the spinner's adapter in step with the selection by storing each selected position;
 * onNothingSelected leaves the last position unchanged.
 */
package app.listeners2;

import android.view.View;
import android.widget.AdapterView;

import com.huawei.allmodules.widget.KcbSpinner;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener
{
    public final KcbSpinner spinner;

    public SpinnerItemSelectedListener(KcbSpinner kcbSpinner)
    {
        this.spinner = kcbSpinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
    {
        spinner.kcbAdapter.selectedPosition = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {
    }
}
