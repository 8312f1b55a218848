/*
 * Handles a date chosen in the birth-date picker: it moves the activity's shared calendar to that
 * day and then fills two outputs, a stored yyyyMMdd string and the MM/dd/yyyy text in the input
 * field.
 */
package app.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.blankj.utilcode.util.TimeUtils;
import com.huawei.allmodules.ui.registercustomer.PersonalProfileActivity;

/** 出生日期选择器回调:保存所选日期并以 MM/dd/yyyy 格式显示 */
public final class BirthdayPickerListener implements DatePickerDialog.OnDateSetListener {
    private final PersonalProfileActivity activity;

    public BirthdayPickerListener(PersonalProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        PersonalProfileActivity activity = this.activity;
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; both the picker and
        // Calendar count months from 0, so month passes through unchanged.
        activity.calendar.set(1, year);
        activity.calendar.set(2, month);
        activity.calendar.set(5, dayOfMonth);
        // 设置为当天最后一刻
        activity.calendar.set(11, 23);
        activity.calendar.set(12, 59);
        activity.calendar.set(13, 59);
        // 保存为 yyyyMMdd 格式
        activity.dateOfBirth = TimeUtils.date2String(activity.calendar.getTime(), "yyyyMMdd");
        // For 5 March 1990, dateOfBirth becomes 19900305 and the field shows 03/05/1990.
        String time = TimeUtils.date2String(activity.calendar.getTime(), "MM/dd/yyyy");
        activity.binding.inputItemEdit.setText(time);
    }
}
