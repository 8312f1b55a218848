// TEMPORARY skeleton: the real class waits in pending/
package app.listeners2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultCallback
import com.alibaba.android.arouter.launcher.ARouter
import app.route.Router
import app.util4.BoolCallback
import com.google.gson.Gson
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.huawei.allmodules.bean.BusinessTypeEnum
import com.huawei.allmodules.widget.MyWalletBalanceView
import com.huawei.digitalpayment.partner.webview.ui.WebViewChromeClient
import keyboard.KeyBroadKeyListener
import model.WalletFunctionItem

/**
 * TEMPORARY skeleton: kind 0 (the wallet function list's item click), kind 2 (the mini-app
 * search result's item click) and kind 3 (the web page's file chooser permission result) hold the
 * real class's bodies; the other kinds wait with the
 * real class in pending/.
 */
class CallbackListener(
    private val target: Any,
    private val kind: Int
) : OnItemClickListener, ActivityResultCallback<Any>, BoolCallback,
    KeyBroadKeyListener {

    /**
     * On true, opens a chooser for openable image content only.
     */
    override fun onResult(result: Boolean) {
        val client = target as WebViewChromeClient
        if (result) {
            val fragment = client.fragment
            val intent = Intent("android.intent.action.GET_CONTENT")
            intent.addCategory("android.intent.category.OPENABLE")
            intent.type = "image/*"
            // The result goes to the client's fragment under request code 111, which its result
            // handler must match.
            fragment.startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 111)
        } else {
            com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent) {
        // The cash-in amount screen's kind waits with the real class in pending/
    }

    override fun onActivityResult(result: Any) {
        // The mini-app album result's kind waits with the real class in pending/
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                // The position indexes the view's items, not the adapter's data. A null item
                // does nothing.
                val item = (target as MyWalletBalanceView).items[position] as WalletFunctionItem?
                if (item != null) {
                    val uri = Uri.parse(null)
                    if ("transferToAgent".equals(null)) {
                        ARouter.getInstance().build("/partner/inputShortCode")
                            .withSerializable("businessType", BusinessTypeEnum.TRANSFER_TO_OTHER_ORG).navigation()
                    } else if ("requestCash".equals(null)) {
                        ARouter.getInstance().build("/partner/inputShortCode").withSerializable("businessType", BusinessTypeEnum.CASH_REQUEST)
                            .navigation()
                    } else {
                        ARouter.getInstance().build(uri).navigation()
                    }
                }
            }
            2 -> {
                val item = adapter.getItem(position) as GarsarexAppInfo
                val bundle = Bundle(1)
                // The app info travels as a JSON string under "garsarexInfo", so the receiver must
                // parse it with matching field names.
                bundle.putString("garsarexInfo", Gson().toJson(item))
                Router.navigate(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), item.execute, bundle, null)
            }
            else -> {
                // The other kinds wait with the real class in pending/
            }
        }
    }
}
