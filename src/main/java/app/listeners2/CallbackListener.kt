/*
 * Routes callbacks from several screens through one object: most handlers cast the shared target
 * to the single screen type they serve and act on it directly, while kind only picks a branch in
 * onItemClick. The handlers cover a fuel PIN submit, a web view image-picker permission answer, a
 * transaction list refresh, a cash-in key event that sends a checkout request, an album or video
 * pick result, and item clicks in three lists. No state is kept beyond the two constructor values,
 * so pairing a target with the wrong callback fails with a ClassCastException only when that
 * callback fires.
 */
package app.listeners2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.alibaba.android.arouter.launcher.ARouter
import app.mvvm.ui.Resource
import app.route.Router
import app.util4.BoolCallback
import app.callback.RequestCallback
import confirm.ViewModelCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.huawei.allmodules.bean.BusinessTypeEnum
import com.huawei.allmodules.widget.MyWalletBalanceView
import com.huawei.astp.macle.ui.BaseActivity
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.GarsarexMiniAppSearchActivity
import com.huawei.digitalpayment.partner.webview.ui.WebViewChromeClient
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentConfirmActivity
import com.huawei.ethiopia.offince.fuel.fragment.FuelPaymentInputPinFragment
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment
import com.huawei.module_transfer.ui.pocket_money.PocketMoneyHistoryActivity
import com.huawei.payment.cash.cashin.activity.CashInConfirmAmountActivity
import com.huawei.payment.cash.cashin.repository.CashInConfirmAmountRepository
import com.huawei.payment.cash.cashin.viewmodel.CashInConfirmAmountViewModel
import com.huawei.payment.cash.databinding.ActivityCashInConfirmAmountBinding
import com.huawei.payment.http.response.CheckoutResp
import com.huawei.viewlibs.view.PinEditText
import keyboard.KeyBroadKeyListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Shared listener: each callback casts [target] to the type it was created for,
 * and [kind] selects the item click behaviour.
 */
class CallbackListener(
    private val target: Any,
    private val kind: Int
) : OnItemClickListener, ActivityResultCallback<Any>, BoolCallback,
    PinEditText.OnSubmitListener, OnRefreshListener, KeyBroadKeyListener {

    /**
     * Clears the entered PIN before passing it on, so the field is empty whatever submitPayment
     * does next. The fragment must be attached to a FuelPaymentConfirmActivity, or the cast
     * throws.
     */
    override fun onSubmit(pin: String) {
        val fragment = target as FuelPaymentInputPinFragment
        fragment.binding.pinInput.setText("")
        val activity = fragment.requireActivity() as FuelPaymentConfirmActivity
        activity.submitPayment(pin)
    }

    /**
     * If permission is granted, a system chooser opens for any openable image, and its result
     * returns to the fragment under request code 111. If it is refused, the pending file callback
     * is answered and cleared, and the app's settings screen opens so the user can grant it there.
     */
    override fun onResult(result: Boolean) {
        val client = target as WebViewChromeClient
        if (result) {
            val fragment = client.fragment
            val intent = Intent("android.intent.action.GET_CONTENT")
            intent.addCategory("android.intent.category.OPENABLE")
            intent.type = "image/*"
            fragment.startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 111)
        } else {
            // Without the permission no file is chosen, so the page's file input gets none.
            client.fragment.filePathCallback?.onReceiveValue(null)
            // The field is cleared after being answered, so it holds no used callback afterwards.
            client.fragment.filePathCallback = null
            com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings()
        }
    }

    /**
     * The flag is set before loadRecords runs, so it is already true while the reload is in
     * progress.
     */
    override fun onRefresh(event: RefreshLayout) {
        val fragment = target as TransactionRecordsFragment
        fragment.pendingRefresh = true
        fragment.loadRecords(false)
    }

    /**
     * The event itself is not inspected, so every key event sends a new request. The request is
     * rebuilt from the current screen: the customer number, the typed amount text and the view
     * model's message value go into a fresh repository, which replaces the previous one.
     */
    override fun dispatchKeyEvent(event: KeyEvent) {
        val activity = target as CashInConfirmAmountActivity
        val viewModel = activity.viewModel as CashInConfirmAmountViewModel
        val customerId = activity.msisdn
        val amount = (activity.binding as ActivityCashInConfirmAmountBinding).etAmount.text.toString()
        val value = (activity.viewModel as CashInConfirmAmountViewModel).message.value
        viewModel.repository = CashInConfirmAmountRepository(customerId, amount, value)
        // Loading is published before sending, so observers see progress before the
        // ViewModelCallback delivers the response.
        viewModel.checkoutResult.value = Resource.loading(null)
        viewModel.repository.sendRequest(ViewModelCallback(viewModel) as RequestCallback<CheckoutResp>)
    }

    override fun onActivityResult(result: Any) {
        // The result must be an ActivityResult and the target a BaseActivity, or the casts throw.
        BaseActivity.onChooseAlbumVideoResult(target as BaseActivity, result as ActivityResult)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // kind 0 serves the wallet balance view, 2 the mini app list, and any other value the
        // pocket money history list; position is the clicked adapter row in each case.
        when (kind) {
            0 -> {
                // The position indexes the view's items, not the adapter's data. A null
                // item does nothing.
                val item = (target as MyWalletBalanceView).items[position]
                if (item != null) {
                    val uri = Uri.parse(null)
                    if ("transferToAgent".equals(null)) {
                        // Both shortcut routes open the same short-code input screen and differ
                        // only in the business type passed.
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
                // Unlike the other branches, this one reads the item from the adapter, so target
                // is not used here.
                val item = adapter.getItem(position) as GarsarexAppInfo
                val bundle = Bundle(1)
                // The app info travels as a JSON string under "garsarexInfo", so the receiver must
                // parse it with matching field names.
                bundle.putString("garsarexInfo", Gson().toJson(item))
                // Navigation starts from the current top activity, and the item's execute value is
                // used as the route.
                Router.navigate(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), item.execute, bundle, null)
            }
            else -> {
                val activity = target as PocketMoneyHistoryActivity
                val bundle = Bundle(1)
                val records = activity.recordList
                // A null recordList puts null under the key; a position past the end of the list
                // throws.
                bundle.putSerializable("pocketMoneyDetailResp", records?.get(position))
                Router.navigate(null, "/transferModule/pocketMoneyDetail", bundle, null)
            }
        }
    }
}
