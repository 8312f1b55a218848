package app.fuel.payment

import android.widget.PopupWindow
import util.WindowAlphaUtil
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentQrCodeActivity

/** Restores the window alpha once the popup is dismissed. */
class WindowAlphaResetListener(private val activity: FuelPaymentQrCodeActivity) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // 1.0f is fully opaque, so the window returns to normal once the popup is dismissed.
        WindowAlphaUtil.setAlpha(activity, 1.0f)
    }
}
