package datepicker;

import com.huawei.baselibs2.dialog.TransactionHistoryDatePickerDialog;
import com.huawei.common.widget.date.WheelPicker;

/**
 * The month wheel of TransactionHistoryDatePickerDialog: the list starts at minMonth; a new month
 * rebuilds the days and the wheels below them.
 */
public final class MonthSelectListener implements WheelPicker.OnWheelSelectedListener {
    public final TransactionHistoryDatePickerDialog dialog;
    public final int minMonth;

    public MonthSelectListener(TransactionHistoryDatePickerDialog dialog, int minMonth) {
        this.dialog = dialog;
        this.minMonth = minMonth;
    }

    @Override
    public void onWheelSelected(int position) {
        dialog.month = position + minMonth;
        dialog.updateDays();
    }
}
