package com.huawei.allmodules.ui.addstaff;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The add-staff form's date of birth: its picker opens at the latest date allowed (18 years ago
 * today) while none is chosen, and its confirm puts the day in the field as yyyy-MM-dd.
 */
@RunWith(RobolectricTestRunner.class)
public class AddStaffBirthDateTest {
    @Test
    public void pickerStartsEighteenYearsBackAndFillsTheField() {
        Application application = RuntimeEnvironment.getApplication();
        Utils.init(application);
        app.context.AppContext.getInstance().context = application;
        AddStaffActivity screen = Robolectric.buildActivity(AddStaffActivity.class).setup().get();

        screen.binding.secondLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ScheduleDatePickerDialog picker = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ScheduleDatePickerDialog) {
                picker = (ScheduleDatePickerDialog) fragment;
            }
        }
        picker.binding.btnConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Calendar latest = Calendar.getInstance();
        latest.add(Calendar.YEAR, -18);
        String expected = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(latest.getTime());
        assertEquals(expected, screen.binding.secondLayout.getText().toString());
        assertEquals(latest.get(Calendar.YEAR), screen.selectedBirthDate.get(Calendar.YEAR));
    }
}
