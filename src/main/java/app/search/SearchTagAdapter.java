/*
 * Tag adapter over the given keyword strings, which are handed to SelectableList; it keeps a
 * reference to the search activity.
 */
package app.search;

import com.huawei.allmodules.ui.search.SearchActivity;
import com.huawei.allmodules.widget.SelectableList;

import java.util.ArrayList;

public final class SearchTagAdapter extends SelectableList<String> {

    public final SearchActivity activity;

    public SearchTagAdapter(SearchActivity searchActivity, ArrayList<String> arrayList) {
        super(arrayList);
        this.activity = searchActivity;
    }
}
