/*
 * Feeds a record-detail request's outcome into the view model's detailLiveData, wrapping the
 * response as a success Resource or the exception as an error Resource with no data.
 */
package app.transaction.callbacks

import app.callback.RequestCallback
import com.huawei.common.exception.BaseException
import com.huawei.ethiopia.transaction.resp.TransactionRecordDetailResp
import com.huawei.ethiopia.transaction.viewmodel.TransactionDetailViewModel
import app.mvvm.ui.Resource

class TransactionDetailRecordCallback(private val viewModel: TransactionDetailViewModel) : RequestCallback<TransactionRecordDetailResp> {
    override fun onComplete() {}
    override fun onData(param: TransactionRecordDetailResp?) {}

    override fun onError(exception: BaseException) {
        viewModel.detailLiveData.value = Resource.error(exception, null)
    }

    /**
     * A null obj is passed through as it is to Resource.success.
     */
    override fun onSuccess(obj: TransactionRecordDetailResp?) {
        viewModel.detailLiveData.value = Resource.success(obj)
    }
}
