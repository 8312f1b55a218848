/*
 * Publishes the pocket-money config result to configLiveData, as a success or as an error with
 * null data.
 */
package transfer.pocketmoney.callbacks

import app.callback.RequestCallback
import app.mvvm.ui.Resource
import com.huawei.common.exception.BaseException
import com.huawei.module_transfer.ui.resp.PocketMoneyConfigResp
import com.huawei.module_transfer.ui.viewmodel.B2CPocketMoneyVieModel

class PocketMoneyConfigCallback(
    val viewModel: B2CPocketMoneyVieModel
) : RequestCallback<Any> {


    override  fun onSuccess(response: Any) {
        // The callback is typed Any, so a body of any other type throws ClassCastException here
        // instead of reaching onError.
        val resp = response as PocketMoneyConfigResp
        viewModel.configLiveData.value = Resource.success(resp)
    }

    override fun onComplete() {}

    override fun onError(e: BaseException) {
        viewModel.configLiveData.value = Resource.error(e, null)
    }

    override fun onData(data: Any) {

    }
}
