/*
 * Bottom dialog with year, month and day wheels limited to the range from minDate to maxDate. The
 * constructor fills in missing bounds, clamps the start date into range and seeds year, month and
 * day. onViewCreated builds the year wheel, then runs updateMonths and then updateDays, since each
 * list's bounds depend on the values above it and each may clamp its own value. getSelectedDate
 * joins the chosen day with the start date's hour and minute.
 */
package com.huawei.baselibs2.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.baselibs2.R;
import com.huawei.baselibs2.databinding.BaseDialogScheduleDatePickerBinding;
import com.huawei.common.widget.dialog.BottomDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import helper.DaySelectedListener;
import helper.MonthSelectedListener;
import helper.YearSelectedListener;

/**
 * 描述：公共Dialog
 */

public class ScheduleDatePickerDialog extends BottomDialog<BaseDialogScheduleDatePickerBinding> {

    /**
     * Unpadded labels such as 2024, 3 or 9; the update methods find values by matching these
     * strings.
     */
    public final String yearFormat = "%d";

    public final String monthFormat = "%d";

    public final String dayFormat = "%d";

    public final Calendar maxDate;

    public final Calendar minDate;

    public final Calendar defaultDate;

    public int year;

    /**
     * One-based month (January is 1), unlike Calendar.MONTH.
     */
    public int month;

    public int day;

    public View.OnClickListener confirmClickListener;

    /**
     * The day range starts at minDate's day only within minDate's year and month, else at 1, and
     * ends at maxDate's day only within maxDate's year and month, else at the month's length.
     */
    public final void updateDays() {
        int minYear = minDate.get(Calendar.YEAR);
        int minMonth = minDate.get(Calendar.MONTH) + 1;
        int minDay = 1;
        if (year == minYear && month == minMonth) {
            minDay = minDate.get(Calendar.DAY_OF_MONTH);
        }
        int maxYear = maxDate.get(Calendar.YEAR);
        int maxMonth = maxDate.get(Calendar.MONTH) + 1;
        int maxDay;
        if (year == maxYear && month == maxMonth) {
            maxDay = maxDate.get(Calendar.DAY_OF_MONTH);
        } else {
            switch (month) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    maxDay = 31;
                    break;
                case 2:
                    // Gregorian leap rule: 2024 and 2000 give 29, while 1900 and 2023 give 28.
                    maxDay = (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) ? 29 : 28;
                    break;
                default:
                    maxDay = 30;
                    break;
            }
        }
        List<String> data = new ArrayList<>();
        for (int i = minDay; i <= maxDay; i++) {
            data.add(String.format(Locale.ENGLISH, dayFormat, i));
        }
        // A day outside the range moves to its nearer end; for example, minDate 2024-03-10 with
        // day 5 gives 10, and day 31 in April gives 30.
        if (!data.contains(String.format(Locale.ENGLISH, dayFormat, day))) {
            if (day < minDay) {
                day = minDay;
            } else {
                day = maxDay;
            }
        }
        // The index equals day minus minDay (day 12 in a list starting at 10 is index 2); the
        // listener gets minDay, the value at position 0.
        int index = data.indexOf(String.format(Locale.ENGLISH, dayFormat, day));
        binding.wheelDay.setData(data);
        binding.wheelDay.setSelectedItemPosition(index, false);
        binding.wheelDay.setOnItemSelectedListener(new DaySelectedListener(this, minDay));
    }

    public final void updateMonths() {
        int minYear = minDate.get(Calendar.YEAR);
        int minMonth = 1;
        // The month range narrows to minDate's month only in minDate's year and to maxDate's month
        // only in maxDate's year; for example, minDate 2023-10 with year 2023 gives 10..12.
        if (year == minYear) {
            minMonth = minDate.get(Calendar.MONTH) + 1;
        }
        int maxYear = maxDate.get(Calendar.YEAR);
        int maxMonth = 12;
        if (year == maxYear) {
            maxMonth = maxDate.get(Calendar.MONTH) + 1;
        }
        List<String> data = new ArrayList<>();
        for (int i = minMonth; i <= maxMonth; i++) {
            data.add(String.format(Locale.ENGLISH, monthFormat, i));
        }
        // A month outside the range moves to its nearer end before its index is looked up.
        if (!data.contains(String.format(Locale.ENGLISH, monthFormat, month))) {
            if (month < minMonth) {
                month = minMonth;
            } else {
                month = maxMonth;
            }
        }
        int index = data.indexOf(String.format(Locale.ENGLISH, monthFormat, month));
        binding.wheelMonth.setData(data);
        binding.wheelMonth.setSelectedItemPosition(index, false);
        // Recomputes month from the wheel index so it equals the value shown at that position.
        month = index + minMonth;
        binding.wheelMonth.setOnItemSelectedListener(new MonthSelectedListener(this, minMonth));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.base_dialog_schedule_date_picker;
    }

    public final Calendar getSelectedDate() {
        // Built in GMT+03:00 from the current time with defaultDate's hour and minute, so seconds
        // and milliseconds are the current ones.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+03:00"));
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, defaultDate.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, defaultDate.get(Calendar.MINUTE));
        // A result later than maxDate is replaced by the maxDate instance itself.
        return maxDate.compareTo(calendar) < 0 ? maxDate : calendar;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnConfirm.setOnClickListener(confirmClickListener);

        List<String> data = new ArrayList<>();
        int initY = 0;
        int minYear = minDate.get(Calendar.YEAR);
        int maxYear = maxDate.get(Calendar.YEAR);
        int defaultYear = defaultDate.get(Calendar.YEAR);
        // initY becomes the default year's offset from minYear (2020..2030 with default 2024 gives
        // 4) and stays 0 if that year is not listed.
        for (int i = minYear; i <= maxYear; i++) {
            if (i == defaultYear) {
                initY = i - minYear;
            }
            data.add(String.format(Locale.ENGLISH, yearFormat, i));
        }
        binding.wheelyear.setData(data);
        binding.wheelyear.setSelectedItemPosition(initY, false);
        binding.wheelyear.setOnItemSelectedListener(new YearSelectedListener(this, minYear));
        // Months are settled before days, because updateDays reads the possibly clamped month.
        updateMonths();
        updateDays();
    }

    public ScheduleDatePickerDialog(Calendar minDate, Calendar maxDate, Calendar defaultDate) {
        // A missing defaultDate means now; missing bounds are now moved back or forward 1000 years
        // in the year field.
        if (defaultDate == null) {
            defaultDate = Calendar.getInstance();
            defaultDate.setTimeInMillis(System.currentTimeMillis());
        }
        int defaultDateYear = defaultDate.get(Calendar.YEAR);
        if (minDate == null) {
            minDate = Calendar.getInstance();
            minDate.set(Calendar.YEAR, defaultDateYear - 1000);
        }
        // Clamped against minDate first and maxDate second, so if minDate lies after maxDate the
        // start ends at maxDate.
        if (defaultDate.compareTo(minDate) < 0) {
            defaultDate = minDate;
        }
        if (maxDate == null) {
            maxDate = Calendar.getInstance();
            maxDate.set(Calendar.YEAR, defaultDateYear + 1000);
        }
        if (defaultDate.compareTo(maxDate) > 0) {
            defaultDate = maxDate;
        }
        this.minDate = minDate;
        this.maxDate = maxDate;
        // After clamping, defaultDate may be the very same instance as minDate or maxDate.
        this.defaultDate = defaultDate;

        year = defaultDate.get(Calendar.YEAR);
        month = defaultDate.get(Calendar.MONTH) + 1;
        day = defaultDate.get(Calendar.DAY_OF_MONTH);

    }

    public ScheduleDatePickerDialog() {
        this(null, null, null);
    }

}
