/*
 * Side-menu click listener that routes to the profile-management page by its full app-scheme URI.
 * requireActivity throws if the fragment has detached when clicked.
 */
package app.observers;

import android.view.View;

import app.route.Router;
import com.huawei.digitalpayment.partner.homev3.fragment.SideMenuFragment;

public final class ProfileClickListener implements View.OnClickListener {

    public final SideMenuFragment fragment;

    public ProfileClickListener(SideMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override 
    public final void onClick(View v) {
        Router.route(fragment.requireActivity(), "easier://app/pages/my/profileManagement/profileManagement", null, null);
    }
}
