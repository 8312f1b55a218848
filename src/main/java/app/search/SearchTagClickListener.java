/*
 * Tag click listener holding the search activity; the class body declares no methods of its own.
 */
package app.search;

import com.huawei.allmodules.ui.search.SearchActivity;
import com.huawei.allmodules.widget.TagFlowLayout;

public final class SearchTagClickListener implements TagFlowLayout.OnTagClickListener {

    public final SearchActivity activity;

    public SearchTagClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
