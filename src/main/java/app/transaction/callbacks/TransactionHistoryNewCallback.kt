/*
 * Merges paged transaction-history responses into one accumulated response on
 * TransactionHistoryViewNewModel. Each new page's details are appended to currentResp, which is
 * then summarized and published on historyLiveData, and its transactionReports are copied to
 * transactionDetails. pageNumber is shared with the caller and is stepped back both on an error
 * and on an empty later page.
 */
package app.transaction.callbacks

import android.widget.Toast
import app.callback.RequestCallback
import com.huawei.common.exception.BaseException
import com.huawei.ethiopia.transaction.resp.TransactionHistoryResp
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewNewModel
import app.common.AppUtils
import app.mvvm.ui.Resource
import logging.Logger2
import toast.ToastUtils2

class TransactionHistoryNewCallback(private val viewModel: TransactionHistoryViewNewModel) : RequestCallback<TransactionHistoryResp> {
    override fun onComplete() {}
    override fun onData(param: TransactionHistoryResp?) {}

    override fun onError(exception: BaseException) {
        viewModel.historyLiveData.value = Resource.error(exception, null)
        // Page 1 is the floor, so 3 becomes 2 but 1 stays 1.
        if (viewModel.pageNumber != 1) viewModel.pageNumber--
    }

    override fun onSuccess(obj: TransactionHistoryResp?) {
        // An empty page after the first one means there is nothing more to load.
        if (obj?.transactionDetails?.size == 0 && viewModel.pageNumber != 1) {
            ToastUtils2.show("no more data", Toast.LENGTH_LONG)
            // The existing currentResp is published again with only a new summary, and pageNumber
            // is then decremented so the empty page is not counted.
            viewModel.historyLiveData.value = Resource.success(viewModel.currentResp.apply {
                AppUtils.summarizeTransactions(this!!)
            })
            viewModel.transactionDetails =
                viewModel.currentResp.apply {
                    AppUtils.summarizeTransactions(
                        this!!
                    )
                }!!.transactionReports
            viewModel.pageNumber--
        } else {
            // A later page is appended in place, so 20 stored details plus 10 new ones give 30;
            // when there is no currentResp yet, the page itself becomes currentResp.
            val tempResponse = viewModel.currentResp?.also {
                it.transactionDetails.addAll(obj!!.transactionDetails)
            } ?: obj
            viewModel.currentResp = tempResponse
            Logger2.log("======tempResponse=== TransactionHistoryResp Size:${obj!!.transactionDetails.size}")
            viewModel.historyLiveData.value = Resource.success(viewModel.currentResp.apply {
                AppUtils.summarizeTransactions(this!!)
            })
            viewModel.transactionDetails =
                viewModel.currentResp.apply {
                    AppUtils.summarizeTransactions(
                        this!!
                    )
                }!!.transactionReports
        }
    }
}
