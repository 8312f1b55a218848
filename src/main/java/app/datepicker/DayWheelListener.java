/*
 * Keeps a DatePickerDialog's selected day in step with its day wheel. Each selection stores the
 * wheel position plus a fixed offset, so with offset 1, position 0 becomes day 1.
 */
package app.datepicker;

import com.huawei.common.widget.date.WheelPicker;
import com.huawei.common.widget.dialog.date.DatePickerDialog;

public final class DayWheelListener implements WheelPicker.OnWheelSelectedListener {

    public final DatePickerDialog dialog;
    public final int offset;

    public DayWheelListener(DatePickerDialog dialog, int offset) {
        this.dialog = dialog;
        this.offset = offset;
    }

    @Override
    public void onWheelSelected(int position) {
        dialog.selectedDay = position + offset;
    }
}
