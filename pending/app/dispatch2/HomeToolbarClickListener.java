/*
 * One listener class serves two toolbar buttons, told apart by the action code fixed at
 * construction. The drawer path posts a new OpenDrawerEvent through c_2.b().e, while the search
 * path navigates by route string.
 */
package app.dispatch2;

import android.view.View;

import com.huawei.allmodules.event.OpenDrawerEvent;
import com.huawei.allmodules.ui.main.home.HomeFragment;
import com.huawei.digitalpayment.partner.homev3.fragment.HomeBlankV3Fragment;
import app.route.Router;
import sh.c_2;

public final class HomeToolbarClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so each button needs its own listener instance.
     */
    public final int action;

    public HomeToolbarClickListener(final int action) {
        this.action = action;
    }

    @Override
    public final void onClick(final View v) {
        // 0 opens the drawer, any other action opens the search page.
        switch (action) {
            case 0 -> {
                int i = HomeFragment.DEFAULT_INT;
                c_2.b().e(new OpenDrawerEvent());
            }
            default -> {
                int i2 = HomeBlankV3Fragment.DEFAULT_INT;
                // Only the path is supplied; the other three Router.route arguments are null.
                Router.route(null, "/mainModule/search", null, null);
            }
        }
    }
}
