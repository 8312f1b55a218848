/*
 * Recycler adapter that shows each ContractResp.DisplayItem as one row, putting its label and
 * value into the tv_label and tv_value views of the layout given to the constructor.
 */
package app.finance.repayment;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.repayment.resp.ContractResp;

import java.util.List;

public final class DisplayItemAdapter extends BaseQuickAdapter<ContractResp.DisplayItem, BaseViewHolder> {
    public DisplayItemAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(@NonNull BaseViewHolder baseViewHolder, ContractResp.DisplayItem displayItem) {
        // The layout must contain both ids. setText returns the holder, which lets the two calls
        // chain.
        baseViewHolder.setText(R.id.tv_label, displayItem.getLabel()).setText(R.id.tv_value, displayItem.getValue());
    }
}
