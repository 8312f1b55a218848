package helper;

import com.huawei.baselibs2.dialog.HourDatePickerDialog;
import com.huawei.common.widget.date.WheelPicker;

/**
 * The minute wheel of HourDatePickerDialog: the list starts at 00, so the minute is the position.
 */
public final class MinuteSelectedListener implements WheelPicker.OnWheelSelectedListener {
    public final HourDatePickerDialog dialog;

    public MinuteSelectedListener(HourDatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onWheelSelected(int position) {
        dialog.minute = position;
    }
}
