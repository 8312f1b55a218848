/*
 * Maps page load progress onto a loading indicator that is stored on the TermDialog.
 */
package webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.huawei.digitalpayment.partner.webview.widget.TermDialog;

import loading.LoadingDialogManager;
import logging.Logger2;

public final class ProgressWebChromeClient extends WebChromeClient {

    public final TermDialog dialog;

    public ProgressWebChromeClient(TermDialog dialog){
        this.dialog = dialog;
    }


    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The builder is made on the first progress call and kept on the dialog, so later calls
        // reuse it; its listener only logs status changes.
        if (null == dialog.dialogCallback) {
            final LoadingDialogManager.LoadingDialogBuilder builder =
                LoadingDialogManager.getInstance().createBuilder(view);
            builder.listener = status -> {
                Logger2.log("onProgressChanged status = " + status);
            };
            dialog.dialogCallback = builder;
        }
        if (newProgress == 100) {
            dialog.dialogCallback.setStatus(2);
        } else {
            dialog.dialogCallback.setStatus(1);
        }
        // From 75 on, the status ends as 2 even below 100: 80 sets 1 then 2, while 40 leaves 1.
        if (newProgress >= 75) {
            dialog.dialogCallback.setStatus(2);
        }
    }

}
