package datepicker;

import com.huawei.baselibs2.dialog.TransactionHistoryDatePickerDialog;
import com.huawei.common.widget.date.WheelPicker;

/**
 * The day wheel of TransactionHistoryDatePickerDialog: the list starts at minDay; a new day
 * rebuilds the hours and minutes.
 */
public final class DaySelectListener implements WheelPicker.OnWheelSelectedListener {
    public final TransactionHistoryDatePickerDialog dialog;
    public final int minDay;

    public DaySelectListener(TransactionHistoryDatePickerDialog dialog, int minDay) {
        this.dialog = dialog;
        this.minDay = minDay;
    }

    @Override
    public void onWheelSelected(int position) {
        dialog.day = position + minDay;
        dialog.updateHours();
    }
}
