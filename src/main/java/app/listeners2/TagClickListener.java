/*
 * Toggles a tag's selection in a TagFlowLayout within its maxSelectCount limit, keeping
 * selectedPositions in step with the checked children, then, if a tag click listener is set,
 * routes to the search history entry at this tag's position and closes the search screen.
 */
package app.listeners2;

import android.view.View;

import app.route.Router;
import app.search.SearchTagClickListener;
import com.huawei.allmodules.ui.search.SearchActivity;
import com.huawei.allmodules.widget.SelectableList;
import com.huawei.allmodules.widget.TagFlowLayout;
import com.huawei.allmodules.widget.TagView;

import java.util.HashSet;

public final class TagClickListener implements View.OnClickListener
{
    public final TagFlowLayout flowLayout;
    public final TagView tagView;
    /**
     * The tag's index, used both in selectedPositions and in the search history list.
     */
    public final int position;

    public TagClickListener(TagFlowLayout tagFlowLayout, TagView tagView, int i)
    {
        this.flowLayout = tagFlowLayout;
        this.tagView = tagView;
        this.position = i;
    }

    @Override
    public void onClick(View view)
    {
        TagFlowLayout flowLayout = this.flowLayout;
        flowLayout.getClass();
        TagView tagView = this.tagView;
        boolean isChecked = tagView.isChecked();
        HashSet hashSet = flowLayout.selectedPositions;
        int i = this.position;
        if (!isChecked) {
            // Single-select with one tag already chosen swaps the choice: with maxSelectCount 1
            // and set {2}, clicking tag 5 unchecks tag 2 and leaves the set as {5}.
            if (flowLayout.maxSelectCount == 1 && hashSet.size() == 1) {
                Integer num = (Integer) hashSet.iterator().next();
                TagView childAt = (TagView) flowLayout.getChildAt(num.intValue());
                num.intValue();
                childAt.setChecked(false);
                SelectableList selectableList = flowLayout.adapter;
                childAt.getTagView();
                selectableList.getClass();
                flowLayout.setChildChecked(tagView);
                hashSet.remove(num);
                hashSet.add(Integer.valueOf(i));
            } else {
                int maxSelectCount = flowLayout.maxSelectCount;
                // A limit of zero or less means no limit; with maxSelectCount 3 and three tags
                // chosen, the click selects nothing.
                if (maxSelectCount <= 0 || hashSet.size() < maxSelectCount) {
                    flowLayout.setChildChecked(tagView);
                    hashSet.add(Integer.valueOf(i));
                }
            }
        } else {
            // Clicking a checked tag unchecks it and drops its position from the set.
            tagView.setChecked(false);
            SelectableList selectableList2 = flowLayout.adapter;
            tagView.getTagView();
            selectableList2.getClass();
            hashSet.remove(Integer.valueOf(i));
        }
        TagFlowLayout.OnTagClickListener listener = flowLayout.tagClickListener;
        if (listener != null) {
            // The listener must be a SearchTagClickListener, or the cast throws
            // ClassCastException.
            SearchActivity activity = ((SearchTagClickListener) listener).activity;
            // Routing runs even when the limit blocked the selection, and the position must be a
            // valid index in historyEntities.
            Router.route(activity, activity.historyEntities.get(i).getExecute(), null, null);
            activity.finish();
        }
    }
}
