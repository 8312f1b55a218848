/*
 * Routes a click to one of two fixed pages chosen by the type. Type 0 opens the search page, and
 * every other type opens the scan page, because default falls into case 1.
 */
package app.observers;

import android.view.View;

import app.route.Router;

/**
 * Opens the search page or the scan page, depending on the type.
 */
public final class ToolbarClickListener implements View.OnClickListener {

    public final int type;

    public ToolbarClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            default:
            case 1:
                Router.route(null, "/partner/scan", null, null);
                break;
            case 0:
                Router.route(null, "/mainModule/search", null, null);
                break;
        }
    }
}
