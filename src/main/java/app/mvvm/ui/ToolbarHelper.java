/*
 * Adds a toolbar to an activity's content view on first use and sets its title on every call. The
 * toolbar is found again by its tag, so repeat calls only change the title text. When a view
 * tagged TAG_STATUS_BAR is present, the toolbar is pushed below it by the status bar height and
 * copies that view's background. After the toolbar is added, a posted ToolbarTopMarginAdjuster
 * shifts the earlier children down once the toolbar has been laid out.
 */
package app.mvvm.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.payment.mvvm.R;

import app.click.ClickDispatcher;

/**
 * Toolbar 帮助类
 */
public final class ToolbarHelper {

    public static void setToolbarTitle(FragmentActivity activity, String title, @LayoutRes int toolbarLayoutId) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View statusView = contentView.findViewWithTag("TAG_STATUS_BAR");
        // The offset is BarUtils.getStatusBarHeight() only when a TAG_STATUS_BAR view exists, otherwise it is 0.
        int statusHeight = statusView != null ? BarUtils.getStatusBarHeight() : 0;
        View toolbarView = contentView.findViewWithTag("tag_toolbar");
        if (toolbarView == null) {
            // add toolbar.
            toolbarView = LayoutInflater.from(activity).inflate(toolbarLayoutId, contentView, false);
            toolbarView.setTag("tag_toolbar");
            // Inflating with contentView as parent gives layout params generated by it, which this
            // cast treats as margin params.
            ViewGroup.MarginLayoutParams lp0 = (ViewGroup.MarginLayoutParams) toolbarView.getLayoutParams();
            lp0.topMargin += statusHeight;
            toolbarView.setLayoutParams(lp0);
            toolbarView.findViewById(R.id.ivBack).setOnClickListener(new ClickDispatcher(activity, 20));
            if (statusView != null) {
                toolbarView.setBackground(statusView.getBackground());
            }

            // Added as the last child, so the adjuster's scan covers every earlier child before it
            // meets the toolbar.
            contentView.addView(toolbarView);

            // push the other children below the toolbar.
            toolbarView.post(new ToolbarTopMarginAdjuster(statusHeight, toolbarView, contentView));
        }

        TextView textView = toolbarView.findViewById(R.id.tvTitle);
        textView.setText(title);
    }
}
