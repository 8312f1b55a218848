/*
 * Completes a drop-down collapse once the close animation ends by hiding the panel and mask and
 * clearing the expanded flag, so the menu's state says collapsed only when the panel is actually
 * gone.
 */
package app.listeners2;

import android.animation.Animator;
import android.view.View;

import com.huawei.allmodules.widget.DropDownMenuView;

public final class DropDownAnimatorListener implements Animator.AnimatorListener
{
    public final DropDownMenuView view;

    public DropDownAnimatorListener(DropDownMenuView dropDownMenuView)
    {
        this.view = dropDownMenuView;
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        DropDownMenuView dropDownMenuView = this.view;
        // The panel is GONE rather than invisible, so it takes no layout space after closing.
        dropDownMenuView.dropDownPanel.setVisibility(View.GONE);
        View maskView = dropDownMenuView.maskView;
        // The mask is optional, so it is hidden only when present.
        if (maskView != null) {
            maskView.setVisibility(View.GONE);
        }
        dropDownMenuView.expanded = false;
    }

    @Override
    public void onAnimationCancel(Animator animator)
    {
    }

    @Override
    public void onAnimationRepeat(Animator animator)
    {
    }
}
