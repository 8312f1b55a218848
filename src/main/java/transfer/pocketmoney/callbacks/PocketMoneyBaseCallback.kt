/*
 * Publishes a BaseResp request result to baseRespLiveData, wrapped as a success, or as an error
 * with null data.
 */
package transfer.pocketmoney.callbacks

import app.callback.RequestCallback
import app.mvvm.ui.Resource
import com.huawei.common.exception.BaseException
import com.huawei.baselibs2.http.BaseResp
import com.huawei.module_transfer.ui.viewmodel.B2CPocketMoneyVieModel

class PocketMoneyBaseCallback(
    val viewModel: B2CPocketMoneyVieModel
) : RequestCallback<BaseResp> {


    override  fun onSuccess(resp: BaseResp) {
        viewModel.baseRespLiveData.value = Resource.success(resp)
    }

    /**
     * onComplete and onData do nothing, so only onSuccess and onError change the published value.
     */
    override fun onComplete() {}

    override fun onError(e: BaseException) {
        viewModel.baseRespLiveData.value = Resource.error(e, null)
    }

    override fun onData(data: BaseResp) {

    }
}
