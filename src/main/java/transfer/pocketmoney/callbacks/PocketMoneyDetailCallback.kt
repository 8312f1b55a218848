/*
 * Publishes a pocket-money detail result to detailLiveData, wrapped as a success or as an error
 * with null data.
 */
package transfer.pocketmoney.callbacks

import app.callback.RequestCallback
import app.mvvm.ui.Resource
import com.huawei.common.exception.BaseException
import com.huawei.module_transfer.ui.resp.PocketMoneyDetailResp
import com.huawei.module_transfer.ui.viewmodel.B2CPocketMoneyVieModel

class PocketMoneyDetailCallback(
    val viewModel: B2CPocketMoneyVieModel
) : RequestCallback<PocketMoneyDetailResp> {


    override  fun onSuccess(resp: PocketMoneyDetailResp) {
        viewModel.detailLiveData.value = Resource.success(resp)
    }

    /**
     * Completion publishes nothing, so observers see only the value set by onSuccess or onError.
     */
    override fun onComplete() {}

    override fun onError(e: BaseException) {
        viewModel.detailLiveData.value = Resource.error(e, null)
    }

    override fun onData(data: PocketMoneyDetailResp) {

    }
}
