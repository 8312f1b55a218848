/*
 * Stores the wheel position plus the offset as the dialog's selected year. It then refreshes the
 * month wheel and, after it, the day wheel, so both lower wheels are updated on each year change.
 */
package app.datepicker;

import com.huawei.common.widget.date.WheelPicker;
import com.huawei.common.widget.dialog.date.DatePickerDialog;

public final class YearWheelListener implements WheelPicker.OnWheelSelectedListener {

    public final DatePickerDialog dialog;
    public final int offset;

    public YearWheelListener(DatePickerDialog dialog, int offset) {
        this.dialog = dialog;
        this.offset = offset;
    }

    @Override
    public void onWheelSelected(int position) {
        dialog.selectedYear = position + offset;
        dialog.updateMonthWheel();
        dialog.updateDayWheel();
    }
}
