package app.observers;

import android.view.View;

import app.route.Router;

/**
 * The home header's search icon: opens the function search page.
 */
public final class HomeV3SearchClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        Router.route(null, "/mainModule/search", null, null);
    }
}
