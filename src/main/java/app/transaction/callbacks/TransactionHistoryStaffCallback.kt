/*
 * Posts a staff-list response to TransactionHistoryViewModel.staffLiveData as a success Resource
 * and a failure as an error Resource with the exception and no data, while onComplete and onData
 * do nothing.
 */
package app.transaction.callbacks

import app.callback.RequestCallback
import com.huawei.baselibs2.bean.StaffListResp
import com.huawei.common.exception.BaseException
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewModel
import app.mvvm.ui.Resource

class TransactionHistoryStaffCallback(private val viewModel: TransactionHistoryViewModel) : RequestCallback<StaffListResp> {
    override fun onComplete() {}
    override fun onData(param: StaffListResp?) {}

    override fun onError(exception: BaseException) {
        viewModel.staffLiveData.value = Resource.error(exception, null)
    }

    override fun onSuccess(obj: StaffListResp) {
        viewModel.staffLiveData.value = Resource.success(obj)
    }
}
