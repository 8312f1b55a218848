/*
 * Sends the result of a transaction-history export request into
 * TransactionHistoryViewModel.exportLiveData, as a success Resource holding the response or an
 * error Resource holding the exception and no data.
 */
package app.transaction.callbacks

import app.callback.RequestCallback
import com.huawei.common.exception.BaseException
import com.huawei.ethiopia.transaction.resp.ExportTransactionHistoryResp
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewModel
import app.mvvm.ui.Resource

class TransactionHistoryExportCallback(private val viewModel: TransactionHistoryViewModel) : RequestCallback<ExportTransactionHistoryResp> {
    override fun onComplete() {}
    override fun onData(param: ExportTransactionHistoryResp?) {}

    override fun onError(exception: BaseException) {
        viewModel.exportLiveData.value = Resource.error(exception, null)
    }

    /**
     * obj is declared non-null here, unlike the nullable onData parameter.
     */
    override fun onSuccess(obj: ExportTransactionHistoryResp) {
        viewModel.exportLiveData.value = Resource.success(obj)
    }
}
