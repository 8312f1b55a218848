/*
 * Shows dialogs through the activity's support FragmentManager and idles the main looper after
 * each show, click or dismiss, so the fragment transactions run before the checks. TipsDialog is
 * set up through TipsParams. The loading dialog from DialogManager is counted in the fragment
 * list. DatePickerDialog is driven by a touch on its year wheel, to see the day list follow the
 * month length.
 */
package baseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.baselibs2.base.TipsDialog;
import com.huawei.common.widget.date.WheelPicker;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.common.widget.dialog.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Dialog buttons and their callbacks, the loading dialog and date picking. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Field initialisers run in order, so activity exists before its fragment manager is read.
     */
    private final FragmentManager fm = activity.getSupportFragmentManager();

    @Test
    public void tipsButtonsRunTheListenerThenDismiss() {
        TipsDialog.TipsParams params = new TipsDialog.TipsParams();
        params.contentText = "Delete?";
        params.leftText = "No";
        params.rightText = "Yes";
        List<View> clicked = new ArrayList<>();
        params.clickListener = clicked::add;
        TipsDialog dialog = new TipsDialog(params);
        dialog.show(fm, "tips");
        // Dialog fragments are committed asynchronously. Idling the main looper lets the
        // transaction run, so the dialog's views exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Delete?", dialog.contentView.getText().toString());
        // No title text was set, so the title view is hidden.
        assertEquals(View.GONE, dialog.titleView.getVisibility());
        dialog.rightButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, clicked.size());
        // The listener receives the clicked button itself. After it runs, the dialog is no longer
        // showing and its fragment has been removed.
        assertEquals(dialog.rightButton, clicked.get(0));
        assertFalse(dialog.showing);
        assertNull(fm.findFragmentByTag("tips"));
    }

    @Test
    public void leftButtonIsHiddenWithoutText() {
        TipsDialog.TipsParams params = new TipsDialog.TipsParams();
        params.rightText = "OK";
        TipsDialog dialog = new TipsDialog(params);
        dialog.show(fm, "tips");
        shadowOf(Looper.getMainLooper()).idle();
        // Without leftText the left button is gone, and only the right one shows.
        assertEquals(View.GONE, dialog.leftButton.getVisibility());
        assertEquals("OK", dialog.rightButton.getText().toString());
    }

    @Test
    public void loadingDialogShowsOnceAndDismisses() {
        DialogManager.showLoading(activity);
        shadowOf(Looper.getMainLooper()).idle();
        DialogManager.showLoading(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // A second showLoading while one is already up adds nothing, so exactly one fragment is
        // present.
        assertEquals(1, fm.getFragments().size());
        DialogManager.dismissLoading(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fm.getFragments().isEmpty());
    }

    @Test
    public void yearWheelChangesTheYearAndTheDayFollowsTheMonthLength() {
        Calendar min = date(2020, Calendar.JANUARY, 1);
        Calendar max = date(2025, Calendar.DECEMBER, 31);
        // The 2020-2025 range puts 2023 at year position 3, and February 2023 has 28 days.
        DatePickerDialog dialog = new DatePickerDialog(min, max, date(2023, Calendar.FEBRUARY, 28));
        dialog.show(fm, "date");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(dialog.yearPicker);
        assertEquals(3, dialog.yearPicker.getSelectedItemPosition());
        assertEquals(28, dialog.dayPicker.getData().size());

        // A tap below the middle row moves the year wheel one year on: 2024, a leap year.
        tapBelowMiddle(dialog.yearPicker);

        assertEquals(2024, dialog.selectedYear);
        // The month stays February, held here as 2 although Calendar.FEBRUARY is 1. Day 28 is
        // kept, and the day list grows to 29 for 2024.
        assertEquals(2, dialog.selectedMonth);
        assertEquals(28, dialog.selectedDay);
        assertEquals(29, dialog.dayPicker.getData().size());
    }

    /**
     * Measures the wheel at 300 px wide with unrestricted height and lays it out. It then sends a
     * down and an up 50 ms apart, 2 px above the bottom edge, so the touch lands on a row below
     * the middle.
     */
    private static void tapBelowMiddle(WheelPicker picker) {
        picker.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        picker.layout(0, 0, picker.getMeasuredWidth(), picker.getMeasuredHeight());
        float y = picker.getHeight() - 2f;
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /**
     * clear() wipes the time fields and the current time, so the calendar holds midnight of the
     * given date. The month is 0-based, as Calendar expects.
     */
    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }
}
