/*
 * Holds the activity for search item clicks and caps its history entries at the most recent ones.
 */
package app.search;

import com.huawei.allmodules.adapter.SearchAdapter;
import com.huawei.allmodules.ui.search.SearchActivity;
import com.huawei.baselibs2.bean.SearchEntity;

import java.util.List;

public final class SearchHistoryListener implements SearchAdapter.OnItemClickListener {

    public final SearchActivity activity;

    public SearchHistoryListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    // Keeps only the last 10 history entries
    public final void trimHistory() {
        SearchActivity searchActivity = this.activity;
        // With 13 entries the sublist runs from index 3 to 13, keeping the last ten. The result is
        // a view backed by the previous list.
        if (searchActivity.historyEntities.size() > 10) {
            List<SearchEntity> list = searchActivity.historyEntities;
            searchActivity.historyEntities = list.subList(list.size() - 10, searchActivity.historyEntities.size());
        }
    }
}
