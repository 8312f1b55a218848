package app.settings;

import android.view.View;

import androidx.room.v_2;

import com.blankj.utilcode.util.t_2;

import app.route.Router;

public final class SettingsClickListener implements View.OnClickListener {
    public final int type;

    public SettingsClickListener(int i) {
        this.type = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 goes to the web view route with the TERMS_URL entry as its url. Any other type
        // opens the notification menu.
        switch (this.type) {
            case 0:
                v_2.a("/webViewModule/webview").withString("url", t_2.b().d("TERMS_URL")).navigation();
                return;
            default:
                Router.route(null, "/partner/notificationMenu", null, null);
                return;
        }
    }
}
