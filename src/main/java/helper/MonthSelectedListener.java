package helper;

import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog;
import com.huawei.common.widget.date.WheelPicker;

/**
 * The month wheel of ScheduleDatePickerDialog: the list starts at minMonth; a new month changes
 * the range of days.
 */
public final class MonthSelectedListener implements WheelPicker.OnWheelSelectedListener {
    public final ScheduleDatePickerDialog dialog;
    public final int minMonth;

    public MonthSelectedListener(ScheduleDatePickerDialog dialog, int minMonth) {
        this.dialog = dialog;
        this.minMonth = minMonth;
    }

    @Override
    public void onWheelSelected(int position) {
        dialog.month = position + minMonth;
        dialog.updateDays();
    }
}
