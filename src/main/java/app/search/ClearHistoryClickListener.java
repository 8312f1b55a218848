/*
 * Clears the saved search history on click. It blanks the stored value under the activity's
 * history key, hides the history label and the delete button, and empties the keyword list. It
 * then refreshes the tag layout so no tags remain and drops the activity's history entries.
 */
package app.search;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.payment.allmodules.databinding.ActivitySearchBinding;
import com.huawei.allmodules.ui.search.SearchActivity;
import com.huawei.allmodules.widget.SelectableList;
import com.huawei.allmodules.widget.TagFlowLayout;

public final class ClearHistoryClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public ClearHistoryClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        SPUtils.getInstance().put(SearchActivity.getHistoryKey(), "", false);
        SearchActivity searchActivity = this.activity;
        ActivitySearchBinding activitySearchBinding = searchActivity.binding;
        activitySearchBinding.histroytext.setVisibility(View.GONE);
        activitySearchBinding.deletehistory.setVisibility(View.GONE);
        searchActivity.keywords.clear();
        // The tag layout listening to the adapter drops its selection and rebuilds its tags
        SelectableList.OnDataChangedListener listener = searchActivity.tagAdapter.onDataChangedListener;
        if (listener != null) {
            // The cast assumes the adapter's data listener is the TagFlowLayout itself. Selections
            // are cleared before the reload so that no stale position points past the now empty
            // keyword list.
            TagFlowLayout layout = (TagFlowLayout) listener;
            layout.selectedPositions.clear();
            layout.reloadTags();
        }
        searchActivity.historyEntities.clear();
        searchActivity.historyEntities = null;
    }
}
