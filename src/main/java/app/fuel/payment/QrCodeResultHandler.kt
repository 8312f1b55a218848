/*
 * Handles the Resource returned when a payment QR code is requested. Error dismisses the loading
 * dialog and toasts the message. Success dismisses it, marks the code valid and draws it. Loading
 * values are ignored. After drawing, two UI-thread tasks are scheduled: the activity itself runs
 * after nextRefreshDelay(), and the regenerate dialog appears after 60000 ms.
 */
package app.fuel.payment

import android.widget.Toast
import app.mvvm.ui.Resource
import toast.ToastUtils
import app.util4.QrCodeUtils
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentQrCodeActivity
import com.huawei.payment.bean.GetCodeResp

internal class QrCodeResultHandler(private val activity: FuelPaymentQrCodeActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val resource = value as Resource<*>
        when {
            resource.isError -> {
                DialogManager.dismissLoading(activity)
                ToastUtils.show(resource.errorMessage, Toast.LENGTH_LONG)
            }
            resource.isSuccess -> {
                DialogManager.dismissLoading(activity)
                val data = resource.data as GetCodeResp
                // codeInvalid is cleared before the null check, so a response without a qrCode
                // still marks the code valid.
                activity.codeInvalid = false
                if (data.qrCode != null) {
                    // The view's width is passed for both sides, so the bitmap is square.
                    activity.binding.qrCodeImage.setImageBitmap(
                        QrCodeUtils.createQrCode(
                            activity.binding.qrCodeImage.width,
                            activity.binding.qrCodeImage.width,
                            data.qrCode
                        )
                    )

                    // The activity is passed as the Runnable, so its own run method fires after
                    // the delay.
                    com.blankj.utilcode.util.ThreadUtils.runOnUiThreadDelayed(activity, activity.nextRefreshDelay())
                    // The shown code expires after one minute.
                    com.blankj.utilcode.util.ThreadUtils.runOnUiThreadDelayed({ activity.showRegenerateDialog() }, 60000L)
                }
            }
        }
    }
}
