/*
 * Publishes the upload configuration query result to queryUploadConfigLiveData on the upload view
 * model, as a success with the QueryUploadConfigResp or an error with null data. onData and
 * onComplete ignore their calls.
 */
package app.finance.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.UploadCollateralDocumentsViewModel;
import com.huawei.ethiopia.finance.resp.QueryUploadConfigResp;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * 查询上传配置回调
 */
public final class UploadConfigCallback implements RequestCallback<QueryUploadConfigResp> {
    public final UploadCollateralDocumentsViewModel viewModel;

    public UploadConfigCallback(UploadCollateralDocumentsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException exception) {
        // The field used for upload results is left untouched, so a failed configuration query
        // does not clear a previous upload outcome.
        viewModel.queryUploadConfigLiveData.setValue(Resource.error(exception, null));
    }

    @Override
    public void onSuccess(QueryUploadConfigResp resp) {
        viewModel.queryUploadConfigLiveData.setValue(Resource.success(resp));
    }

    @Override
    public void onData(QueryUploadConfigResp data) {

    }

    @Override
    public void onComplete() {

    }
}
