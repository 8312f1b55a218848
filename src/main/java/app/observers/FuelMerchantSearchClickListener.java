package app.observers;

import android.view.View;

import app.route.Router;

/**
 * The search icon of a home header opens the function search page: kind 0 the fuel merchant
 * home's header, kind 1 the service tab's title bar.
 */
public final class FuelMerchantSearchClickListener implements View.OnClickListener {
    public final int kind;

    public FuelMerchantSearchClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        Router.route(null, "/mainModule/search", null, null);
    }
}
