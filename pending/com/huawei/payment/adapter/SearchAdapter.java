/*
 * Lists search keywords as clickable rows. On a tap it runs the matching search result's action,
 * records that result in the search history and closes the search screen. The adapter keeps its
 * RecyclerView only while attached, so that a tap can be turned into an adapter position. The
 * public callback must be a SearchActivityCallback, whose activity owns the results, the history
 * list and the saved history. Rows are indexed by keyword position, and the same index is used
 * into activity.searchResults, so the two lists must line up.
 */
package com.huawei.payment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.tydic.ethiopartner.R;

import com.blankj.utilcode.util.j_2;
import com.blankj.utilcode.util.s_2;
import com.huawei.baselibs2.bean.SearchEntity;
import com.huawei.payment.ui.search.SearchActivity;

import java.util.ArrayList;

import search.SearchActivityCallback;

import model.SearchResponse;

import router.ActionUtils;

public class SearchAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public final ArrayList<String> keywords;
    public RecyclerView recyclerView;
    public SearchCallback callback;

    public SearchAdapter(ArrayList<String> keywords) {
        this.keywords = keywords;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so onClick can map a tapped row to its position, and cleared again on detach.
        this.recyclerView = recyclerView;
    }

    @Override
    public final int getItemCount() {
        return keywords.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchItemHolder itemHolder = (SearchItemHolder) holder;
        // String.valueOf shows a null keyword as the text "null".
        itemHolder.textView.setText(String.valueOf(keywords.get(position)));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_listview, parent, false);
        SearchItemHolder itemHolder = new SearchItemHolder(view);
        // Every row shares the adapter as its click listener, so onClick works out which row was
        // tapped.
        view.setOnClickListener(this);
        return itemHolder;
    }

    @Override
    public final void onClick(View v) {
        int position = recyclerView.getChildAdapterPosition(v);
        SearchCallback callback = this.callback;
        // A position of -1 means the view no longer maps to an adapter item, and nothing happens
        // then. With no callback set, taps are ignored.
        if (callback != null && position != -1) {
            SearchActivityCallback handler = (SearchActivityCallback) callback;
            SearchActivity activity = handler.activity;
            ActionUtils.execute(activity, activity.searchResults.get(position).getExecute(), null, null);
            // The first stored entry creates the history: a new SearchResponse whose records list
            // holds just this result, saved under getHistoryKey.
            if (activity.historyList == null) {
                activity.searchHistory = new SearchResponse();
                ArrayList<SearchEntity> list = new ArrayList<>();
                activity.historyList = list;
                list.add(activity.searchResults.get(position));
                handler.refreshHistory();
                activity.searchHistory.records = activity.historyList;
                s_2.b().g(SearchActivity.getHistoryKey(), j_2.d(activity.searchHistory));
            } else {
                // only store the entry if its keyword is not in the history yet
                boolean exists = false;
                // The scan does not stop at a match. Example: with history keywords pay and cash,
                // tapping a result whose keyword is pay leaves the history unchanged and writes
                // nothing, while topup is appended and saved.
                for (int i = 0; i < activity.historyList.size(); i++) {
                    if (activity.historyList.get(i).getKeyword().equals(activity.searchResults.get(position).getKeyword())) {
                        exists = true;
                    }
                }
                if (!exists) {
                    activity.historyList.add(activity.searchResults.get(position));
                    handler.refreshHistory();
                    activity.searchHistory.records = activity.historyList;
                    s_2.b().g(SearchActivity.getHistoryKey(), j_2.d(activity.searchHistory));
                }
            }
            // Runs whether or not the history changed.
            activity.finish();
        }
    }

    public final class SearchItemHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public SearchItemHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.function);
        }
    }

    public interface SearchCallback {
    }
}
