package app.dispatch;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.allmodules.ui.history.HistoryDetailActivity;
import com.huawei.payment.allmodules.R;

/**
 * Expands or collapses contentView with a height animation. toggleView's tag holds the state:
 * "true" means expanded, and any other tag, including null, means collapsed.
 */
public final class ExpandToggleListener implements View.OnClickListener {
    public final HistoryDetailActivity activity;
    public final ImageView arrowView;
    public final LinearLayout contentView;
    public final LinearLayout toggleView;

    public ExpandToggleListener(HistoryDetailActivity historyDetailActivity, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2) {
        this.activity = historyDetailActivity;
        this.toggleView = linearLayout;
        this.arrowView = imageView;
        this.contentView = linearLayout2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = HistoryDetailActivity.INITIAL_STATE;
        this.activity.getClass();
        LinearLayout linearLayout = this.toggleView;
        // The tag changes only when an animation ends. A second tap during an animation reads the
        // old state and starts another animation.
        boolean zEquals = "true".equals(linearLayout.getTag());
        ImageView imageView = this.arrowView;
        LinearLayout linearLayout2 = this.contentView;
        if (zEquals) {
            imageView.setImageResource(R.mipmap.icon_arrow_up_gray);
            // Collapse runs from the current height down to 0. CollapseEndListener then hides the
            // view and stores "false".
            ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(linearLayout2.getHeight(), 0);
            valueAnimatorOfInt.addUpdateListener(new HeightUpdateListener(linearLayout2));
            valueAnimatorOfInt.addListener(new CollapseEndListener(linearLayout2, linearLayout));
            valueAnimatorOfInt.start();
            return;
        }
        imageView.setImageResource(R.mipmap.icon_arrow_down);
        // The view must be visible before it grows, since a collapse leaves it GONE.
        linearLayout2.setVisibility(View.VISIBLE);
        // contentView's tag must hold its full height as an Integer, or this cast fails.
        ValueAnimator valueAnimatorOfInt2 = ValueAnimator.ofInt(0, ((Integer) linearLayout2.getTag()).intValue());
        valueAnimatorOfInt2.addUpdateListener(new HeightUpdateListener(linearLayout2));
        valueAnimatorOfInt2.addListener(new ExpandEndListener(linearLayout));
        valueAnimatorOfInt2.start();
    }
}
