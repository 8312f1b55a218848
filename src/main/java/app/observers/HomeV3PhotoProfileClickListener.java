package app.observers;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.route.Router;

/**
 * The home header's avatar: opens the photo profile page through the router. requireActivity needs
 * the fragment to be attached.
 */
public final class HomeV3PhotoProfileClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public HomeV3PhotoProfileClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Router.route(fragment.requireActivity(), "/partner/photoProfile", null, null);
    }
}
