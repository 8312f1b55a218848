package fuel.payment.callbacks

import app.callback.RequestCallback
import app.mvvm.ui.Resource
import com.huawei.baselibs2.http.response.TransferResp
import com.huawei.common.exception.BaseException
import com.huawei.ethiopia.offince.fuel.viewmodel.FuelPaymentQrCodeViewModel

/**
 * Publishes the transfer result to transferResult. A success without a body throws at the cast,
 * so it never reaches onError.
 */
class FuelTransferCallback @JvmOverloads constructor(
    val viewModel: FuelPaymentQrCodeViewModel
) : RequestCallback<TransferResp> {

    override fun onSuccess(response: TransferResp?) {
        val transferResp = response as TransferResp
        viewModel.transferResult.setValue(Resource.success(transferResp))
    }

    override fun onComplete() {
    }

    override fun onError(e: BaseException) {
        viewModel.transferResult.setValue(Resource.error(e, null))
    }

    override fun onData(data: TransferResp?) {

    }
}
