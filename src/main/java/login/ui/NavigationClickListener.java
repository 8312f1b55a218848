/*
 * Routes a click by a fixed code: 0 opens the home screen when logged in or partner login
 * otherwise, and any other code opens transaction records.
 */
package login.ui;

import android.view.View;

import app.keys.KeyUtils;
import app.route.Router;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;

    public NavigationClickListener(int tranAll) {
        this.action = tranAll;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                if (KeyUtils.isLoggedIn()) {
                    Router.route(null, "/homev3/main", null, null);
                } else {
                    Router.route(null, "/partner/login", null, null);
                }
                break;
            default:
                Router.route(null, "/transactionModule/transactionRecords", null, null);
                break;
        }
    }
}
