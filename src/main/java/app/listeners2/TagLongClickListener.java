/*
 * Long presses on a tag return false, so they are not consumed and pass on to the view's default
 * long-click handling.
 */
package app.listeners2;

import android.view.View;

import com.huawei.allmodules.widget.TagFlowLayout;
import com.huawei.allmodules.widget.TagView;

public final class TagLongClickListener implements View.OnLongClickListener
{
    public final TagFlowLayout flowLayout;

    /**
     * Only the layout is kept; the tag view and position are unused.
     */
    public TagLongClickListener(TagFlowLayout tagFlowLayout, TagView tagView, int i)
    {
        this.flowLayout = tagFlowLayout;
    }

    @Override
    public boolean onLongClick(View view)
    {
        flowLayout.getClass();
        return false;
    }
}
