package com.huawei.allmodules.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * The items a TagFlowLayout shows as tags, one tag per item. The layout that shows the list
 * listens through onDataChangedListener and rebuilds its tags when told the data changed.
 */
public class SelectableList<T> {

    public final List<T> items;

    public OnDataChangedListener onDataChangedListener;

    public SelectableList(List<T> items) {
        this.items = items;
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * The view of one tag: the item's text.
     */
    public View getView(ViewGroup parent, int position, T item) {
        TextView textView = new TextView(parent.getContext());
        textView.setText(String.valueOf(item));
        return textView;
    }

    public interface OnDataChangedListener {
        void onChanged();
    }
}
