/*
 * Runs the search screen. It builds its view binding by hand, then sets up the result list, the
 * search field, the back and clear controls, and the history tags. It reads saved search history
 * under a key made from two stored values and copies each keyword, without double quotes, into the
 * shared keywords list shown by the tag layout. The public fields are shared with the listener and
 * task classes, which get the activity in their constructors. loadSearchHistory rereads the
 * history and makes the tag layout rebuild from the same list.
 */
package com.huawei.payment.ui.search;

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

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.e_2;
import com.blankj.utilcode.util.j_2;
import com.blankj.utilcode.util.s_2;
import com.blankj.utilcode.util.x_2;
import com.huawei.baselibs2.bean.SearchEntity;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.adapter.SearchAdapter;
import com.huawei.payment.databinding.ActivitySearchBinding;
import com.huawei.payment.widget.TagAdapter;
import com.huawei.payment.widget.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import history.SearchHistory;

import mvp.MvpPresenter;

import search.DeleteHistoryClickListener;
import search.HistoryTagAdapter;
import search.HistoryTagClickListener;
import search.SearchBackClickListener;
import search.SearchImageClickListener;
import search.SearchInitTask;
import search.SearchItemCallback;
import search.SearchTextWatcher;

@Route(path = "/mainModule/search")
public class SearchActivity extends BaseMvpActivity {

    public static final int ZERO = 0;
    /**
     * The same list instance is handed to HistoryTagAdapter in initData, so it is cleared and
     * refilled in place rather than replaced; a new list would leave the adapter showing the old
     * keywords.
     */
    public final ArrayList keywords = new ArrayList();
    public List<Map<String, Object>> historyMaps;
    public ArrayList<SearchEntity> searchEntities;
    public SearchAdapter adapter;
    public ActivitySearchBinding binding;
    public ArrayList adapterData;
    public LinearLayoutManager layoutManager;
    public SearchHistory searchResponse;
    public HistoryTagAdapter tagAdapter;
    public List<SearchEntity> searchList;

    /**
     * Rebuilds keywords from the stored history and refreshes the tag layout. The history views
     * are only ever made visible here, so an empty or missing history leaves their visibility as
     * it was. Unlike initData, this also shows flSearchRecords.
     */
    public static void loadSearchHistory(SearchActivity activity) {
        activity.keywords.clear();
        activity.searchResponse = j_2.a(s_2.b().d(getHistoryKey()), SearchHistory.class);
        if (activity.searchResponse != null) {
            if (activity.searchResponse.list != null && activity.searchResponse.list.size() > 0) {
                activity.searchList = activity.searchResponse.list;
                for (int i = ZERO; i < activity.searchResponse.list.size(); i++) {
                    // The regex \" matches a double quote, so every quote is stripped; for
                    // example, a stored keyword written as "tea" in quotes becomes tea.
                    activity.keywords.add(activity.searchResponse.list.get(i).getKeyword().replaceAll("\\\"", ""));
                }
                activity.binding.histroytext.setVisibility(View.VISIBLE);
                activity.binding.deletehistory.setVisibility(View.VISIBLE);
                activity.binding.flSearchRecords.setVisibility(View.VISIBLE);
            }
        }
        if (activity.tagAdapter != null) {
            // The adapter's data listener is cast to TagFlowLayout, which holds only when that
            // layout was the one registered through setAdapter; any other listener type would
            // throw ClassCastException here.
            TagAdapter.OnDataChangedListener listener = activity.tagAdapter.onDataChangedListener;
            if (listener != null) {
                // Drop the current selection and rebuild the tag views
                TagFlowLayout layout = (TagFlowLayout) listener;
                // Selected positions are cleared before the reload so that no index points past
                // the end of a shorter keyword list.
                layout.selectedPositions.clear();
                layout.reloadTags();
            }
        }
    }

    /**
     * Joins two lookups under login_sp_name with underscores and a fixed suffix. For example,
     * values A1 and 7 give A1_7_homesearchhistory, so each pair of stored values keeps its own
     * history.
     */
    public static String getHistoryKey() {
        return s_2.c("login_sp_name").d("recent_login_short_code") + "_" + s_2.c("login_sp_name").d("recent_login_operator_code") + "_homesearchhistory";
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent and attachToRoot false; the root is later cast to LinearLayout,
        // so the layout's root must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_search, null, false);
        // missingId is moved forward before each lookup so that, when a lookup fails, the
        // exception names the first absent view. nodatabackground and searchfind are checked but
        // are not kept in the binding.
        int missingId = R.id.deletehistory;
        ImageView deletehistory = ViewBindings.findChildViewById(view, R.id.deletehistory);
        if (deletehistory != null) {
            missingId = R.id.edittext;
            EditText edittext = ViewBindings.findChildViewById(view, R.id.edittext);
            if (edittext != null) {
                missingId = R.id.fl_search_records;
                TagFlowLayout flSearchRecords = ViewBindings.findChildViewById(view, R.id.fl_search_records);
                if (flSearchRecords != null) {
                    missingId = R.id.histroytext;
                    TextView histroytext = ViewBindings.findChildViewById(view, R.id.histroytext);
                    if (histroytext != null) {
                        missingId = R.id.imageview;
                        ImageView imageview = ViewBindings.findChildViewById(view, R.id.imageview);
                        if (imageview != null) {
                            missingId = R.id.listview;
                            RecyclerView listview = ViewBindings.findChildViewById(view, R.id.listview);
                            if (listview != null) {
                                missingId = R.id.nodatabackground;
                                if (ViewBindings.findChildViewById(view, R.id.nodatabackground) != null) {
                                    missingId = R.id.noresultconstraint;
                                    ConstraintLayout noresultconstraint = ViewBindings.findChildViewById(view,
                                            R.id.noresultconstraint);
                                    if (noresultconstraint != null) {
                                        missingId = R.id.searchback;
                                        ImageView searchback = ViewBindings.findChildViewById(view, R.id.searchback);
                                        if (searchback != null) {
                                            missingId = R.id.searchfind;
                                            if (ViewBindings.findChildViewById(view, R.id.searchfind) != null) {
                                                // The binding is stored in the field as well as
                                                // returned, because initData and loadSearchHistory
                                                // read it from the field.
                                                return binding = new ActivitySearchBinding((LinearLayout) view,
                                                        deletehistory, edittext, flSearchRecords, histroytext,
                                                        imageview, listview, noresultconstraint, searchback);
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
        // Only reached when a lookup returned null; getResourceName turns the numeric ID into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showLoading(String msg) {

    }

    @Override
    public final MvpPresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public final void initData() {
        e_2.f(this, R.color.colorWhite);
        e_2.g(this, true);
        e_2.f(this, getResources().getColor(R.color.colorWhite));

        // inflateBinding must already have set binding, because every listener below is attached
        // through it.
        layoutManager = new LinearLayoutManager(this);
        searchEntities = new ArrayList<>();
        binding.imageview.setOnClickListener(new SearchImageClickListener(this));
        binding.edittext.addTextChangedListener(new SearchTextWatcher(this));

        binding.searchback.setOnClickListener(new SearchBackClickListener(this));
        // adapterData is created before the adapter, which takes it in its constructor.
        adapterData = new ArrayList<>();
        binding.listview.setLayoutManager(layoutManager);
        adapter = new SearchAdapter(adapterData);
        adapter.callback = new SearchItemCallback(this);
        binding.listview.setAdapter(adapter);
        try {
            // Any exception while reading or parsing the history is swallowed, so searchResponse
            // stays null and no history views are shown.
            searchResponse = j_2.a(s_2.b().d(getHistoryKey()), SearchHistory.class);
        } catch (Exception ignored) {

        }
        if (searchResponse != null) {
            if (searchResponse.list != null && searchResponse.list.size() > 0) {
                searchList = searchResponse.list;
                for (int i = ZERO; i < searchResponse.list.size(); i++) {
                    // Same quote stripping as in loadSearchHistory. Here flSearchRecords is left
                    // at its layout visibility.
                    keywords.add(searchResponse.list.get(i).getKeyword().replaceAll("\\\"", ""));
                }
                binding.histroytext.setVisibility(View.VISIBLE);
                binding.deletehistory.setVisibility(View.VISIBLE);
            }
        }
        // Created after keywords is filled, so the first layout pass already has the saved
        // history.
        tagAdapter = new HistoryTagAdapter(this, keywords);
        binding.flSearchRecords.setOnTagClickListener(new HistoryTagClickListener(this));
        binding.flSearchRecords.setAdapter(tagAdapter);

        binding.deletehistory.setOnClickListener(new DeleteHistoryClickListener(this));
        // The field is made focusable and focused, and the window asks to show the soft keyboard,
        // so typing can start at once.
        binding.edittext.setFocusable(true);
        binding.edittext.setFocusableInTouchMode(true);
        binding.edittext.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        SearchInitTask task = new SearchInitTask(this);
        // SearchInitTask holds the activity and is passed to x_2 along with the value x_2.b(-2,
        // 5).
        x_2.a(x_2.b(-2, 5), task);


    }

    @Override
    public final boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public final void hideLoading(String msg) {

    }
}
