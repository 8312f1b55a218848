/*
 * Toggles one loan product row between expanded and collapsed. The product's show flag is flipped
 * first, so every later isShow() check sees the new state. The detail layout's height is measured
 * only while the adapter's detailHeight is not positive, then stored on the adapter, so all rows
 * share one measurement. The arrow, the detail pane and the list container are then animated to
 * the new state. The adapter's item listener, if set, is told last.
 */
package app.loan.product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemLoanProductBinding;
import com.huawei.ethiopia.finance.loan.adapter.FinanceLoanProductAdapter;
import com.huawei.ethiopia.finance.resp.ProductInfo;

import app.loan.AnimationUtils2;

/**
 * 贷款产品列表 点击监听器
 */
public final class LoanProductClickListener implements View.OnClickListener {

    public final FinanceLoanProductAdapter adapter;
    public final ProductInfo product;
    public final int position;
    public final FinanceItemLoanProductBinding binding;

    public LoanProductClickListener(FinanceLoanProductAdapter adapter, ProductInfo product, int position, FinanceItemLoanProductBinding binding) {
        this.adapter = adapter;
        this.product = product;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        product.setShow(!product.isShow());
        // Zero or negative means no row has measured yet; once stored, the cached value is reused
        // and never measured again.
        if (adapter.detailHeight <= 0) {
            // 测量一次详情布局，得到展开后的高度
            ViewGroup root = (ViewGroup) binding.getRoot();
            // Inflated with attachToRoot false, so it is measured off-screen and never added to
            // the row.
            View detailView = LayoutInflater.from(root.getContext())
                    .inflate(R.layout.finance_item_loan_product_detail, root, false);
            // The width is fixed to the row width, and the height may grow up to ScreenUtils.getScreenHeight().
            detailView.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(), View.MeasureSpec.AT_MOST));
            detailView.layout(0, 0, root.getWidth(), ScreenUtils.getScreenHeight());
            adapter.detailHeight = detailView.getMeasuredHeight();
        }
        if (product.isShow()) {
            binding.tvMore.setText(Utils.getApp().getString(R.string.less));
            AnimationUtils2.rotate(binding.ivArrow, 180.0F);
            AnimationUtils2.animateHeight(adapter.detailHeight, binding.svDetail);
            // Expanding sizes the list to one 62 step per position, e.g. position 3 gives
            // SizeUtils.dp2px(62.0F) * 3.
            AnimationUtils2.animateHeight(SizeUtils.dp2px(62.0F) * position, binding.listContainer);
        } else {
            binding.tvMore.setText(Utils.getApp().getString(R.string.more));
            AnimationUtils2.rotate(binding.ivArrow, 0.0F);
            // Collapsing targets a fixed 1-pixel height instead of the cached detail height.
            AnimationUtils2.animateHeight(1, binding.svDetail);
            // Collapsing caps the list at two steps, e.g. position 5 gives SizeUtils.dp2px(62.0F) * 2.
            AnimationUtils2.animateHeight(SizeUtils.dp2px(62.0F) * Math.min(2, position), binding.listContainer);
        }
        // Read at click time, so a listener set on the adapter after this object was built is
        // still used.
        FinanceLoanProductAdapter.OnItemClickListener listener = adapter.onItemClickListener;
        if (listener != null) {
            listener.onItemClick(product);
        }
    }
}
