package app.observers;

import android.view.View;

import navigation.Navigator;

/**
 * The eye icon of the fuel merchant home's balance: the merchant's balance stays hidden, and the
 * icon opens the transaction history instead.
 */
public final class TransactionHistoryClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        Navigator.navigate(v.getContext(), "/transactionModule/transactionHistory", null, null);
    }
}
