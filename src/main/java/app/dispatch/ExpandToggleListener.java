/*
 * Expands or collapses a section of the history detail screen when its toggle is clicked,
 * animating the content's height. The expanded state lives in the toggle view's tag, where "true"
 * means expanded, and CollapseEndListener and ExpandEndListener set it when each animation ends.
 * The full height to expand to is read from the content view's tag, and HeightUpdateListener
 * applies each animated value.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.allmodules.ui.history.HistoryDetailActivity;
import com.huawei.payment.allmodules.R;

public final class ExpandToggleListener implements View.OnClickListener {
    public final HistoryDetailActivity activity;
    public final ImageView arrowView;
    public final LinearLayout contentView;
    public final LinearLayout toggleView;

    public ExpandToggleListener(HistoryDetailActivity activity, LinearLayout toggleView, ImageView arrowView, LinearLayout contentView) {
        this.activity = activity;
        this.toggleView = toggleView;
        this.arrowView = arrowView;
        this.contentView = contentView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = HistoryDetailActivity.INITIAL_STATE;
        this.activity.getClass();
        LinearLayout toggleView = this.toggleView;
        // Any tag other than "true", including null, counts as collapsed.
        boolean expanded = "true".equals(toggleView.getTag());
        ImageView arrowView = this.arrowView;
        LinearLayout contentView = this.contentView;
        if (expanded) {
            arrowView.setImageResource(R.mipmap.icon_arrow_up_gray);
            // Collapse runs from the current height down to 0, and the view is hidden only when it
            // ends.
            ValueAnimator collapse = ValueAnimator.ofInt(contentView.getHeight(), 0);
            collapse.addUpdateListener(new HeightUpdateListener(contentView));
            collapse.addListener(new CollapseEndListener(contentView, toggleView));
            collapse.start();
            return;
        }
        arrowView.setImageResource(R.mipmap.icon_arrow_down);
        // The content must be visible before it grows from 0. Its tag must hold an Integer height:
        // a tag of 480 animates the height from 0 to 480.
        contentView.setVisibility(View.VISIBLE);
        ValueAnimator expand = ValueAnimator.ofInt(0, ((Integer) contentView.getTag()).intValue());
        expand.addUpdateListener(new HeightUpdateListener(contentView));
        expand.addListener(new ExpandEndListener(toggleView));
        expand.start();
    }
}
