package helper;

import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog;
import com.huawei.common.widget.date.WheelPicker;

/**
 * The day wheel of ScheduleDatePickerDialog: the list starts at minDay, so the day is the position
 * plus minDay.
 */
public final class DaySelectedListener implements WheelPicker.OnWheelSelectedListener {
    public final ScheduleDatePickerDialog dialog;
    public final int minDay;

    public DaySelectedListener(ScheduleDatePickerDialog dialog, int minDay) {
        this.dialog = dialog;
        this.minDay = minDay;
    }

    @Override
    public void onWheelSelected(int position) {
        dialog.day = position + minDay;
    }
}
