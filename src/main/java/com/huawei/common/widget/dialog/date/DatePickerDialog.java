/*
 * Shows a bottom dialog with year, month and day wheels whose choices stay between a minimum and a
 * maximum date. The constructor fills in missing dates, pulls the selected date into range and
 * copies it into the 1-based selectedYear, selectedMonth and selectedDay fields. onViewCreated
 * binds the views, applies the fonts, fills the year wheel and then rebuilds the month wheel and
 * the day wheel, in that order. Each rebuild reads the shared selected fields, clamps them to the
 * range it builds and gives the wheel a listener holding this dialog and the first value shown.
 */
package com.huawei.common.widget.dialog.date;

import com.huawei.common.R;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.date.WheelPicker;
import com.huawei.common.widget.dialog.BottomDialog;

import app.datepicker.DayWheelListener;
import app.datepicker.YearWheelListener;
import app.datepicker.MonthWheelListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DatePickerDialog extends BottomDialog<ViewDataBinding> {

    /**
     * The same pattern is used to build each wheel entry and to look up the selected one, so a
     * string match finds its position.
     */
    public final String yearFormat = "%d";

    //Month format
    public final String monthFormat = "%d";

    //Day format
    public final String dayFormat = "%d";

    //Title
    public final String title;

    //Year wheel picker
    public WheelPicker yearPicker;

    //Month wheel picker
    public WheelPicker monthPicker;

    //Day wheel picker
    public WheelPicker dayPicker;

    //Minimum date of the scroll range
    public final Calendar minDate;

    //Maximum date of the scroll range
    public final Calendar maxDate;

    //Selected date
    public final Calendar selectedDate;

    //Currently selected year
    public int selectedYear;

    //Currently selected month
    public int selectedMonth;

    //Currently selected day
    public int selectedDay;

    //Type face for date
    public Typeface typeface;

    //Type face when date is selected
    public Typeface selectedTypeface;

    public View.OnClickListener confirmClickListener;

    public LoadingButton confirmButton;

    public TextView titleView;

    /**
     * Delegates with nulls, so today is selected and the range spans 1000 years on either side.
     */
    public DatePickerDialog() {
        this(null, null, null);
    }


    public DatePickerDialog(Calendar minDate, Calendar maxDate, Calendar selectedDate) {
        // Selected date If not, take the current time
        if (selectedDate == null) {
            selectedDate = Calendar.getInstance();
            selectedDate.setTimeInMillis(System.currentTimeMillis());
        }
        // Read before any clamping, so the default bounds are relative to the given date: a
        // selected year of 2024 gives bounds of 1024 and 3024.
        int year = selectedDate.get(Calendar.YEAR);

        // The minimum time defaults to 1000 years before the selected year
        if (minDate == null) {
            // A fresh instance holds the current time, so only the year is moved and the default
            // bound keeps today's month and day.
            minDate = Calendar.getInstance();
            minDate.set(Calendar.YEAR, year - 1000);
        }
        // If the selected date is less than the minimum time, set it to the minimum time
        if (selectedDate.compareTo(minDate) < 0) {
            // After this, selectedDate and minDate are the same Calendar object.
            selectedDate = minDate;
        }

        // The maximum time defaults to 1000 years after the selected year
        if (maxDate == null) {
            maxDate = Calendar.getInstance();
            maxDate.set(Calendar.YEAR, year + 1000);
        }
        // The selected date is greater than the maximum time
        if (selectedDate.compareTo(maxDate) > 0) {
            selectedDate = maxDate;
        }

        title=null;

        this.minDate = minDate;
        this.maxDate = maxDate;
        this.selectedDate = selectedDate;
        this.selectedYear = selectedDate.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March is read as 2 and stored as 3. Both month update
        // methods rely on this 1-based value.
        this.selectedMonth = selectedDate.get(Calendar.MONTH) + 1;
        this.selectedDay = selectedDate.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.common_dialog_date_picker;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        confirmButton = view.findViewById(R.id.btn_confirm);
        titleView = view.findViewById(R.id.tv_title);
        //Initialize the control
        yearPicker = view.findViewById(R.id.wheelyear);
        monthPicker = view.findViewById(R.id.wheelMonth);
        dayPicker = view.findViewById(R.id.wheelDay);
        //Apply the date font
        if (yearPicker != null) {
            yearPicker.setTypeface(typeface);
        }
        if (monthPicker != null) {
            monthPicker.setTypeface(typeface);
        }
        if (dayPicker != null) {
            dayPicker.setTypeface(typeface);
        }
        //Apply the selected date font
        if (yearPicker != null) {
            yearPicker.setSelectedTypeface(selectedTypeface);
        }
        if (monthPicker != null) {
            monthPicker.setSelectedTypeface(selectedTypeface);
        }
        if (dayPicker != null) {
            dayPicker.setSelectedTypeface(selectedTypeface);
        }
        //设置confirmButton
        if (confirmButton != null) {
            // The listener is read once at this point, so assigning confirmClickListener later
            // does not reach the button.
            confirmButton.setOnClickListener(confirmClickListener);
        }
        //设置title
        if (titleView != null && title != null) {
            titleView.setText(title);
        }

        // 获取所有可以被选中的年份
        List<String> yearDataList = new ArrayList<>();
        // 最小年
        int minYear = minDate.get(Calendar.YEAR);
        // 计算最大年
        int maxYear = maxDate.get(Calendar.YEAR);
        int selectedYearPosition = 0;
        // The list holds every year from minYear to maxYear, so a year's position is year minus
        // minYear. With a minimum of 1024 and a selected year of 2024, the position is 1000.
        for (int i = minYear; i <= maxYear; i++) {
            //Find the final position
            if (i == selectedDate.get(Calendar.YEAR)) {
                selectedYearPosition = i - minYear;
            }
            //Add to year source collection
            yearDataList.add(String.format(Locale.ENGLISH, yearFormat, i));
        }

        //Set year data
        if (yearPicker != null) {
            yearPicker.setData(yearDataList);
            yearPicker.setSelectedItemPosition(selectedYearPosition, false);
            //Listen for year selection
            yearPicker.setOnItemSelectedListener(new YearWheelListener(this, minYear));
        }

        //Initialize month
        updateMonthWheel();
        //Initialize day
        updateDayWheel();
    }

    public final void updateMonthWheel() {
        //Selectable month range
        int minYear = minDate.get(Calendar.YEAR);
        // Outside the boundary years all twelve months can be chosen. In the minimum's year the
        // list starts at its month: a minimum of March 2020 with selectedYear 2020 gives months 3
        // to 12.
        int minMonth = selectedYear == minYear ? minDate.get(Calendar.MONTH) + 1 : 1;
        int maxYear = maxDate.get(Calendar.YEAR);
        int maxMonth = selectedYear == maxYear ? maxDate.get(Calendar.MONTH) + 1 : 12;
        // 月份数据源
        List<String> monthDataList = new ArrayList<>();
        for (int i = minMonth; i <= maxMonth; i++) {
            monthDataList.add(formatMonth(i));
        }
        if (!monthDataList.contains(formatMonth(selectedMonth))) {
            // A month outside the new list moves to the nearer end. In the example above, a
            // selected month of 1 becomes 3.
            if (selectedMonth < minMonth) {
                selectedMonth = minMonth;
            } else {
                selectedMonth = maxMonth;
            }
        }
        int selectedPosition = monthDataList.indexOf(formatMonth(selectedMonth));
        if (monthPicker != null) {
            monthPicker.setData(monthDataList);
            monthPicker.setSelectedItemPosition(selectedPosition, false);
            // The position is mapped back to the month value, so selectedMonth agrees with the
            // wheel.
            selectedMonth = selectedPosition + minMonth;
            monthPicker.setOnItemSelectedListener(new MonthWheelListener(this, minMonth));
        }
    }

    public final void updateDayWheel() {
        // 年最小年
        int minYear = minDate.get(Calendar.YEAR);
        int minMonth = minDate.get(Calendar.MONTH) + 1;
        // The day range is cut only when both the year and the month match a boundary. Otherwise
        // it starts at 1.
        int minDay = selectedYear == minYear && selectedMonth == minMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1;
        int maxYear = maxDate.get(Calendar.YEAR);
        int maxMonth = maxDate.get(Calendar.MONTH) + 1;
        int maxDay;
        if (selectedYear == maxYear && selectedMonth == maxMonth) {
            maxDay = maxDate.get(Calendar.DAY_OF_MONTH);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, selectedYear);
            calendar.set(Calendar.MONTH, selectedMonth - 1);
            // From the first of the month, rolling DATE back by one wraps within the same month to
            // its last day without changing the month. For February 2024 this gives 29.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.roll(Calendar.DATE, -1);
            maxDay = calendar.get(Calendar.DATE);
        }

        // 日期数据源
        List<String> dayDataList = new ArrayList<>();
        for (int i = minDay; i <= maxDay; i++) {
            dayDataList.add(formatDay(i));
        }
        if (!dayDataList.contains(formatDay(selectedDay))) {
            // A day past the new range moves to the nearer end. For example, day 31 becomes 30
            // after a change to April.
            if (selectedDay < minDay) {
                selectedDay = minDay;
            } else {
                selectedDay = maxDay;
            }
        }
        int selectedPosition = dayDataList.indexOf(formatDay(selectedDay));
        if (dayPicker != null) {
            dayPicker.setData(dayDataList);
            dayPicker.setSelectedItemPosition(selectedPosition, false);
            // minDay is the value at position 0, so a position plus minDay gives the day.
            dayPicker.setOnItemSelectedListener(new DayWheelListener(this, minDay));
        }
    }

    //Format month
    @NonNull
    public final String formatMonth(int month) {
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.ENGLISH, monthFormat, month);
    }

    //Format day
    @NonNull
    public final String formatDay(int day) {
        return String.format(Locale.ENGLISH, dayFormat, day);
    }

}
