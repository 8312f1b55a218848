/*
 * Shows a bottom sheet with five wheels for year, month, day, hour and minute, bounded by a
 * minimum and a maximum date. The constructor fills in any missing bounds, clamps the start date
 * into them and copies its parts into the public year to minute fields, which then hold the
 * current choice. onViewCreated fills the year wheel and starts a chain: updateMonths calls
 * updateDays, which calls updateHours, which calls updateMinutes. Each step narrows its list when
 * the higher fields sit on a bound, pulls its own field back into range and attaches a select
 * listener. getSelectedCalendar turns the fields back into a Calendar.
 */
package com.huawei.baselibs2.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.baselibs2.R;
import com.huawei.baselibs2.databinding.BaseDialogTransactionHistoryDatePickerBinding;
import com.huawei.common.widget.dialog.BottomDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.listeners2.MultiCallbackListener;

import datepicker.YearSelectListener;
import datepicker.MonthSelectListener;
import datepicker.DaySelectListener;
import datepicker.MinuteSelectListener;

public class TransactionHistoryDatePickerDialog extends BottomDialog<BaseDialogTransactionHistoryDatePickerBinding> {
    public  final Calendar minDate;
    public  final Calendar maxDate;
    public  final Calendar selectedDate;
    /**
     * Each wheel is filled with strings made from these formats, and the current value is found by
     * formatting it the same way, so a list and its lookup must share one format; hours and
     * minutes are zero-padded to two digits, the others are not.
     */
    public  final String yearFormat = "%d";
    public  final String monthFormat = "%d";
    public  final String dayFormat = "%d";
    public  final String hourFormat = "%02d";
    public  final String minuteFormat = "%02d";
    /**
     * Month is kept as 1 to 12, unlike Calendar.MONTH, which counts from 0; the update methods
     * overwrite these fields when they fall outside the allowed lists.
     */
    public  int year;
    public  int month;
    public  int day;
    public  int hour;
    public  int minute;
    /**
     * Attached to the confirm button only in onViewCreated, so it must be set before the view is
     * created to take effect.
     */
    public View.OnClickListener onConfirmClickListener;

    public TransactionHistoryDatePickerDialog() {
        this(null, null, null);
    }
    public TransactionHistoryDatePickerDialog(Calendar minDate, Calendar maxDate, Calendar selectedDate) {
        // With no arguments the start date is now, and the bounds are now shifted by 1000 years
        // each way, e.g. a selected year Y gives a year range of Y-1000 to Y+1000.
        if (selectedDate == null) {
            selectedDate = Calendar.getInstance();
            selectedDate.setTimeInMillis(System.currentTimeMillis());
        }
        int defSelectedYear = selectedDate.get(Calendar.YEAR);
        if (minDate == null) {
            minDate = Calendar.getInstance();
            // Only the year is shifted; the other fields of a default bound come from the current
            // time.
            minDate.set(Calendar.YEAR, defSelectedYear - 1000);
        }
        // A start date before the bound is replaced by the bound object itself, so selectedDate
        // then shares one Calendar with minDate; the same holds for maxDate below.
        if (selectedDate.compareTo(minDate) < 0) {
            selectedDate = minDate;
        }
        if (maxDate == null) {
            maxDate = Calendar.getInstance();
            maxDate.set(Calendar.YEAR, defSelectedYear + 1000);
        }
        if (selectedDate.compareTo(maxDate) > 0) {
            selectedDate = maxDate;
        }
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.selectedDate = selectedDate;

        this.year = selectedDate.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1.
        this.month = selectedDate.get(Calendar.MONTH) + 1;
        this.day = selectedDate.get(Calendar.DAY_OF_MONTH);
        this.hour = selectedDate.get(Calendar.HOUR_OF_DAY);
        this.minute = selectedDate.get(Calendar.MINUTE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.base_dialog_transaction_history_date_picker;
    }

    public final Calendar getSelectedCalendar() {
        // Starts from the current time in a fixed GMT+03:00 zone and overwrites year to minute, so
        // seconds and milliseconds keep their values from the moment of the call; month is turned
        // back to 0-based.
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
        binding.btnConfirm.setOnClickListener(onConfirmClickListener);
        // Position of the start year in the list, e.g. minYear Y-1000 and selected year Y give
        // index 1000; the constructor has already clamped the start date, so its year is in the
        // loop's range.
        int listItemIndex = 0;
        int minYear = minDate.get(Calendar.YEAR);
        int maxYear = maxDate.get(Calendar.YEAR);
        List<String> yearList = new ArrayList<>();
        for (int i = minYear; i <= maxYear; i++) {
            if (i == selectedDate.get(Calendar.YEAR)) {
                listItemIndex = i - minYear;
            }
            yearList.add(String.format(Locale.ENGLISH, yearFormat, i));
        }
        binding.wheelyear.setData(yearList);
        binding.wheelyear.setSelectedItemPosition(listItemIndex, false);
        // The listener gets minYear, the year at position 0.
        binding.wheelyear.setOnItemSelectedListener(new YearSelectListener(this,minYear));
        updateMonths();
    }

    public final void updateMonths() {
        int minYear = minDate.get(Calendar.YEAR);
        // Months are cut at the lower bound only when the chosen year is the bound's year,
        // otherwise the full 1 to 12 is offered; maxMonth works the same way.
        int minMonth = minYear == year ? minDate.get(Calendar.MONTH) + 1 : 1;
        int maxYear = maxDate.get(Calendar.YEAR);
        int maxMonth = maxYear == year ? maxDate.get(Calendar.MONTH) + 1 : 12;

        List<String> dataList = new ArrayList<>();
        for (int i = minMonth; i <= maxMonth; i++) {
            dataList.add(String.format(Locale.ENGLISH, monthFormat, i));
        }
        // Clamps an out-of-range month, e.g. minDate in month 3 of the chosen year with month 1
        // gives minMonth 3, so month becomes 3 and its index is 0.
        if (!dataList.contains(String.format(Locale.ENGLISH, monthFormat, month))) {
            month = month < minMonth ? minMonth : maxMonth;
        }
        int index = dataList.indexOf(String.format(Locale.ENGLISH, monthFormat, month));
        binding.wheelMonth.setData(dataList);
        binding.wheelMonth.setSelectedItemPosition(index, false);
        // Recomputes month from the list position; this matches the value chosen above because the
        // list runs without gaps from minMonth.
        month = index + minMonth;
        binding.wheelMonth.setOnItemSelectedListener(new MonthSelectListener(this,minMonth));
        // Day limits depend on both year and month, so the day list is rebuilt after every month
        // update.
        updateDays();
    }

    public final void updateDays() {
        int minYear = minDate.get(Calendar.YEAR);
        int minMonth = minDate.get(Calendar.MONTH) + 1;

        // The lower bound applies only when both year and month equal those of minDate; otherwise
        // days start at 1.
        int minDay = (minYear == year && minMonth == month) ? minDate.get(Calendar.DAY_OF_MONTH) : 1;
        int maxYear = maxDate.get(Calendar.YEAR);
        int maxMonth = maxDate.get(Calendar.MONTH) + 1;
        // February has 29 days in a leap year
        int maxDay = (maxYear == year && maxMonth == month) ? maxDate.get(Calendar.DAY_OF_MONTH) :
                (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12 ? 31 : (month == 2 && (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) ? 29 : (month == 2 ? 28 : 30)));

        // Outside maxDate's own month, maxDay above is the month's length, e.g. month 2 gives 29
        // in 2000 (divisible by 400) but 28 in 1900 (divisible by 100 but not by 400).
        List<String> dataList = new ArrayList<>();
        for (int i = minDay; i <= maxDay; i++) {
            dataList.add(String.format(Locale.ENGLISH, dayFormat, i));
        }
        // A day past the new month's end is pulled down, e.g. day 31 after a move to month 4
        // becomes 30.
        if (!dataList.contains(String.format(Locale.ENGLISH, dayFormat, day))) {
            day = day < minDay ? minDay : maxDay;
        }
        int index = dataList.indexOf(String.format(Locale.ENGLISH, dayFormat, day));
        binding.wheelDay.setData(dataList);
        binding.wheelDay.setSelectedItemPosition(index, false);
        // The listener gets minDay, the day at position 0.
        binding.wheelDay.setOnItemSelectedListener(new DaySelectListener(this,minDay));
        updateHours();
    }

    public final void updateHours() {
        int maxYear = maxDate.get(Calendar.YEAR);
        int maxMonth = maxDate.get(Calendar.MONTH) + 1;
        int maxDay = maxDate.get(Calendar.DAY_OF_MONTH);
        // Hours are capped only on maxDate's exact day; whatever minDate holds, the list starts at
        // 0.
        int maxHour = (maxYear == year && maxMonth == month && maxDay == day) ?
                maxDate.get(Calendar.HOUR_OF_DAY) : 23;

        List<String> dataList = new ArrayList<>();
        // The list always starts at 0, so an hour's value equals its position and can be passed to
        // setSelectedItemPosition directly.
        for (int i = 0; i <= maxHour; i++) {
            dataList.add(String.format(Locale.ENGLISH, hourFormat, i));
        }
        if (!dataList.contains(String.format(Locale.ENGLISH, hourFormat, hour))) {
            // The stored hour is never negative, so in practice this lowers an hour above maxHour,
            // e.g. hour 20 with maxDate's hour at 15 becomes 15.
            hour = hour < 0 ? 0 : maxHour;
        }
        binding.wheelHour.setData(dataList);
        binding.wheelHour.setSelectedItemPosition(hour, false);
        binding.wheelHour.setOnItemSelectedListener(new MultiCallbackListener(this));
        updateMinutes();
    }

    public final void updateMinutes() {
        int maxYear = maxDate.get(Calendar.YEAR);
        int maxMonth = maxDate.get(Calendar.MONTH) + 1;
        int maxDay = maxDate.get(Calendar.DAY_OF_MONTH);
        int maxHour = maxDate.get(Calendar.HOUR_OF_DAY);
        // Minutes are capped only when year, month, day and hour all equal those of maxDate;
        // otherwise the range is 0 to 59.
        int maxMinute = (maxYear == year && maxMonth == month && maxDay == day && maxHour == hour) ?
                maxDate.get(Calendar.MINUTE) : 59;

        List<String> dataList = new ArrayList<>();
        for (int i = 0; i <= maxMinute; i++) {
            dataList.add(String.format(Locale.ENGLISH, minuteFormat, i));
        }
        if (!dataList.contains(String.format(Locale.ENGLISH, minuteFormat, minute))) {
            // As with hours, a minute past maxMinute drops to maxMinute, and because the list
            // starts at 0 the minute is also its position.
            minute = minute < 0 ? 0 : maxMinute;
        }
        binding.wheelMinute.setData(dataList);
        binding.wheelMinute.setSelectedItemPosition(minute, false);
        binding.wheelMinute.setOnItemSelectedListener(new MinuteSelectListener(this));
    }
}
