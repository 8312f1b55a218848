package fuel.payment.callbacks

import app.callback.RequestCallback
import app.mvvm.ui.Resource
import com.huawei.common.exception.BaseException
import com.huawei.ethiopia.offince.fuel.repository.SubsidyResp
import com.huawei.ethiopia.offince.fuel.viewmodel.FuelPaymentViewModel

/**
 * Writes subsidyResult, the same target as FuelSubsidyAltCallback, so a later response overwrites
 * an earlier one. A success without a body throws at the cast.
 */
class FuelSubsidyCallback @JvmOverloads constructor(
    val viewModel: FuelPaymentViewModel
) : RequestCallback<SubsidyResp> {

    override fun onSuccess(response: SubsidyResp?) {
        val subsidyResp = response as SubsidyResp
        viewModel.subsidyResult.setValue(Resource.success(subsidyResp))
    }

    override fun onComplete() {
    }

    override fun onError(e: BaseException) {
        viewModel.subsidyResult.setValue(Resource.error(e, null))
    }

    override fun onData(data: SubsidyResp?) {

    }
}
