/*
 * Shows a bottom sheet of three cyclic wheels for year, month and day that limits the choice to
 * dates from 120 to 18 years before today. onViewCreated reads today's date, builds the wheels and
 * selects the latest allowed date. The scroll listeners recompute selectedYear and selectedMonth
 * from the wheel positions, narrow the month and day ranges at the two boundary years, and rebuild
 * the adapters. Confirm formats the wheels as a year-MM-dd string and passes it as a JSON date
 * field to the listener's callback.
 */
package com.huawei.baselibs2.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import app.listeners.DateAndContractListener;
import com.huawei.baselibs2.R;
import com.huawei.baselibs2.base.BaseDialog;
import com.huawei.baselibs2.widget.wheelview.WheelView;

import callback.JsonCallback;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import wheel.WheelScrollListener;

import adapter.NumberWheelAdapter;

import logging.ViewLibsLogger;

public class DatePickDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Once onViewCreated runs, birthMonth holds today's month, 0-based from Calendar.MONTH, and
     * birthDay holds today's day. Both ends of the allowed range use them.
     */
    public int birthMonth = 0;
    public int birthDay = 1;
    public int minYear = 0;
    public int minMonth = 1;
    public int maxYear = 0;
    public int maxDay;
    public int minDay;
    public int maxMonth = 1;
    public int selectedYear;
    public int selectedMonth = 0;
    public int currentYear;
    public WheelView yearWheel;
    public WheelView dayWheel;
    public WheelView monthWheel;
    public Context context;
    public OnDateSelectListener listener;
    public String title;
    public NumberWheelAdapter dayAdapter;
    public NumberWheelAdapter monthAdapter;
    public NumberWheelAdapter yearAdapter;

    public WheelScrollListener yearChangeListener = new WheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            // Year items start at currentYear - 120, so item i is that year plus i. For example,
            // item 102 is currentYear - 18.
            selectedYear = yearWheel.getCurrentItem() + currentYear - 120;
            selectedMonth = monthWheel.getCurrentItem() + 1;
            if (selectedYear == minYear) {
                // In minYear the month wheel starts at birthMonth + 1, so its item 0 is that
                // month. A sum above 12 is clamped to 12.
                selectedMonth = monthWheel.getCurrentItem() + birthMonth + 1;
                if (selectedMonth > 12) {
                    selectedMonth = 12;
                }

            } else {
                selectedMonth = monthWheel.getCurrentItem() + 1;

            }
            // The month range is recomputed before the wheel is rebuilt, so the selected month
            // stays inside it. With birthMonth 4, landing on maxYear gives months 1 to 5, so a
            // selectedMonth of 9 becomes 5 and the wheel is set to item 5 - 1 = 4.
            updateMonthRange();
            if (selectedMonth > maxMonth) {
                selectedMonth = maxMonth;
            }
            updateMonthWheel(minMonth, maxMonth);
            monthWheel.setCurrentItem(selectedMonth - minMonth);
            // The day range depends on the new month, so it is rebuilt after the month wheel; the
            // day wheel's position is not changed here.
            updateDayRange();
            updateDayWheel(minDay, maxDay);
        }
    };
    public WheelScrollListener monthChangeListener = new WheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            // Only the month wheel moved, so the month range stays as it is. The day range is
            // recomputed because the month length and the boundary days change with the month.
            selectedYear = yearWheel.getCurrentItem() + currentYear - 120;
            if (selectedYear == minYear) {
                selectedMonth = monthWheel.getCurrentItem() + birthMonth + 1;
            } else {
                selectedMonth = monthWheel.getCurrentItem() + 1;
            }
            updateDayRange();
            updateDayWheel(minDay, maxDay);
        }
    };

    public DatePickDialog(String title, Context context) {
        this.context = context;
        this.title = title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.date_select_dialog;
    }

    /**
     * Builds a new adapter for days startDay to endDay, shown as two digits, on each call.
     */
    public final void updateDayWheel(int startDay, int endDay) {
        dayAdapter = new NumberWheelAdapter(this.context, startDay, endDay, "%02d");
        this.context.getResources().getString(R.string.baselib_day);
        dayWheel.setViewAdapter(dayAdapter);
    }

    public final void updateDayRange() {
        // In minYear's first allowed month, days run from today's day to the end of the month. In
        // maxYear's last allowed month they run from 1 to today's day. Every other month offers
        // all its days.
        if (selectedYear == minYear && selectedMonth == minMonth) {
            maxDay = getDaysInMonth(selectedYear, selectedMonth);
            minDay = birthDay;
        } else if (selectedYear == maxYear && selectedMonth == maxMonth) {
            maxDay = birthDay;
            minDay = 1;
        } else {
            maxDay = getDaysInMonth(selectedYear, selectedMonth);
            minDay = 1;
        }
    }

    public final void updateMonthRange() {
        // minYear starts at today's month, since birthMonth + 1 converts from 0-based, and maxYear
        // ends at it. Every year in between offers all twelve months.
        if (this.selectedYear == this.minYear) {
            this.minMonth = birthMonth + 1;
            this.maxMonth = 12;
        } else if (this.selectedYear == this.maxYear) {
            this.minMonth = 1;
            this.maxMonth = birthMonth + 1;
        } else {
            this.minMonth = 1;
            this.maxMonth = 12;
        }
    }

    /**
     * Both bounds are 1-based months, whatever the parameter names say.
     */
    public final void updateMonthWheel(int minDay, int maxDay) {
        this.monthAdapter = new NumberWheelAdapter(this.context, minDay, maxDay, "%02d");
        this.context.getResources().getString(R.string.baselib_month);
        this.monthWheel.setViewAdapter(this.monthAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Bottom-anchored and full width. This replaces the base class's
                // centred, non-cancelable setup.
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setWindowAnimations(R.style.BottomAnimation);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = (TextView) view.findViewById(R.id.choose_coupon_title);
        TextView cancle = (TextView) view.findViewById(R.id.textcancle);
        TextView confirm = (TextView) view.findViewById(R.id.textconfirm);
        title.setText(this.title);
        Calendar now = Calendar.getInstance();
        // Both ends of the range fall on today's month and day, in years currentYear - 120 and
        // currentYear - 18.
        currentYear = now.get(Calendar.YEAR);
        birthMonth = now.get(Calendar.MONTH);
        birthDay = now.get(Calendar.DAY_OF_MONTH);
        maxYear = currentYear - 18;
        minYear = currentYear - 120;

        this.yearWheel = (WheelView) view.findViewById(R.id.year);
        this.yearAdapter = new NumberWheelAdapter(this.context, minYear, maxYear);
        this.context.getResources().getString(R.string.baselib_year);
        this.yearWheel.setViewAdapter(this.yearAdapter);
        this.yearWheel.setCyclic(true);
        this.yearWheel.scrollingListeners.add(this.yearChangeListener);
        selectedYear = maxYear;
        // Item maxYear - minYear is 102, the last item, so the dialog opens on the latest allowed
        // year.
        this.yearWheel.setCurrentItem(maxYear - minYear);
        this.monthWheel = (WheelView) view.findViewById(R.id.month);
        this.monthWheel.setCyclic(true);
        this.monthWheel.scrollingListeners.add(this.monthChangeListener);
        updateMonthRange();
        // selectedYear is maxYear here, so months run from 1 to today's month, and item birthMonth
        // is today's month.
        updateMonthWheel(this.minMonth, birthMonth + 1);
        this.monthWheel.setCurrentItem(birthMonth);
        this.dayWheel = (WheelView) view.findViewById(R.id.day);
        this.dayWheel.setCyclic(true);
        // selectedMonth is still 0 here, so updateDayRange takes its last branch and sets minDay
        // to 1, the value the confirm handler later adds to the day item.
        updateDayRange();
        // Days run from 1 to today's day, and item birthDay - 1 selects today.
        updateDayWheel(1, birthDay);
        this.dayWheel.setCurrentItem(birthDay - 1);
        this.yearWheel.setVisibleItems(7);
        this.monthWheel.setVisibleItems(7);
        this.dayWheel.setVisibleItems(7);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dismiss runs on the main thread 200 ms after the tap.
                ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Dialog dialog = DatePickDialog.this.getDialog();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }, 200);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Dialog dialog = DatePickDialog.this.getDialog();
                        if (dialog == null) {
                            return;
                        }
                        dialog.dismiss();
                        ViewLibsLogger.d("TAG", "getSelectBirthday: " + minMonth);
                        ViewLibsLogger.d("TAG", "getSelectBirthday: " + minDay);
                        ViewLibsLogger.d("TAG", "getSelectBirthday: " + selectedMonth);
                        ViewLibsLogger.d("TAG", "getSelectBirthday: " + dayWheel.getCurrentItem());
                        // The month is recomputed from the wheel as in the scroll listeners,
                        // except that in minYear a sum above 12 falls back to item + 1 instead of
                        // being clamped to 12.
                        if (selectedYear == minYear) {
                            selectedMonth = monthWheel.getCurrentItem() + birthMonth + 1;
                            if (selectedMonth > 12) {
                                selectedMonth = monthWheel.getCurrentItem() + 1;
                            }
                        } else {
                            selectedMonth = monthWheel.getCurrentItem() + 1;
                        }
                        // The day is the day item plus minDay, because the day wheel may start
                        // above 1. For example, year item 102, month 5 and day item 14 with minDay
                        // 1 give currentYear - 18 followed by -05-15. Month and day are padded to
                        // two digits; the year is not.
                        String selectBirthday = (yearWheel.getCurrentItem() + currentYear - 120) + "-" + (selectedMonth < 10 ? ("0" + selectedMonth) : selectedMonth) + "-" + (dayWheel.getCurrentItem() + minDay < 10 ? ("0" + (dayWheel.getCurrentItem() + minDay)) : dayWheel.getCurrentItem() + minDay + "");
                        ViewLibsLogger.d("TAG", "getSelectBirthday: " + selectBirthday);
                        if (DatePickDialog.this.listener != null) {
                            // The listener must be a DateAndContractListener whose d field is a JsonCallback. Any
                            // other type throws ClassCastException.
                            JsonCallback callback = (JsonCallback) ((DateAndContractListener) DatePickDialog.this.listener).d;
                            // The callback receives an object whose only key is date.
                            JSONObject result = new JSONObject();
                            try {
                                result.put("date", selectBirthday);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            callback.onResult(result);
                        }
                    }
                }, 200);
            }
        });
    }

    public final int getDaysInMonth(int year, int month) {
        // Every year divisible by 4 counts as a leap year and gets 29 days in month 2. Months are
        // 1-based, and any value outside 1 to 12, such as the initial 0, falls to the default of
        // 30.
        boolean isLeap = year % 4 == 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                return isLeap ? 29 : 28;
            default:
                return 30;
        }
    }

    /**
     * Declares no methods; the confirm handler reaches the callback by casting the listener to
     * DateAndContractListener.
     */
    public interface OnDateSelectListener {
    }
}
