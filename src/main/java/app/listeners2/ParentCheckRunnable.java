/*
 * Checks on a later run that the drop-down menu sits inside a FrameLayout; a null parent fails the
 * instanceof test, so it throws too.
 */
package app.listeners2;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.allmodules.widget.DropDownMenuView;

public final class ParentCheckRunnable implements Runnable
{
    public final DropDownMenuView view;

    public ParentCheckRunnable(DropDownMenuView dropDownMenuView)
    {
        this.view = dropDownMenuView;
    }

    @Override
    public void run()
    {
        // A parent that is not a ViewGroup makes the cast throw ClassCastException before the
        // check runs.
        if (!(((ViewGroup) view.getParent()) instanceof FrameLayout)) {
            throw new RuntimeException("ParentView must is FrameLayout ");
        }
    }
}
