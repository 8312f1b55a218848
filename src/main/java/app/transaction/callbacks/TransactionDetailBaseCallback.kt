/*
 * Publishes the outcome of a request returning BaseResp into the view model's refundLiveData as a
 * success or error Resource; onComplete and onData are empty, so observers only ever see those two
 * states.
 */
package app.transaction.callbacks

import app.callback.RequestCallback
import com.huawei.baselibs2.http.BaseResp
import com.huawei.common.exception.BaseException
import com.huawei.ethiopia.transaction.viewmodel.TransactionDetailViewModel
import app.mvvm.ui.Resource

class TransactionDetailBaseCallback(private val viewModel: TransactionDetailViewModel) : RequestCallback<BaseResp> {
    override fun onComplete() {}
    override fun onData(param: BaseResp?) {}

    override fun onError(exception: BaseException) {
        viewModel.refundLiveData.value = Resource.error(exception, null)
    }

    override fun onSuccess(obj: BaseResp?) {
        viewModel.refundLiveData.value = Resource.success(obj)
    }
}
