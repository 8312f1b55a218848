/*
 * Tests the year, month and day wheels of ScheduleDatePickerDialog, built from three dates. Going
 * by the assertions, the first date sets the earliest year, the second is the latest date allowed,
 * and the third is a default that lies beyond it. The en qualifier fixes the locale in which the
 * wheels' text is made.
 */
package com.huawei.baselibs2.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;

/**
 * The date wheels of the schedule picker: a default after the latest date is pulled back to it,
 * and in the latest date's year and month only the months and days up to it are offered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class ScheduleDatePickerDialogTest {

    /**
     * Takes a 1-based month and turns it into Calendar's 0-based one; the time is fixed at 10:30
     * so that only the date varies.
     */
    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day, 10, 30);
        return calendar;
    }

    @Test
    public void theWheelsStopAtTheLatestDate() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        ScheduleDatePickerDialog dialog = new ScheduleDatePickerDialog(date(2023, 11, 20), date(2024, 3, 5), date(2024, 6, 1));
        dialog.show(activity.getSupportFragmentManager(), "ScheduleDatePickerDialog");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("2023", "2024"), dialog.binding.wheelyear.getData());
        // Position 1 is 2024, the year of the pulled-back default.
        assertEquals(1, dialog.binding.wheelyear.getSelectedItemPosition());
        // In 2024 the months end at March, the latest date's month, so only 1 to 3 are offered.
        assertEquals(Arrays.asList("1", "2", "3"), dialog.binding.wheelMonth.getData());
        assertEquals(Arrays.asList("1", "2", "3", "4", "5"), dialog.binding.wheelDay.getData());
        // The days stop at 5, the latest date's day, and position 4 selects day 5: the June 1
        // default has been pulled back to March 5.
        assertEquals(4, dialog.binding.wheelDay.getSelectedItemPosition());
        Calendar selected = dialog.getSelectedDate();
        assertEquals(2024, selected.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, selected.get(Calendar.MONTH));
        assertEquals(5, selected.get(Calendar.DAY_OF_MONTH));
    }
}
