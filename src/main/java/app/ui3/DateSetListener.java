/*
 * Writes the date picked in a DatePickerDialog into the given view as yyyy-MM-dd.
 */
package app.ui3;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.huawei.allmodules.ui.organization.fragment.CertificationInfoFragment;

import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener
{
    public final View view;

    public DateSetListener(View view)
    {
        this.view = view;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
    {
        int i = CertificationInfoFragment.DEFAULT_VALUE;
        // The current time of day is kept; only the year, month and day are replaced.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // DatePicker months are zero-based, as Calendar.MONTH is, so month 0 is set unchanged and
        // formats as 01.
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DATE, dayOfMonth);
        // The view given to the constructor must be a TextView.
        TextView textView = (TextView)this.view;
        textView.setText(TimeUtils.date2String(cal.getTime(), "yyyy-MM-dd"));
    }
}
