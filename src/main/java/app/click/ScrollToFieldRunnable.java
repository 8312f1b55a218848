package app.click;

import android.view.View;

import com.huawei.allmodules.ui.addstaff.AddStaffActivity;

/**
 * Scrolls the add-staff form so that the field that failed its check is at the top.
 */
public final class ScrollToFieldRunnable implements Runnable {
    public final AddStaffActivity activity;
    public final View field;

    public ScrollToFieldRunnable(AddStaffActivity activity, View field) {
        this.activity = activity;
        this.field = field;
    }

    @Override
    public void run() {
        activity.binding.scrollView.smoothScrollTo(0, field.getTop());
    }
}
