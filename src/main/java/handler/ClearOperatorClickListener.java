package handler;

import android.view.View;

import com.huawei.ethiopia.transaction.activity.TransactionStatementActivity;
import com.huawei.ethiopia.transaction.databinding.TransactionActivityTransactionStatementBinding;

/**
 * Click of the clear button of the operator filter. Kind 12: TransactionStatementActivity drops
 * the chosen operator, so the statement is again the signed-in operator's own, and hides the
 * operator's picture and the clear button. Any other kind does nothing.
 */
public final class ClearOperatorClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClearOperatorClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 12:
                TransactionStatementActivity activity = (TransactionStatementActivity) this.target;
                activity.setSelectedStaff(null);
                TransactionActivityTransactionStatementBinding binding = activity.binding;
                binding.searchLayout.headImage.setVisibility(View.GONE);
                binding.searchLayout.clearButton.setVisibility(View.GONE);
                binding.searchLayout.operatorText.setText("");
                return;
            default:
                return;
        }
    }
}
