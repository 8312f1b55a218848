package datepicker;

import com.huawei.baselibs2.dialog.TransactionHistoryDatePickerDialog;
import com.huawei.common.widget.date.WheelPicker;

/**
 * The year wheel of TransactionHistoryDatePickerDialog: the list starts at minYear; a new year
 * rebuilds the months and the wheels below them.
 */
public final class YearSelectListener implements WheelPicker.OnWheelSelectedListener {
    public final TransactionHistoryDatePickerDialog dialog;
    public final int minYear;

    public YearSelectListener(TransactionHistoryDatePickerDialog dialog, int minYear) {
        this.dialog = dialog;
        this.minYear = minYear;
    }

    @Override
    public void onWheelSelected(int position) {
        dialog.year = position + minYear;
        dialog.updateMonths();
    }
}
