/*
 * Handles a dialog button press: kind 0 marks the wallet fragment as needing a PIN and then shows
 * PIN entry, and any other kind confirms the JsResult held as host.
 */
package app.listeners

import android.content.DialogInterface
import android.webkit.JsResult
import com.huawei.allmodules.ui.main.wallet.MyWalletFragment

class DialogClickListener(private val host: Any?, private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> (host as MyWalletFragment).let { boundary ->
                boundary.pinRequired = true
                boundary.showEnterPin()
            }
            else -> (host as JsResult).let { boundary ->
                boundary.confirm()
            }
        }
    }

}
