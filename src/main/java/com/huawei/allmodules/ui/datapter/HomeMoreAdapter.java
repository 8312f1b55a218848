/*
 * Binds wallet function items into a caller-supplied layout. Each non-null item gets a null name
 * text and the launcher icon, and each row's id is its position.
 */
package com.huawei.allmodules.ui.datapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.allmodules.widget.NewMarkerView;
import com.huawei.payment.allmodules.R;

import java.util.List;

import model.WalletFunctionItem;

import app.util4.FormatUtils;

public class HomeMoreAdapter extends BaseQuickAdapter<WalletFunctionItem, BaseViewHolder> {
    public HomeMoreAdapter(int layoutResId, @Nullable List<WalletFunctionItem> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, WalletFunctionItem item) {
        // Null entries leave the recycled row's views as they were.
        if (item != null) {
            helper.setText(R.id.tv_func_name, null);
            ImageView iv = helper.getView(R.id.iv_function);
            FormatUtils.loadImage(R.mipmap.ic_launcher, iv, null);
            NewMarkerView marker = helper.getView(R.id.nmv_new);
        }
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so an item that moves in the list gets a different id.
        return position;
    }
}
