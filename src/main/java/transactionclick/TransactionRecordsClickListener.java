/*
 * Click handler that opens the transaction statement route, passing null for every other
 * Router.route argument.
 */
package transactionclick;

import android.view.View;

import app.route.Router;


public final class TransactionRecordsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Router.route(null, "/transactionModule/transactionStatement", null, null);
    }
}
