/*
 * Receives the basic-config response requested at startup and logs failures. It copies the
 * start-page ad settings into an AdParams and posts it as a sticky EventBus event, so subscribers
 * that register later still receive it.
 */
package app.startup;

import com.huawei.payment.http.response.BasicConfigResp;
import com.huawei.digitalpayment.partner.basic.adpop.AdParams;
import com.huawei.payment.bean.StartPageAds;

import logging.Logger2;
import network.BaseObserver;
import org.greenrobot.eventbus.EventBus;

public final class StartPageAdSubscriber extends BaseObserver {
    public StartPageAdSubscriber() {
        super(null, false);
    }

    @Override // network.BaseObserver
    public final void showError(String msg) {
        Logger2.e(msg);
    }

    @Override // network.BaseObserver
    public final void showResult(Object result) {
        StartPageAds startPageConfig = ((BasicConfigResp) result).getJsonContent().getStartPageConfig();
        // The cast above assumes a BasicConfigResp stream. A response without a start-page config
        // posts no event.
        if (startPageConfig != null) {
            AdParams adParams = new AdParams();
            adParams.setExecute(startPageConfig.getExecute());
            adParams.setHeight(startPageConfig.getHeight());
            adParams.setImgUrl(startPageConfig.getImgUrl());
            adParams.setWidth(startPageConfig.getWidth());
            adParams.setShowInterval(startPageConfig.getShowInterval());
            adParams.setShowSeconds(startPageConfig.getShowSeconds());
            EventBus.getDefault().postSticky(adParams);
        }
    }
}
