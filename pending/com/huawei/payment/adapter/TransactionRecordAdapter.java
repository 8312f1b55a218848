/*
 * Binds transaction rows for a BaseQuickAdapter list that can load more pages. Each item is cast
 * to TransactionItem. The row's type, sender, amount and time views are then set, and the cash-in
 * icon is loaded into the logo view.
 */
package com.huawei.payment.adapter;

import android.text.TextUtils;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import time.TimeFormatter;

import cn.tydic.ethiopartner.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import image.ImageLoader;

import model.TransactionItem;

public class TransactionRecordAdapter extends BaseQuickAdapter implements LoadMoreModule {

	public TransactionRecordAdapter(@LayoutRes int layoutResId, List data) {
		super(layoutResId, data);
	}

	@NonNull
	@Override
	public final BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
		// BaseQuickAdapter calls this because the class implements LoadMoreModule, and the
		// returned module drives paging for this adapter.
		return new BaseLoadMoreModule(baseQuickAdapter);
	}

	@Override
	public final void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
		TransactionItem transactionItem = (TransactionItem) o;
		baseViewHolder.setText(R.id.tv_trans_type, null)
				.setText(R.id.tv_from, TextUtils.isEmpty(null) ? "" : null)
				.setText(R.id.tv_amount, null)
				.setText(R.id.tv_trans_time, TimeFormatter.formatTime(baseViewHolder.itemView.getContext(), 0L));
		ImageLoader.loadImage(R.mipmap.icon_history_cashin, baseViewHolder.getView(R.id.iv_logo), null);
	}
}
