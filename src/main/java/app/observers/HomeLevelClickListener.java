package app.observers;

import android.text.TextUtils;
import android.view.View;

import com.huawei.digitalpayment.partner.homev3.entity.HomeLevel;

import app.route.Router;

/**
 * The operator's level badge in a home header: opens the level page the level names; a level
 * without a URL opens nothing.
 */
public final class HomeLevelClickListener implements View.OnClickListener {
    public final HomeLevel homeLevel;

    public HomeLevelClickListener(HomeLevel homeLevel) {
        this.homeLevel = homeLevel;
    }

    @Override
    public final void onClick(View v) {
        String url = homeLevel.getTransactionStatLevelUrl();
        if (!TextUtils.isEmpty(url)) {
            Router.route(null, url, null, null);
        }
    }
}
