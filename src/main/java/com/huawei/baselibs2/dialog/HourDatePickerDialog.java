/*
 * Bottom dialog for choosing an hour and a minute on a date fixed at construction, with both
 * wheels capped at maxDate. The constructor clamps the start date into range and splits it into
 * year, month, day, hour and minute fields. onViewCreated fills the hour wheel and then calls
 * updateMinutes, whose list depends on the chosen hour. getSelectedDate rebuilds a Calendar from
 * those fields.
 */
package com.huawei.baselibs2.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listeners.MultiEventListener;
import com.huawei.baselibs2.R;
import com.huawei.baselibs2.databinding.BaseDialogHourDatePickerBinding;
import com.huawei.common.widget.dialog.BottomDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import helper.MinuteSelectedListener;

/**
 * 描述：公共时间Dialog
 */

public class HourDatePickerDialog extends BottomDialog<BaseDialogHourDatePickerBinding> {

    /**
     * Two-digit zero-padded labels; for example, 7 becomes "07". Locale.ENGLISH keeps the digits
     * ASCII so the string matches below work.
     */
    public final String hourFormat = "%02d";

    public final String minuteFormat = "%02d";


    public int year;

    /**
     * One-based month (January is 1), unlike Calendar.MONTH.
     */
    public int month;

    public int day;

    public int hour;

    public int minute;

    public Calendar maxDate;

    /**
     * Read once in onViewCreated, so it must be assigned before the view is created.
     */
    public View.OnClickListener confirmClickListener;


    public HourDatePickerDialog() {
    }

    public final void updateMinutes() {
        int maxYear = maxDate.get(Calendar.YEAR);
        int maxMonth = maxDate.get(Calendar.MONTH) + 1;
        int maxDay = maxDate.get(Calendar.DAY_OF_MONTH);
        int maxHour = maxDate.get(Calendar.HOUR_OF_DAY);
        int maxMinute;
        // The minute cap applies only when date and hour equal maxDate's; for example, maxDate
        // 14:30 with hour 14 gives 00..30, and any other hour gives 00..59.
        if (year == maxYear && month == maxMonth && day == maxDay && hour == maxHour) {
            maxMinute = maxDate.get(Calendar.MINUTE);
        } else {
            maxMinute = 59;
        }
        List<String> data = new ArrayList<>();
        for (int i = 0; i <= maxMinute; i++) {
            data.add(String.format(Locale.ENGLISH, minuteFormat, i));
        }
        // An out-of-list minute is clamped to 0 if negative, otherwise to the cap (45 with cap 30
        // becomes 30); the list starts at 0, so the minute is also its wheel position.
        if (!data.contains(String.format(Locale.ENGLISH, minuteFormat, minute))) {
            if (minute < 0) {
                minute = 0;
            } else {
                minute = maxMinute;
            }
        }
        binding.wheelMinute.setData(data);
        binding.wheelMinute.setSelectedItemPosition(minute, false);
        binding.wheelMinute.setOnItemSelectedListener(new MinuteSelectedListener(this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.base_dialog_hour_date_picker;
    }

    public final Calendar getSelectedDate() {
        // Built in GMT+03:00 from the current time, so seconds and milliseconds are the current
        // ones; month goes back to Calendar's zero-based form.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+03:00"));
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.confirmButton.setOnClickListener(confirmClickListener);

        int maxYear = maxDate.get(Calendar.YEAR);
        int maxMonth = maxDate.get(Calendar.MONTH) + 1;
        int maxDay = maxDate.get(Calendar.DAY_OF_MONTH);
        int maxHour;
        // The hour cap applies only on maxDate's own day; for example, maxDate at 14:30 gives
        // hours 00..14, and any other day gives 00..23.
        if (year == maxYear && month == maxMonth && day == maxDay) {
            maxHour = maxDate.get(Calendar.HOUR_OF_DAY);
        } else {
            maxHour = 23;
        }
        List<String> data = new ArrayList<>();
        for (int i = 0; i <= maxHour; i++) {
            data.add(String.format(Locale.ENGLISH, hourFormat, i));
        }
        // An out-of-list hour is clamped the same way (17 with cap 14 becomes 14), and since the
        // list starts at 0 the hour is its position.
        if (!data.contains(String.format(Locale.ENGLISH, hourFormat, hour))) {
            if (hour < 0) {
                hour = 0;
            } else {
                hour = maxHour;
            }
        }
        binding.wheelHour.setData(data);
        binding.wheelHour.setSelectedItemPosition(hour, false);
        binding.wheelHour.setOnItemSelectedListener(new MultiEventListener(this, 2));
        // Runs after the hour is settled, because the minute cap depends on it.
        updateMinutes();
    }

    public HourDatePickerDialog(Calendar minDate, Calendar maxDate, Calendar defaultDate) {
        // A null defaultDate means now, and a null minDate means now moved back 1000 years;
        // maxDate must be non-null because it is compared below and read in onViewCreated.
        if (defaultDate == null) {
            defaultDate = Calendar.getInstance();
            defaultDate.setTimeInMillis(System.currentTimeMillis());
        }
        int defaultDateYear = defaultDate.get(Calendar.YEAR);
        if (minDate == null) {
            minDate = Calendar.getInstance();
            minDate.set(Calendar.YEAR, defaultDateYear - 1000);
        }
        // The start is replaced by a bound itself when outside the range; only maxDate is kept
        // after construction.
        if (defaultDate.compareTo(minDate) < 0) {
            defaultDate = minDate;
        }
        if (defaultDate.compareTo(maxDate) > 0) {
            defaultDate = maxDate;
        }

        this.maxDate = maxDate;

        year = defaultDate.get(Calendar.YEAR);
        month = defaultDate.get(Calendar.MONTH) + 1;
        day = defaultDate.get(Calendar.DAY_OF_MONTH);
        hour = defaultDate.get(Calendar.HOUR_OF_DAY);
        minute = defaultDate.get(Calendar.MINUTE);
        defaultDate.get(Calendar.SECOND);
    }

}
