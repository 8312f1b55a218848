/*
 * Delivers a request's result to businessTypeResult of a FillOutInformationFirstViewModel: success
 * carries the BusinessTypeResp, error carries the exception with null data, and onData and
 * onComplete are left empty.
 */
package app.login.callback;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.login.model.BusinessTypeResp;
import com.huawei.ethiopia.login.viewmodel.FillOutInformationFirstViewModel;

public final class BusinessTypeCallback implements RequestCallback {

    public final FillOutInformationFirstViewModel viewModel;

    public BusinessTypeCallback(FillOutInformationFirstViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException e) {
        viewModel.businessTypeResult.setValue(Resource.error(e, null));
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object data) {
        // The cast requires a BusinessTypeResp; a payload of any other type throws and
        // businessTypeResult keeps its previous value.
        BusinessTypeResp resp = (BusinessTypeResp) data;
        viewModel.businessTypeResult.setValue(Resource.success(resp));
    }
}
