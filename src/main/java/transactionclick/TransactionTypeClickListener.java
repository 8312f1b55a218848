/*
 * Click handler whose type decides the action. Type 0 opens the transaction statement route, and
 * every other type ignores the click.
 */
package transactionclick;

import android.view.View;

import app.route.Router;


public final class TransactionTypeClickListener implements View.OnClickListener {
    public final int type;

    public TransactionTypeClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Router.route(null, "/transactionModule/transactionStatement", null, null);
                return;
            // Any non-zero type, for example 1, does nothing.
            default:
                return;
        }
    }
}
