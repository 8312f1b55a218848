package app.c2b;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.module_transfer.R;
import com.huawei.module_transfer.ui.resp.BindCustomerResp;

import java.util.List;

/**
 * Rows of label and value for the display items of a bound customer, in the server's order.
 */
public final class SuccessItemAdapter extends BaseQuickAdapter<BindCustomerResp.DisplayItemBean, BaseViewHolder> {
    public SuccessItemAdapter(int layoutResId, List<BindCustomerResp.DisplayItemBean> items) {
        super(layoutResId, items);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BindCustomerResp.DisplayItemBean item) {
        holder.setText(R.id.tv_label, item.getLabel());
        holder.setText(R.id.tv_value, item.getValue());
    }
}
