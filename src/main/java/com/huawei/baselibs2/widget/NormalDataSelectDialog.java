/*
 * Shows a title and a vertical list of the given texts inside the dialog layout, with one plain
 * text row per entry. The list's adapter reads items directly. A row tap calls select with the
 * row's current adapter position. select closes the dialog and then passes that position to
 * onSelectListener and then onItemSelectListener, each only if it is set.
 */
package com.huawei.baselibs2.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.baselibs2.R;
import com.huawei.baselibs2.base.BaseDialog;

/**
 * A titled single-choice list of texts. Tapping a row closes the dialog and hands the row's
 * position to whichever listener the caller set.
 */
public class NormalDataSelectDialog extends BaseDialog {

    /** Told the position of the row picked. */
    public interface OnSelectListener {
        void onItemSelected(int position);
    }

    public final Context context;
    public final String title;
    public final String[] items;
    public OnSelectListener onSelectListener;
    /**
     * Second listener slot; select calls it after onSelectListener with the same position, so if
     * both are set, both hear every pick.
     */
    public OnSelectListener onItemSelectListener;

    public NormalDataSelectDialog(Context context, String title, String[] items) {
        this.context = context;
        this.title = title;
        // A null array becomes an empty one, so getItemCount returns 0 and onBindViewHolder never
        // indexes into null.
        this.items = items == null ? new String[0] : items;
    }

    @Override
    public int getLayoutId() {
        return R.layout.normal_data_select_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleView = view.findViewById(R.id.tv_normal_select_title);
        titleView.setText(title);
        RecyclerView list = view.findViewById(R.id.rv_normal_select);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // Puts 12dp above and below each row, converted to pixels for the device density.
                int padding = SizeUtils.dp2px(12f);
                row.setPadding(0, padding, 0, padding);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // row.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(items[position]);
                // The position is read when the tap happens rather than captured at bind time, so
                // it stays right after rows move. It is NO_POSITION if the holder has been
                // unbound, and select ignores that value.
                holder.itemView.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return items.length;
            }
        });
    }

    public final void select(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        dismiss();
        if (onSelectListener != null) {
            onSelectListener.onItemSelected(position);
        }
        if (onItemSelectListener != null) {
            onItemSelectListener.onItemSelected(position);
        }
    }
}
