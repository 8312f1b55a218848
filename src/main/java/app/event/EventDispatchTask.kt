/*
 * Runnable whose mode selects one of three main-thread jobs: notify pages of an input-hide event,
 * apply a keyboard popup's state to an activity, or close the check stand.
 */
package app.event

import app.event.BridgeEvent.BridgeEventHelper.getEventName
import androidx.fragment.app.FragmentActivity
import app.bridge.MiniAppEngine
import app.checkout.CheckoutLauncher
import com.huawei.baselibs2.http.response.TransferResp
import com.huawei.common.widget.keyboard.CustomKeyBroadPop
import com.huawei.payment.checkout.base.BaseCheckStandActivity

/**
 * Every branch casts first and second without checking, so arguments that don't match mode fail
 * with ClassCastException only when the task runs.
 */
class EventDispatchTask(private val first: Any, private val second: Any?, private val mode: Int) :
    Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val engine = first as MiniAppEngine
                val event = second as InputHideEvent
                engine.pageNavigator.notifyPageViews(getEventName(event), event.newPayload.toString(), event.payload)
            }
            1 -> {
                val pop = first as CustomKeyBroadPop
                val activity = second as FragmentActivity
                pop.setState(activity)
            }
            else -> {
                // The check stand's fade-out end: first is the check stand activity itself.
                val activity = first as BaseCheckStandActivity
                val resp = second as TransferResp?
                if (resp != null) {
                    activity.finishWithSuccess(resp)
                } else {
                    activity.finish()
                    CheckoutLauncher.Holder.INSTANCE.callback.onCancel()
                }
            }
        }
    }
}
