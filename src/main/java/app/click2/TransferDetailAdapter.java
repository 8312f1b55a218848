/*
 * Binds each transfer detail display item to a row, showing its label and its value with HTML
 * markup turned into plain text. The transaction time is the one exception.
 */
package app.click2;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.module_transfer.ui.resp.C2BTransferDetailResp;
import com.huawei.payment.allmodules.R;

import app.util.SdkUtils;

import java.util.List;

public final class TransferDetailAdapter extends BaseQuickAdapter<C2BTransferDetailResp.DisplayItemBean, BaseViewHolder> {
    public TransferDetailAdapter(int layoutResId, List<C2BTransferDetailResp.DisplayItemBean> list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, C2BTransferDetailResp.DisplayItemBean displayItemBean) {
        final C2BTransferDetailResp.DisplayItemBean item = displayItemBean;

        // fromHtml turns markup and entities into text, so a value like <b>5</b> shows as 5.
        CharSequence html = Html.fromHtml(item.getValue());

        String value = html.toString();
        // The transaction time is shown formatted, falling back to the raw value
        if ("TransactionTime".equals(item.getKey())) {
            // The raw value, not the HTML-stripped text, is formatted and is also used as the
            // fallback.
            value = SdkUtils.formatTimestamp(item.getValue());
            if (TextUtils.isEmpty(value)) {
                value = item.getValue();
            }
        }
        baseViewHolder.setText(R.id.tv_label, item.getLabel())
                .setText(R.id.tv_value, value);
    }
}
