/*
 * Binds each QR code detail display item to one row, putting its label in tv_label and its value
 * in tv_value.
 */
package app.click2;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.offince.fuel.resp.QrCodeDetailResp;
import com.huawei.payment.allmodules.R;

import java.util.List;

public final class QrCodeDetailAdapter extends BaseQuickAdapter<QrCodeDetailResp.DisplayItem, BaseViewHolder> {

    /**
     * i is the row layout resource id and list holds the initial items, and both are passed to
     * BaseQuickAdapter.
     */
    public QrCodeDetailAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, QrCodeDetailResp.DisplayItem displayItem) {
        QrCodeDetailResp.DisplayItem item = displayItem;
        baseViewHolder.setText(R.id.tv_label, item.getLabel())
                .setText(R.id.tv_value, item.getValue());
    }

}
