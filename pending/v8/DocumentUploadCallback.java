package v8;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e_2;
import com.blankj.utilcode.util.y_2;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.activity.UploadCollateralDocumentsActivity;
import com.huawei.ethiopia.finance.resp.QueryUploadConfigResp;

import app.callback.RequestCallback;

public final class DocumentUploadCallback implements RequestCallback {
    public final UploadCollateralDocumentsActivity activity;
    public final QueryUploadConfigResp.UploadConfigItem item;
    public final int position;

    public DocumentUploadCallback(UploadCollateralDocumentsActivity activity, QueryUploadConfigResp.UploadConfigItem item, int position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onSuccess(Object data) {
        Uri uri = (Uri) data;
        y_2.b(-4, 5).execute(new DocumentLoadTask(this, uri, item, position));
    }

    @Override
    public void onData(Object data) {
    }

    @Override
    public void onError(BaseException e) {
        // Toasts only when the error carries a description.
        if (!TextUtils.isEmpty(e.getResponseDesc())) {
            ToastUtils.a(e.getResponseDesc(), Toast.LENGTH_LONG);
        }
        // Codes 5 and 6 also call e_2.a(), after any toast.
        if (e.getCode() == 5 || e.getCode() == 6) {
            e_2.a();
        }
    }

    @Override
    public void onComplete() {
    }
}
