/*
 * Closes an expanded drop-down menu on click: the panel's translationX runs from 1 to 0 and the
 * mask's alpha fades from 1 to 0, both over the menu's duration, while DropDownAnimatorListener
 * hides both views and clears expanded when the panel animation ends.
 */
package app.listeners2;

import android.animation.ObjectAnimator;
import android.view.View;

import com.huawei.allmodules.widget.DropDownMenuView;

public final class DropDownClickListener implements View.OnClickListener
{
    public final DropDownMenuView view;

    public DropDownClickListener(DropDownMenuView dropDownMenuView)
    {
        this.view = dropDownMenuView;
    }

    @Override
    public void onClick(View clicked)
    {
        DropDownMenuView dropDownMenuView = this.view;
        // A click while collapsed, or with no panel, does nothing.
        if (dropDownMenuView.expanded && dropDownMenuView.dropDownPanel != null) {
            ObjectAnimator clone = ObjectAnimator.ofFloat(
                    dropDownMenuView.dropDownPanel, "translationX", 1.0f, 0.0f);
            clone.setDuration(dropDownMenuView.duration);
            clone.setInterpolator(dropDownMenuView.interpolator);
            // Only the panel animation carries the end listener, so the collapse state is
            // finalized once.
            clone.addListener(new DropDownAnimatorListener(dropDownMenuView));
            clone.start();
            ObjectAnimator maskAnim = ObjectAnimator.ofFloat(
                    dropDownMenuView.maskView, "alpha", 1.0f, 0.0f);
            maskAnim.setDuration(dropDownMenuView.duration);
            maskAnim.start();
        }
    }
}
