/*
 * Stores the picked wheel position plus the offset as the dialog's selected month. It then calls
 * updateDayWheel, so the day wheel is refreshed after every month change.
 */
package app.datepicker;

import com.huawei.common.widget.date.WheelPicker;
import com.huawei.common.widget.dialog.date.DatePickerDialog;

public final class MonthWheelListener implements WheelPicker.OnWheelSelectedListener {

    public final DatePickerDialog dialog;
    public final int offset;

    public MonthWheelListener(DatePickerDialog dialog, int offset) {
        this.dialog = dialog;
        this.offset = offset;
    }

    @Override
    public void onWheelSelected(int position) {
        dialog.selectedMonth = position + offset;
        dialog.updateDayWheel();
    }
}
