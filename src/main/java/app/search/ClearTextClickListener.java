/*
 * Resets the search field on click: it clears the text, hides the result list and lets the
 * activity redraw its history.
 */
package app.search;

import android.view.View;

import com.huawei.payment.allmodules.databinding.ActivitySearchBinding;
import com.huawei.allmodules.ui.search.SearchActivity;

public final class ClearTextClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public ClearTextClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity searchActivity = this.activity;
        ActivitySearchBinding activitySearchBinding = searchActivity.binding;
        // With a TextWatcher attached, setText fires onTextChanged with an empty sequence before
        // the lines below run.
        activitySearchBinding.edittext.setText("");
        activitySearchBinding.listview.setVisibility(View.GONE);
        SearchActivity.refreshHistory(searchActivity);
    }
}
