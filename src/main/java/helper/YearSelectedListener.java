package helper;

import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog;
import com.huawei.common.widget.date.WheelPicker;

/**
 * The year wheel of ScheduleDatePickerDialog: the list starts at minYear; a new year changes the
 * range of months, then of days.
 */
public final class YearSelectedListener implements WheelPicker.OnWheelSelectedListener {
    public final ScheduleDatePickerDialog dialog;
    public final int minYear;

    public YearSelectedListener(ScheduleDatePickerDialog dialog, int minYear) {
        this.dialog = dialog;
        this.minYear = minYear;
    }

    @Override
    public void onWheelSelected(int position) {
        dialog.year = position + minYear;
        dialog.updateMonths();
        dialog.updateDays();
    }
}
