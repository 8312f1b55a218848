package transactionclick;

import android.view.View;

import app.route.Router;

import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity;

/**
 * Opens the same statement route as type 0 of TransactionTypeClickListener.
 */
public final class TransactionRecordsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int defaultCode = TransactionRecordsActivity.DEFAULT_CODE;
        Router.route(null, "/transactionModule/transactionStatement", null, null);
    }
}
