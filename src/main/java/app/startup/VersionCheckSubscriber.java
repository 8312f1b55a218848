/*
 * Receives the version-verification response requested at startup and logs failures. It copies
 * update mode, description and latest version into an UpdateInfo, which it posts as a sticky
 * EventBus event for later subscribers.
 */
package app.startup;

import com.huawei.baselibs2.http.response.VersionVerifyResp;

import logging.Logger2;
import network.BaseObserver;
import org.greenrobot.eventbus.EventBus;
import update.UpdateInfo;

public final class VersionCheckSubscriber extends BaseObserver {
    public VersionCheckSubscriber() {
        super(null, false);
    }

    @Override // network.BaseObserver
    public final void showError(String msg) {
        Logger2.e(msg);
    }

    @Override // network.BaseObserver
    public final void showResult(Object result) {
        VersionVerifyResp versionVerifyResp = (VersionVerifyResp) result;
        // A null response posts nothing.
        if (versionVerifyResp != null) {
            UpdateInfo updateInfo = new UpdateInfo();
            updateInfo.updateMode = versionVerifyResp.getUpdateMode();
            updateInfo.description = versionVerifyResp.getDescription();
            versionVerifyResp.getDownloadUrl();
            updateInfo.latestVersion = versionVerifyResp.getLatestVersion();
            EventBus.getDefault().postSticky(updateInfo);
        }
    }
}
