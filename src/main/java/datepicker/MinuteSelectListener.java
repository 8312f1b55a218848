package datepicker;

import com.huawei.baselibs2.dialog.TransactionHistoryDatePickerDialog;
import com.huawei.common.widget.date.WheelPicker;

/**
 * The minute wheel of TransactionHistoryDatePickerDialog: the list starts at 00, so the minute is
 * the position.
 */
public final class MinuteSelectListener implements WheelPicker.OnWheelSelectedListener {
    public final TransactionHistoryDatePickerDialog dialog;

    public MinuteSelectListener(TransactionHistoryDatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onWheelSelected(int position) {
        dialog.minute = position;
    }
}
