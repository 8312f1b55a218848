/*
 * Receives the result of picking a document for one upload row. On success it hands the Uri to a
 * DocumentLoadTask on an IO pool. On error it toasts the response description and, for some codes,
 * opens the app's settings page.
 */
package v8;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.activity.UploadCollateralDocumentsActivity;
import com.huawei.ethiopia.finance.resp.QueryUploadConfigResp;

import app.callback.RequestCallback;

public final class DocumentUploadCallback implements RequestCallback {
    public final UploadCollateralDocumentsActivity activity;
    public final QueryUploadConfigResp.UploadConfigItem item;
    /**
     * Adapter row passed through to DocumentLoadTask.
     */
    public final int position;

    public DocumentUploadCallback(UploadCollateralDocumentsActivity activity, QueryUploadConfigResp.UploadConfigItem item, int position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onSuccess(Object data) {
        // The result is cast to Uri; any other type throws ClassCastException here.
        Uri uri = (Uri) data;
        // The read runs on getIoPool(5), off the main thread; the task posts its results back to
        // the UI thread itself.
        ThreadUtils.getIoPool(5).execute(new DocumentLoadTask(this, uri, item, position));
    }

    @Override
    public void onData(Object data) {
    }

    @Override
    public void onError(BaseException e) {
        // A null or empty description skips the toast but still reaches the code check below.
        if (!TextUtils.isEmpty(e.getResponseDesc())) {
            ToastUtils.showLong(e.getResponseDesc());
        }
        // Codes 5 and 6 also open the app's settings page, after any toast.
        if (e.getCode() == 5 || e.getCode() == 6) {
            PermissionUtils.launchAppDetailsSettings();
        }
    }

    @Override
    public void onComplete() {
    }
}
