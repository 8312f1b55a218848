/*
 * Click listener whose type picks the destination: 0 opens the web view with the url saved under
 * TERMS_URL in SharedPreferences, and any other value opens the partner notification menu.
 */
package app.settings;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.blankj.utilcode.util.SPUtils;

import app.route.Router;

public final class SettingsClickListener implements View.OnClickListener {
    public final int type;

    public SettingsClickListener(int i) {
        this.type = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ARouter.getInstance().build("/webViewModule/webview").withString("url", SPUtils.getInstance().getString("TERMS_URL")).navigation();
                return;
            default:
                // Every type other than 0 ends here.
                Router.route(null, "/partner/notificationMenu", null, null);
                return;
        }
    }
}
