package receive

import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs
import app.util4.QrCodeUtils
import com.huawei.module_transfer.ui.receive_money.ReceivePaymentActivity
import logging.Logger2

/**
 * Observer for the receive-money code: while a code is requested the screen is busy, an error is
 * shown as a toast, and a code is drawn as a 213dp square QR image with the operator's avatar (or
 * the default head) as its logo.
 */
class QrCodeResultHandler(private val activity: ReceivePaymentActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val resource = value as Resource<*>
        ResourceDialogs.handleActivityLoading(activity, resource, true, null)
        if (resource.isLoading) {
            activity.isBusy = true
            return
        }
        activity.isBusy = false
        if (resource.isError) {
            ResourceDialogs.showErrorToast(resource)
        } else if (resource.isSuccess) {
            val code = resource.data as String? ?: return
            val size = Logger2.dpToPx(activity, 213.0f)
            val qrBitmap = QrCodeUtils.createQrCode(size, size, code)
            val logo = QrCodeUtils.toRoundedCorners(activity.avatarBitmap ?: activity.defaultAvatar)
            activity.binding.ivQr.setImageBitmap(QrCodeUtils.addLogo(qrBitmap, logo))
        }
    }
}
