/*
 * Shows fixed header and footer views around the rows of any adapter by wrapping it in
 * WrapAdapter, which shifts every position by the header count. The header and footer lists live
 * in the outer view and WrapAdapter reads them on every call, so adding or removing one only needs
 * a full refresh. Each header gets its own view type from headerTypes, footers get types by index,
 * and the wrapped adapter's own types pass through. A grid layout manager has its span lookup
 * wrapped so headers and footers fill a row while items keep the spans of the lookup it had.
 */
package com.huawei.common.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A RecyclerView with header and footer views. The adapter given to setAdapter is wrapped in a
 * WrapAdapter that puts the headers before its items and the footers after them; an item's adapter
 * position is its position in the given adapter.
 */
public class HFRecyclerView extends RecyclerView {
    /**
     * Headers in the order shown; a view is in the list at most once.
     */
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    /**
     * Number given to each header when added, never reused, so a header's view type stays the same
     * as others come and go.
     */
    private final Map<View, Integer> headerTypes = new HashMap<>();
    /**
     * Counter for those numbers, starting at 0 and only growing.
     */
    private int nextHeaderType;
    /**
     * Null until setAdapter gets a non-null adapter; the grid span lookup reads it.
     */
    private WrapAdapter wrapAdapter;

    public HFRecyclerView(@NonNull Context context) {
        super(context);
    }

    public HFRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HFRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Adds a header at index, or after the others when index is negative. */
    public void addHeaderView(int index, View view) {
        // Adding a header already shown is ignored, so it keeps its place and number.
        if (headerViews.contains(view)) {
            return;
        }
        headerTypes.put(view, nextHeaderType++);
        // An index past the end also appends: with two headers, index 5 makes the view the third.
        if (index < 0 || index > headerViews.size()) {
            headerViews.add(view);
        } else {
            headerViews.add(index, view);
        }
        if (wrapAdapter != null) {
            // Every position after the new header shifts, so the whole list is refreshed.
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public void addHeaderView(View view) {
        addHeaderView(-1, view);
    }

    public void addFooterView(View view) {
        if (footerViews.contains(view)) {
            return;
        }
        footerViews.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public void removeHeaderView(View view) {
        if (headerViews.remove(view)) {
            // Its number goes too; the counter does not step back.
            headerTypes.remove(view);
            if (wrapAdapter != null) {
                wrapAdapter.notifyDataSetChanged();
            }
        }
    }

    public void removeFooterView(View view) {
        if (footerViews.remove(view) && wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter == null) {
            wrapAdapter = null;
            super.setAdapter(null);
            return;
        }
        // A WrapAdapter is used as given, so an adapter is never wrapped twice.
        wrapAdapter = adapter instanceof WrapAdapter ? (WrapAdapter) adapter : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    /** A grid lets headers and footers take the whole row. */
    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            // The lookup the grid had before, asked about item rows with positions in the wrapped
            // adapter.
            final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Read at each call, so an adapter set after the layout manager is honoured.
                    if (wrapAdapter != null && !wrapAdapter.isItem(position)) {
                        return grid.getSpanCount();
                    }
                    // With two headers, grid position 4 asks the old lookup about item 2.
                    int itemPosition = wrapAdapter == null ? position : position - wrapAdapter.getHeaderCount();
                    return inner == null ? 1 : inner.getSpanSize(itemPosition);
                }
            });
        }
    }

    /** Puts the headers before and the footers after the items of the wrapped adapter. */
    public class WrapAdapter extends Adapter<ViewHolder> {
        /** Each header has its own view type from TYPE_HEADER on, footer i TYPE_FOOTER + i. */
        private static final int TYPE_HEADER = Integer.MIN_VALUE;
        /**
         * Headers use types from MIN_VALUE up and footers from MIN_VALUE / 2 up; the wrapped
         * adapter's types must stay out of both ranges, or onCreateViewHolder would hand its rows
         * a header or footer view.
         */
        private static final int TYPE_FOOTER = Integer.MIN_VALUE / 2;

        @SuppressWarnings("rawtypes")
        private final Adapter adapter;

        /**
         * Passes the wrapped adapter's changes on, with positions moved past the headers.
         */
        private final AdapterDataObserver observer;

        @SuppressWarnings("rawtypes")
        public WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            observer = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    // With two headers, three items inserted at 0 become an insert of three at 2.
                    notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // A move is sent as a full refresh rather than shifted.
                    notifyDataSetChanged();
                }
            };
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // Changes are forwarded only while attached: registered here and unregistered on
            // detach.
            adapter.registerAdapterDataObserver(observer);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            adapter.unregisterAdapterDataObserver(observer);
        }

        @SuppressWarnings("rawtypes")
        public Adapter getWrappedAdapter() {
            return adapter;
        }

        public int getHeaderCount() {
            return headerViews.size();
        }

        public int getHeadersCount() {
            return getHeaderCount();
        }

        public int getFootersCount() {
            return footerViews.size();
        }

        boolean isItem(int position) {
            // Item rows are those after the headers and before the footers.
            return position >= getHeaderCount() && position < getHeaderCount() + adapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return getHeaderCount() + adapter.getItemCount() + getFootersCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < getHeaderCount()) {
                // The header's type is TYPE_HEADER plus that header's number, looked up by
                // position.
                return TYPE_HEADER + headerTypes.get(headerViews.get(position));
            }
            int itemPosition = position - getHeaderCount();
            if (itemPosition < adapter.getItemCount()) {
                return adapter.getItemViewType(itemPosition);
            }
            // With 2 headers, 5 items and a footer, position 7 gives itemPosition 5 and type
            // TYPE_FOOTER + 0.
            return TYPE_FOOTER + itemPosition - adapter.getItemCount();
        }

        @Override
        public long getItemId(int position) {
            // Headers and footers have no stable id.
            return isItem(position) ? adapter.getItemId(position - getHeaderCount()) : NO_ID;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Header types are matched by searching the headers, then footer types by range; any
            // other type goes to the wrapped adapter.
            for (View header : headerViews) {
                if (viewType == TYPE_HEADER + headerTypes.get(header)) {
                    return new FixedHolder(header);
                }
            }
            if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footerViews.size()) {
                return new FixedHolder(footerViews.get(viewType - TYPE_FOOTER));
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        /**
         * The wrapped adapter binds the row as its own (as ConcatAdapter does), so the row's
         * adapter position is the wrapped adapter's, without the headers.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Header and footer rows hold fixed views, so nothing is bound.
            if (isItem(position)) {
                adapter.bindViewHolder(holder, position - getHeaderCount());
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public int findRelativeAdapterPositionIn(@NonNull Adapter<? extends ViewHolder> bindingAdapter,
                @NonNull ViewHolder holder, int position) {
            // Asked for its own position, this adapter returns it unchanged; otherwise the header
            // count is removed before asking the wrapped adapter.
            return bindingAdapter == this ? position
                    : adapter.findRelativeAdapterPositionIn(bindingAdapter, holder, position - getHeaderCount());
        }
    }

    static final class FixedHolder extends ViewHolder {
        FixedHolder(View view) {
            // The holder wraps the header or footer view itself, so the view is first taken from
            // any parent it has.
            super(detach(view));
        }

        private static View detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // A view without layout params gets full width and its own height.
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return view;
        }
    }
}
