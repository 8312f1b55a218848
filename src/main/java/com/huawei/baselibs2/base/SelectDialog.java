/*
 * Bottom sheet with a title and a list of items, in which one row at a time shows a check icon.
 * DialogAdapter hands each row to SelectDialog.convert. Subclasses change how rows are bound,
 * which row layout is used and which item starts checked by overriding convert, getItemLayoutId
 * and isSelected. A row click moves the icon from the previously checked row to the clicked one
 * and reports the position and item to the listener.
 */
package com.huawei.baselibs2.base;

import com.huawei.baselibs2.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.baselibs2.widget.DividerItemDecoration;
import com.huawei.baselibs2.base.BaseDialog;

import logging.Logger2;

import java.util.List;

/**
 * @description: 公共选择弹框
 */
public class SelectDialog<T> extends BaseDialog {

    private final String title;
    private final List<T> data;

    /** 当前选中的View */
    protected View selectedView;
    /**
     * May be null; a click then only moves the check icon.
     */
    protected final OnItemSelectedListener<T> onItemSelectedListener;

    public interface OnItemSelectedListener<T> {
        void onItemSelected(int position, T item);
    }

    public final class DialogAdapter extends BaseQuickAdapter<T, BaseViewHolder> {

        public DialogAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
            super(layoutResId, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder holder, T item) {
            SelectDialog.this.convert(holder, item);
        }
    }

    public void convert(@NonNull BaseViewHolder holder, T item) {
        final boolean selected = isSelected(item);
        // Passing !selected to setGone shows the icon only on rows that isSelected accepts. With
        // the default isSelected, no row starts checked.
        holder.setGone(R.id.iv_selected, !selected);
        if (selected) {
            selectedView = holder.getView(R.id.iv_selected);
        }
        holder.itemView.setOnClickListener(v -> {
            // Hiding the remembered icon before showing this one keeps a single checked row.
            if (null != selectedView) {
                selectedView.setVisibility(View.GONE);
            }
            holder.setVisible(R.id.iv_selected, true);
            selectedView = holder.getView(R.id.iv_selected);
            if (onItemSelectedListener != null) {
                // The listener may receive -1 (RecyclerView.NO_POSITION) when the row has no
                // current adapter position.
                onItemSelectedListener.onItemSelected(holder.getAdapterPosition(), item);
            }
        });
    }

    public boolean isSelected(T item) {
        return false;
    }

    public SelectDialog(String title, List<T> data, OnItemSelectedListener<T> onItemSelectedListener) {
        this.title = title;
        this.data = data;
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final TextView tv_title = view.findViewById(R.id.tv_title);
        final RecyclerView rv_list = view.findViewById(R.id.rv_list);
        rv_list.addItemDecoration(getDivider(view.getContext()));
        rv_list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The title and list are filled on each view creation, from the title and data given to
        // the constructor.
        rv_list.setAdapter(new DialogAdapter(getItemLayoutId(), data));
        tv_title.setText(title);
    }

    public int getItemLayoutId() {
        return R.layout.item_select_dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        // Without a dialog or a window, none of the layout steps below apply.
        if (dialog == null) {
            return;
        }
        final Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // The dialog is pinned to the bottom at full width and content height and uses
        // BottomAnimation. Both a back press and a touch outside cancel it.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.BottomAnimation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    private DividerItemDecoration getDivider(Context context) {
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(context);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_vertical_white));
        Logger2.dpToPx(context, 16.0F);
        return itemDecoration;
    }

}
