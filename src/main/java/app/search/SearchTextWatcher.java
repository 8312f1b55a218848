/*
 * Drives live search on each edit of the query. Empty text clears the results and shows the
 * history again. Any other text gathers the function ids HomeViewModel currently offers and keeps
 * the loaded service maps whose localized title contains the query and whose id or parent id is
 * offered. It then sorts them, fills the activity's adapter data and switches between the list,
 * the history and the no-result view.
 */
package app.search;

import android.view.View;
import com.huawei.payment.allmodules.databinding.ActivitySearchBinding;
import com.huawei.allmodules.ui.search.SearchActivity;
import com.huawei.baselibs2.bean.SearchEntity;
import com.huawei.digitalpayment.partner.homev3.entity.FunctionGroup;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;
import com.huawei.digitalpayment.partner.homev3.viewmodel.HomeViewModel;

import function.FunctionUtils;
import app.locale.LanguageManager;
import watcher.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SearchTextWatcher extends SimpleTextWatcher {

    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        SearchActivity searchActivity = this.activity;
        // For an empty query, both result lists are cleared before notifying, so the adapter shows
        // nothing.
        if (charSequence.length() == 0) {
            ActivitySearchBinding activitySearchBinding = searchActivity.binding;
            activitySearchBinding.imageview.setVisibility(View.GONE);
            searchActivity.adapterData.clear();
            searchActivity.searchEntities.clear();
            searchActivity.adapter.notifyDataSetChanged();
            // History views come back only when stored keywords exist; otherwise they keep
            // whatever visibility they had.
            if (searchActivity.keywords.size() > 0) {
                activitySearchBinding.histroytext.setVisibility(View.VISIBLE);
                activitySearchBinding.deletehistory.setVisibility(View.VISIBLE);
                activitySearchBinding.flSearchRecords.setVisibility(View.VISIBLE);
            }
            SearchActivity.refreshHistory(searchActivity);
            return;
        }
        ActivitySearchBinding binding = searchActivity.binding;
        binding.imageview.setVisibility(View.VISIBLE);
        // The query is read from the edit text and is lowercased only at comparison time.
        String lowerCase = binding.edittext.getText().toString();
        searchActivity.searchEntities.clear();
        searchActivity.adapterData.clear();
        List<Map<String, Object>> serviceMaps = searchActivity.historyMaps;
        ArrayList results = new ArrayList();
        // Selects which title key to match; for example, a code of fr selects the title_fr entry.
        String languageCode = LanguageManager.instance.getLanguageCode();
        HomeViewModel homeViewModel = HomeViewModel.getInstance();
        // Any of these LiveData values may be null before it is first set, hence the null checks
        // below.
        Map<String, HomeFunction> functionMap = homeViewModel.functionMapLiveData.getValue();
        List<FunctionGroup> displayedGroups = homeViewModel.displayedGroupsLiveData.getValue();
        List<FunctionGroup> groups = homeViewModel.groupsLiveData.getValue();
        List<FunctionGroup> sortedGroups = homeViewModel.sortedGroupsLiveData.getValue();
        List<FunctionGroup> pendingGroups = homeViewModel.pendingGroupsLiveData.getValue();
        List<HomeFunction> functions = homeViewModel.functionsLiveData.getValue();
        // Ids are appended from every source without deduplication, so one id can appear several
        // times.
        ArrayList availableIds = new ArrayList();
        if (displayedGroups != null && !displayedGroups.isEmpty()) {
            for (FunctionGroup functionGroup : displayedGroups) {
                FunctionUtils.collectFuncIds(availableIds, functionGroup.getList());
            }
        }
        if (groups != null && !groups.isEmpty()) {
            for (FunctionGroup functionGroup : groups) {
                FunctionUtils.collectFuncIds(availableIds, functionGroup.getList());
            }
        }
        if (sortedGroups != null && !sortedGroups.isEmpty()) {
            for (FunctionGroup functionGroup : sortedGroups) {
                FunctionUtils.collectFuncIds(availableIds, functionGroup.getList());
            }
        }
        if (pendingGroups != null && !pendingGroups.isEmpty()) {
            for (FunctionGroup functionGroup : pendingGroups) {
                FunctionUtils.collectFuncIds(availableIds, functionGroup.getList());
            }
        }
        if (functions != null && !functions.isEmpty()) {
            for (HomeFunction homeFunction : functions) {
                availableIds.add(homeFunction.getFuncId());
            }
        }
        // A null or empty service list yields no results and ends in the no-result view.
        if (serviceMaps != null && !serviceMaps.isEmpty()) {
            for (Map<String, Object> map : serviceMaps) {
                String title = (String) map.get("title_" + languageCode);
                // Locale.ROOT keeps case folding independent of the device locale; a query of pay
                // matches the title Bill Payment.
                if (title != null && title.toLowerCase(Locale.ROOT).contains(lowerCase.toLowerCase(Locale.ROOT))) {
                    String id = (String) map.get("id");
                    String parentId = (String) map.get("parentId");
                    // An entry is kept when its own id or its parent's id is available, so a
                    // sub-service shows if its parent function is offered.
                    if (FunctionUtils.isAvailable(functionMap, availableIds, id) || FunctionUtils.isAvailable(functionMap, availableIds, parentId)) {
                        results.add(new SearchEntity(title, (String) map.get("execute")));
                    }
                }
            }
        }
        searchActivity.searchEntities = results;
        // The list is sorted after assignment; because it is the same object, searchEntities ends
        // up sorted in SearchEntity's natural order.
        Collections.sort(results);
        for (int i = 0; i < searchActivity.searchEntities.size(); i++) {
            // The regex matches a literal double quote, so a keyword "Airtime" with its quotes is
            // shown as Airtime.
            searchActivity.adapterData.add(searchActivity.searchEntities.get(i).getKeyword().replaceAll("\\\"", ""));
        }
        searchActivity.adapter.notifyDataSetChanged();
        // Any match hides the history views and the no-result view and shows the list.
        if (searchActivity.searchEntities.size() > 0) {
            ActivitySearchBinding resultsBinding = searchActivity.binding;
            resultsBinding.histroytext.setVisibility(View.GONE);
            resultsBinding.deletehistory.setVisibility(View.GONE);
            resultsBinding.flSearchRecords.setVisibility(View.GONE);
            resultsBinding.listview.setVisibility(View.VISIBLE);
            resultsBinding.noresultconstraint.setVisibility(View.GONE);
            return;
        }
        // With no match, history views are hidden only when keywords exist, and the no-result view
        // is shown.
        if (searchActivity.keywords.size() > 0) {
            ActivitySearchBinding historyBinding = searchActivity.binding;
            historyBinding.histroytext.setVisibility(View.GONE);
            historyBinding.deletehistory.setVisibility(View.GONE);
            historyBinding.flSearchRecords.setVisibility(View.GONE);
        }
        searchActivity.binding.noresultconstraint.setVisibility(View.VISIBLE);
    }
}
