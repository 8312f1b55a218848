package fuel.payment.callbacks

import app.callback.RequestCallback
import app.mvvm.ui.Resource
import com.huawei.common.exception.BaseException
import com.huawei.ethiopia.offince.fuel.viewmodel.FuelPaymentQrCodeViewModel
import com.huawei.payment.bean.GetCodeResp

/**
 * Publishes the QR code result to codeResult. A success without a body throws at the cast
 * instead of reaching onError.
 */
class FuelQrCodeCallback @JvmOverloads constructor(
    val viewModel: FuelPaymentQrCodeViewModel
) : RequestCallback<GetCodeResp> {

    override fun onSuccess(response: GetCodeResp?) {
        val getCodeResp = response as GetCodeResp
        viewModel.codeResult.setValue(Resource.success(getCodeResp))
    }

    override fun onComplete() {
    }

    override fun onError(e: BaseException) {
        viewModel.codeResult.setValue(Resource.error(e, null))
    }

    override fun onData(data: GetCodeResp?) {

    }
}
