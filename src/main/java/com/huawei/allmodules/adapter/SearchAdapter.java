/*
 * Lists search keywords as tappable rows and turns a tap into navigation plus history bookkeeping.
 * The adapter keeps the RecyclerView it is attached to, so that a clicked row view can be mapped
 * back to its adapter position. The click reaches into the screen through the listener and routes
 * to the matching entity's target. If that entity's keyword is new, it is added to the screen's
 * history, the history is trimmed and saved as JSON in shared preferences. The screen is then
 * closed. The listener must be a SearchHistoryListener, and keywords must line up one-for-one with
 * the screen's searchEntities.
 */
package com.huawei.allmodules.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.allmodules.ui.search.SearchActivity;
import com.huawei.baselibs2.bean.SearchEntity;
import com.huawei.payment.allmodules.R;

import java.util.ArrayList;

import app.route.Router;
import app.search.SearchHistoryListener;
import contact.model.SearchResult;

/**
 * Shows the matching keywords of the search screen. A click runs the matching search result's
 * action, adds it to the saved history (last 10 kept), and finishes the screen.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchItemHolder> implements View.OnClickListener {
    /**
     * This raw list is shown as-is: each element goes through String.valueOf, so a null element is
     * shown as "null".
     */
    public final ArrayList keywords;
    /**
     * It is set while attached and cleared on detach, because onClick needs it to turn a clicked
     * view into a position.
     */
    public RecyclerView recyclerView;
    public OnItemClickListener listener;

    public SearchAdapter(ArrayList keywords) {
        this.keywords = keywords;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public int getItemCount() {
        return keywords.size();
    }

    @NonNull
    @Override
    public SearchItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_listview, parent, false);
        // The adapter itself is the single listener for every row, and the position is looked up
        // at click time rather than captured here, so it stays correct after rows move.
        view.setOnClickListener(this);
        return new SearchItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchItemHolder holder, int position) {
        holder.textView.setText(String.valueOf(keywords.get(position)));
    }

    @Override
    public void onClick(View v) {
        // With no attached RecyclerView, or for a view no longer bound to a position, the position
        // is NO_POSITION and the click is ignored.
        int position = recyclerView == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(v);
        if (listener == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        // The listener is the screen's SearchHistoryListener; the row position indexes the
        // screen's searchEntities, which the adapter's keywords are built from in the same order.
        SearchHistoryListener historyListener = (SearchHistoryListener) listener;
        SearchActivity activity = historyListener.activity;
        // The screen must have at least as many entities as rows, or get throws
        // IndexOutOfBoundsException.
        SearchEntity entity = activity.searchEntities.get(position);
        // Navigation starts before the history is updated; the screen is only finished at the very
        // end.
        Router.route(activity, entity.getExecute(), null, null);
        // The holders are created lazily, so the first saved search has somewhere to go.
        if (activity.searchResponse == null) {
            activity.searchResponse = new SearchResult();
        }
        if (activity.historyEntities == null) {
            activity.historyEntities = new ArrayList<>();
        }
        // An entry whose keyword is already in the history is not stored again.
        boolean exists = false;
        for (SearchEntity saved : activity.historyEntities) {
            if (saved.getKeyword().equals(entity.getKeyword())) {
                exists = true;
            }
        }
        if (!exists) {
            activity.historyEntities.add(entity);
            // Trimming runs right after the add and before the copy, so the stored list is the
            // trimmed one.
            historyListener.trimHistory();
            // The history is copied, so later changes to historyEntities do not alter the response
            // that was just saved.
            activity.searchResponse.searchResults = new ArrayList<>(activity.historyEntities);
            // The whole response is written under the screen's history key; false selects SPUtils'
            // apply instead of a synchronous commit.
            SPUtils.getInstance().put(SearchActivity.getHistoryKey(), GsonUtils.toJson(activity.searchResponse), false);
        }
        // The screen closes whether or not the keyword was new.
        activity.finish();
    }

    public static final class SearchItemHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public SearchItemHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.function);
        }
    }

    /**
     * Marker for the screen's row-click handler (SearchHistoryListener).
     */
    public interface OnItemClickListener {
    }
}
