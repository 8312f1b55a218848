package action2

import android.net.Uri
import app.deeplink.UriDispatcher
import app.location.LocationUtil
import app.observer2.NetworkBoundResource
import app.observer2.ScreenResultObserver

/**
 * target must match kind, or the cast throws ClassCastException.
 */
class ActionRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // PendingIntentCleaner: the stored deep-link URI is handed to the URI listeners.
            1 -> UriDispatcher.InstanceHolder.INSTANCE.dispatchUri(target as Uri)

            // LocationUtil.postNotification: the message reaches the observers on the main looper.
            3 -> LocationUtil.dispatchMessage(target as String)

            // SourceChangeObserver: an empty network answer publishes the stored value again, as
            // success.
            4 -> {
                val networkBoundResource = target as NetworkBoundResource<*, *>
                networkBoundResource.result.addSource(
                    networkBoundResource.loadFromDb(),
                    ScreenResultObserver(networkBoundResource, 0)
                )
            }

            // 7 (FinanceResultObserver, 1 s after the finance menu loads) casts target to
            // FinanceServiceFragment, which the tree does not hold yet; its case comes with it.
        }
    }
}
