/*
 * Relays a request's result into invitePartnerResult of an InvitePartnerViewModel: a success
 * wrapping the BaseResp, or an error wrapping the exception with null data; onData and onComplete
 * do nothing.
 */
package app.login.callback;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.login.viewmodel.InvitePartnerViewModel;

public final class InvitePartnerCallback implements RequestCallback {
    public final InvitePartnerViewModel viewModel;

    public InvitePartnerCallback(InvitePartnerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException e) {
        viewModel.invitePartnerResult.setValue(Resource.error(e, null));
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object data) {
        // The payload has to be a BaseResp; any other type throws ClassCastException before
        // invitePartnerResult is set.
        BaseResp resp = (BaseResp) data;
        viewModel.invitePartnerResult.setValue(Resource.success(resp));
    }
}
