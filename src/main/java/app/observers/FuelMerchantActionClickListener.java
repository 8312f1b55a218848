package app.observers;

import android.os.Bundle;
import android.view.View;

import navigation.Navigator;

/**
 * Click listener whose action picks the screen opened: 0 the transaction history (the footer of
 * the fuel merchant's home), 1 the list of favourite payers of request money.
 */
public final class FuelMerchantActionClickListener implements View.OnClickListener {
    public final int action;

    public FuelMerchantActionClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            Navigator.navigate(v.getContext(), "/transactionModule/transactionHistory", null, null);
        } else {
            Bundle favorBundle = new Bundle();
            favorBundle.putString("type", "FAVOR");
            Navigator.navigate(v.getContext(), "/requestMoneyModule/blackOrFavorList", favorBundle, null);
        }
    }
}
