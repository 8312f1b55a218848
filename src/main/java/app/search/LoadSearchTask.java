/*
 * Loads the searchable service list on a background thread. It reads the service configuration
 * text, parses its topService field with Gson into a list of maps, and stores the result on the
 * activity as historyMaps, which the text watcher later filters. A null parse result or malformed
 * JSON still leaves an empty list.
 */
package app.search;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.allmodules.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import function.FunctionUtils;
import log.Logger;

public final class LoadSearchTask extends ThreadUtils.SimpleTask<Void> {

    public final SearchActivity activity;

    public LoadSearchTask(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final Void doInBackground() throws Throwable {
        SearchActivity searchActivity = this.activity;
        try {
            String json = FunctionUtils.readServiceConfig();
            searchActivity.historyMaps = (List) GsonUtils.fromJson(new JSONObject(json).optString("topService"), new TopServiceTypeToken().getType());
            if (searchActivity.historyMaps == null) {
                searchActivity.historyMaps = new ArrayList();
            }
            Logger.log("SearchActivity", "initSearch: " + searchActivity.historyMaps.size());
        } catch (JSONException e) {
            Logger.log("SearchActivity", "initSearch: " + e.getMessage());
            searchActivity.historyMaps = new ArrayList();
        }
        return null;
    }

    @Override
    public final void onSuccess(Void result) {
    }
}
