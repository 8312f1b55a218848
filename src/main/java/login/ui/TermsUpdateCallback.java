/*
 * Reacts to the terms download: on success it saves the URL, loads the PDF and then enables the
 * terms checkbox; ticks, failures and cancels do nothing.
 */
package login.ui;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.ethiopia.login.activity.TermsAgreeActivity;
import download.DownloadState;
import log.Logger;

public final class TermsUpdateCallback implements DownloadState.DownloadListener {
    public final TermsAgreeActivity activity;

    public final String termsUrl;

    public TermsUpdateCallback(TermsAgreeActivity activity, String termsUrl) {
        this.activity = activity;
        this.termsUrl = termsUrl;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onSuccess() {
        Logger.log("TermsAgreeActivity: ", "onSuccess");
        // The false flag makes SPUtils apply the write asynchronously rather than commit it.
        SPUtils.getInstance().put("OLD_TERMS_URL", termsUrl, false);
        activity.loadPdf();
        activity.binding.cbTermsOfService.setEnabled(true);
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onCancel() {

    }
}
