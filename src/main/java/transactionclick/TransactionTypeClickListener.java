// TEMPORARY skeleton: the real class waits in pending/
package transactionclick;

import android.view.View;

public final class TransactionTypeClickListener implements View.OnClickListener {
    public TransactionTypeClickListener(int type) {
    }
    public final void onClick(View view) {
    }
}
