/*
 * Side-menu click listener that opens the partner photo-profile route through Router.
 * requireActivity throws if the fragment has detached when the click arrives.
 */
package app.observers;

import android.view.View;

import app.route.Router;
import com.huawei.digitalpayment.partner.homev3.fragment.SideMenuFragment;

public final class PhotoProfileClickListener implements View.OnClickListener {
    public final SideMenuFragment fragment;

    public PhotoProfileClickListener(SideMenuFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View v) {
        Router.route(fragment.requireActivity(), "/partner/photoProfile", null, null);
    }
}
