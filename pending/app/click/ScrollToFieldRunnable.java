package app.click;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.allmodules.ui.addstaff.AddStaffActivity;

/**
 * 滚动到表单字段位置的Runnable
 */
public final class ScrollToFieldRunnable implements Runnable {
    private final AddStaffActivity activity;
    private final View layout;

    public ScrollToFieldRunnable(AddStaffActivity activity, ConstraintLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    /**
     * Leaves a 20 px gap below the top bar. For example, a field at y=500 with a 120 px bar
     * scrolls to 360.
     */
    @Override
    public final void run() {
        // 滚动到目标字段位置
        activity.binding.scrollView.smoothScrollTo(0,
                (int) layout.getY() - activity.binding.topBar.getHeight() - 20);
    }
}
