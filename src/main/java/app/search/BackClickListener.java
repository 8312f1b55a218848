/*
 * Closes the search screen by finishing the given activity whenever the attached view is clicked.
 */
package app.search;

import android.view.View;

import com.huawei.allmodules.ui.search.SearchActivity;

public final class BackClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public BackClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
