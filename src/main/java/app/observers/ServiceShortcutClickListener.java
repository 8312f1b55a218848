package app.observers;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.partner.homev3.entity.HomeLevel;

import app.route.Router;
import logging.Logger2;

/**
 * Shortcuts to other pages. Kind 0, the staff tab's search icon: the function search page. Kind
 * 1, the "go upgrade level" button of the finance upgrade dialog: the operator's level page, the
 * level URL of the stored reference data (nothing opens when there is none).
 */
public final class ServiceShortcutClickListener implements View.OnClickListener {
    public final int kind;

    public ServiceShortcutClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                Router.route(null, "/mainModule/search", null, null);
                return;
            default:
                String json = SPUtils.getInstance("login_sp_name").getString("referenceData");
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                try {
                    HomeLevel homeLevel = GsonUtils.fromJson(json, HomeLevel.class);
                    if (homeLevel != null && !TextUtils.isEmpty(homeLevel.getTransactionStatLevelUrl())) {
                        Router.route(null, homeLevel.getTransactionStatLevelUrl(), null, null);
                    }
                } catch (Exception e) {
                    Logger2.error("ServiceShortcutClickListener", e.toString());
                }
        }
    }
}
