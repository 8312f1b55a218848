package fuel.payment.callbacks

import app.callback.RequestCallback
import app.mvvm.ui.Resource
import com.huawei.baselibs2.http.response.TransferResp
import com.huawei.common.exception.BaseException
import com.huawei.ethiopia.offince.fuel.viewmodel.FuelPaymentQrCodeViewModel

/**
 * Publishes the transfer result to transferResult. The unchecked cast throws ClassCastException
 * for anything but TransferResp, so it never reaches onError.
 */
class FuelTransferCallback @JvmOverloads constructor(
    val viewModel: FuelPaymentQrCodeViewModel
) : RequestCallback<Any> {

    override fun onSuccess(obj: Any) {
        val transferResp = obj as TransferResp
        viewModel.transferResult.setValue(Resource.success(transferResp))
    }

    override fun onComplete() {
    }

    override fun onError(e: BaseException) {
        viewModel.transferResult.setValue(Resource.error(e, null))
    }

    override fun onData(obj: Any) {

    }
}
