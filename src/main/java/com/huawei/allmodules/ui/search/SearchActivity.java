/*
 * Runs a search screen that binds its layout, restores the saved search history and shows its
 * keywords as tags in a flow layout above a results list. History is stored as a JSON SearchResult
 * string in the default SPUtils store, under a key built from two login values saved in the
 * "login_sp_name" store. initData wires the listeners, parses the history and starts a
 * LoadSearchTask on a cached thread pool. The static refreshHistory re-reads storage later and
 * refills the same shared keyword list before redrawing the tags. Every listener class receives
 * the activity itself and works through its public fields.
 */
package com.huawei.allmodules.ui.search;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.BarUtils;

import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.allmodules.adapter.SearchAdapter;
import com.huawei.allmodules.widget.SelectableList;
import com.huawei.allmodules.widget.TagFlowLayout;
import com.huawei.baselibs2.bean.SearchEntity;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivitySearchBinding;

import app.search.BackClickListener;
import app.search.ClearHistoryClickListener;
import app.search.ClearTextClickListener;
import app.search.LoadSearchTask;
import app.search.SearchHistoryListener;
import app.search.SearchTagAdapter;
import app.search.SearchTagClickListener;
import app.search.SearchTextWatcher;

import app.subscription.SubscriptionHolder;
import contact.model.SearchResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/mainModule/search")
public class SearchActivity extends BaseMvpActivity {
    /**
     * Assigned only in createBodyBinding; initData and refreshHistory dereference it, so the
     * binding must exist before either runs.
     */
    public ActivitySearchBinding binding;
    public LinearLayoutManager layoutManager;
    public SearchAdapter adapter;
    public SearchTagAdapter tagAdapter;
    public ArrayList<SearchEntity> searchEntities;
    /**
     * Created in initData and handed to SearchAdapter as its data list.
     */
    public ArrayList adapterData;
    /**
     * Holds the most recently parsed history; it stays null in initData when reading or parsing
     * throws.
     */
    public SearchResult searchResponse;
    public List<SearchEntity> historyEntities;
    public List<Map<String, Object>> historyMaps;
    /**
     * Final, so it is refilled in place: refreshHistory clears and reuses this same instance,
     * which initData passed to SearchTagAdapter.
     */
    public final ArrayList keywords = new ArrayList();
    /**
     * Serves as the loop start and as the threshold in the "history is non-empty" checks.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_search, null, false);
        // Each required child is looked up in turn, and id always holds the last one tried, so a
        // failed lookup reports that exact view. nodatabackground and searchfind are checked for
        // presence but are not passed to the binding.
        int id = R.id.deletehistory;
        ImageView deletehistory = ViewBindings.findChildViewById(view, id);
        if (deletehistory != null) {
            id = R.id.edittext;
            EditText edittext = ViewBindings.findChildViewById(view, id);
            if (edittext != null) {
                id = R.id.fl_search_records;
                TagFlowLayout flSearchRecords = ViewBindings.findChildViewById(view, id);
                if (flSearchRecords != null) {
                    id = R.id.histroytext;
                    TextView histroytext = ViewBindings.findChildViewById(view, id);
                    if (histroytext != null) {
                        id = R.id.imageview;
                        ImageView imageview = ViewBindings.findChildViewById(view, id);
                        if (imageview != null) {
                            id = R.id.listview;
                            RecyclerView listview = ViewBindings.findChildViewById(view, id);
                            if (listview != null) {
                                id = R.id.nodatabackground;
                                if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.noresultconstraint;
                                    ConstraintLayout noresultconstraint =
                                            (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (noresultconstraint != null) {
                                        id = R.id.searchback;
                                        ImageView searchback = ViewBindings.findChildViewById(view, id);
                                        if (searchback != null) {
                                            id = R.id.searchfind;
                                            if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                binding = new ActivitySearchBinding((LinearLayout) view,
                                                        deletehistory, edittext, flSearchRecords, histroytext,
                                                        imageview, listview, noresultconstraint, searchback);
                                                return binding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; id still names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean showToolbar() {
        return false;
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public final void showWarning(String msg) {

    }

    @Override
    public final void showMessage(String msg) {

    }

    @Override
    public final void initData() {
        BarUtils.setStatusBarColor(this, R.color.colorWhite);
        // Light mode gives the status bar dark icons, so they stay visible on the white bar.
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.colorWhite));
        layoutManager = new LinearLayoutManager(this);
        searchEntities = new ArrayList<>();
        binding.imageview.setOnClickListener(new ClearTextClickListener(this));
        binding.edittext.addTextChangedListener(new SearchTextWatcher(this));
        binding.searchback.setOnClickListener(new BackClickListener(this));
        adapterData = new ArrayList<>();
        binding.listview.setLayoutManager(layoutManager);
        adapter = new SearchAdapter(adapterData);
        adapter.listener = new SearchHistoryListener(this);
        binding.listview.setAdapter(adapter);

        // A missing or malformed history throws here, and the exception is swallowed, so the
        // screen still opens with the history section in its layout state.
        try {
            String searchHistory = SPUtils.getInstance().getString(getHistoryKey());
            searchResponse = GsonUtils.fromJson(searchHistory, SearchResult.class);
        } catch (Exception e) {
        }
        // Only a non-empty history shows the header and delete button. An empty or absent history
        // leaves both as the layout defines them.
        if (searchResponse != null && searchResponse.searchResults != null && searchResponse.searchResults.size() > DEFAULT_VALUE) {
            historyEntities = searchResponse.searchResults;
            for (int i = DEFAULT_VALUE; i < searchResponse.searchResults.size(); i++) {
                // Strips every double-quote character from the keyword; for example, a stored
                // keyword "pay" wrapped in quotes becomes pay.
                keywords.add(searchResponse.searchResults.get(i).getKeyword().replaceAll("\\\"",""));
            }
            binding.histroytext.setVisibility(View.VISIBLE);
            binding.deletehistory.setVisibility(View.VISIBLE);
        }
        // The tag adapter is created even when keywords is empty, so refreshHistory always has an
        // adapter to reload.
        tagAdapter = new SearchTagAdapter(this, keywords);
        binding.flSearchRecords.setOnTagClickListener(new SearchTagClickListener(this));
        binding.flSearchRecords.setAdapter(tagAdapter);
        binding.deletehistory.setOnClickListener(new ClearHistoryClickListener(this));
        // The field is made focusable and focused first, so the always-visible soft input mode
        // opens the keyboard on this field.
        binding.edittext.setFocusable(true);
        binding.edittext.setFocusableInTouchMode(true);
        binding.edittext.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        LoadSearchTask loadSearchTask = new LoadSearchTask(this);
        // The second argument is the priority that ThreadUtils gives the pooled task.
        ThreadUtils.executeByCached(loadSearchTask, 5);
    }

    /**
     * Reloads history from storage into an existing activity. It clears keywords first, so old
     * tags disappear even if storage now holds nothing. Unlike initData, this parse is not wrapped
     * in try, so a parse exception reaches the caller.
     */
    public static void refreshHistory(SearchActivity searchActivity) {
        ArrayList keywords = searchActivity.keywords;
        keywords.clear();
        SearchResult searchResult = GsonUtils.fromJson(SPUtils.getInstance().getString(getHistoryKey()), SearchResult.class);
        searchActivity.searchResponse = searchResult;
        // Unlike initData, this path also makes the tag layout visible when history exists.
        if (searchResult != null && searchResult.searchResults != null && searchResult.searchResults.size() > DEFAULT_VALUE) {
            searchActivity.historyEntities = searchActivity.searchResponse.searchResults;
            for (int i = 0; i < searchActivity.searchResponse.searchResults.size(); i++) {
                keywords.add(searchActivity.searchResponse.searchResults.get(i).getKeyword().replaceAll("\\\"", ""));
            }
            searchActivity.binding.histroytext.setVisibility(View.VISIBLE);
            searchActivity.binding.deletehistory.setVisibility(View.VISIBLE);
            searchActivity.binding.flSearchRecords.setVisibility(View.VISIBLE);
        }
        // The cast below assumes the registered data-changed listener is a TagFlowLayout; any
        // other type throws ClassCastException. Selections are cleared before the reload, so old
        // positions are not applied to the new tag list.
        SelectableList selectableList = searchActivity.tagAdapter;
        if (selectableList != null) {
            SelectableList.OnDataChangedListener selectionListener = selectableList.onDataChangedListener;
            if (selectionListener != null) {
                TagFlowLayout tagFlowLayout = (TagFlowLayout) selectionListener;
                tagFlowLayout.selectedPositions.clear();
                tagFlowLayout.reloadTags();
            }
        }
    }

    /**
     * The key is composed as shortCode_operatorCode_homesearchhistory, so each login pair keeps
     * separate history; for example, A1 and OP give A1_OP_homesearchhistory.
     */
    public static String getHistoryKey() {
        return SPUtils.getInstance("login_sp_name").getString("recent_login_short_code") + "_" +
                SPUtils.getInstance("login_sp_name").getString("recent_login_operator_code") + "_homesearchhistory";
    }

}
