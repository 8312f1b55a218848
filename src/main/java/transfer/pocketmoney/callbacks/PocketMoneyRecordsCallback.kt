/*
 * Publishes a pocket-money records result to recordsLiveData, wrapped as a success or as an error
 * with null data.
 */
package transfer.pocketmoney.callbacks

import app.callback.RequestCallback
import app.mvvm.ui.Resource
import com.huawei.common.exception.BaseException
import com.huawei.module_transfer.ui.resp.PocketMoneyRecordsResp
import com.huawei.module_transfer.ui.viewmodel.B2CPocketMoneyVieModel

class PocketMoneyRecordsCallback(
    val viewModel: B2CPocketMoneyVieModel
) : RequestCallback<PocketMoneyRecordsResp> {


    override  fun onSuccess(resp: PocketMoneyRecordsResp) {
        viewModel.recordsLiveData.value = Resource.success(resp)
    }

    override fun onComplete() {}

    /**
     * The error value carries null data, so it replaces any earlier records held in
     * recordsLiveData.
     */
    override fun onError(e: BaseException) {
        viewModel.recordsLiveData.value = Resource.error(e, null)
    }

    override fun onData(data: PocketMoneyRecordsResp) {

    }
}
