/*
 * Reports the activation request result to melaActivateMutableLiveData as a success or error
 * Resource. Only onError and onSuccess act, so observers see one value per request.
 */
package app.finance.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceMyTelebirrTelaViewModel;
import com.huawei.baselibs2.http.BaseResp;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * @description: 我的telebirrTela 签约回调
 */
public final class MyTelebirrTelaCallback implements RequestCallback<BaseResp> {
    public final FinanceMyTelebirrTelaViewModel viewModel;


    public MyTelebirrTelaCallback(FinanceMyTelebirrTelaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException exception) {
        // Observers receive the exception with null data and must check the status before reading
        // the payload.
        viewModel.melaActivateMutableLiveData.setValue(Resource.error(exception, null));
    }

    @Override
    public void onSuccess(BaseResp data) {
        viewModel.melaActivateMutableLiveData.setValue(Resource.success(data));
    }

    @Override
    public void onData(BaseResp data) {

    }

    @Override
    public void onComplete() {

    }
}
