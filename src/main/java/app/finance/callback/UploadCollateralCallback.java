/*
 * Reports the collateral document upload result to upLoadCollateralLiveData on the upload view
 * model. Success carries the BaseResp; failure carries the exception with null data.
 */
package app.finance.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.UploadCollateralDocumentsViewModel;
import com.huawei.baselibs2.http.BaseResp;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * 上传抵押文件回调
 */
public final class UploadCollateralCallback implements RequestCallback<BaseResp> {
    public final UploadCollateralDocumentsViewModel viewModel;

    public UploadCollateralCallback(UploadCollateralDocumentsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException exception) {
        viewModel.upLoadCollateralLiveData.setValue(Resource.error(exception, null));
    }

    @Override
    public void onSuccess(BaseResp resp) {
        // UploadConfigCallback fills queryUploadConfigLiveData on the same view model, so
        // configuration and upload results arrive on separate fields.
        viewModel.upLoadCollateralLiveData.setValue(Resource.success(resp));
    }

    @Override
    public void onData(BaseResp data) {

    }

    @Override
    public void onComplete() {

    }
}
