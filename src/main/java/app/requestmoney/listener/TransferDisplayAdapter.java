package app.requestmoney.listener;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.requestmoney.R;

import app.util.SdkUtils;

import java.util.List;

/**
 * Binds the label and value rows of a transfer response.
 */
public final class TransferDisplayAdapter extends BaseQuickAdapter<TransferResp.DisplayItemBean, BaseViewHolder> {
    public TransferDisplayAdapter(int layoutResId, List<TransferResp.DisplayItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, TransferResp.DisplayItemBean item) {
        String item_value;
        // Items with a null or empty value show their label with an empty value.
        if (TextUtils.isEmpty(item.getValue())) {
            holder.setText(R.id.tv_label, item.getLabel()).setText(R.id.tv_value, "");
            return;
        }

        // HTML markup is reduced to plain text. For the time key, the raw value is formatted
        // instead.
        item_value = Html.fromHtml(item.getValue()).toString();

        // The transaction time is shown formatted instead of as HTML text
        if ("TransactionTime".equals(item.getKey())) {
            item_value = SdkUtils.formatTimestamp(item.getValue());
        }
        holder.setText(R.id.tv_label, item.getLabel()).setText(R.id.tv_value, item_value);
    }
}
