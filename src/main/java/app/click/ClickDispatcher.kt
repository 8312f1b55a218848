/*
 * Routes every click from several unrelated screens through one View.OnClickListener: the
 * constructor fixes a target object and an integer code, and onClick uses the code to decide which
 * type to cast the target to and which action to run on it. Most branches only finish, dismiss or
 * toggle something on their target. The pocket-money and bank-transfer branches set a loading
 * Resource on their view model before they send a request whose callback receives that view model.
 * Listed codes have their own branch, and every other value falls into the else branch.
 */
package app.click

import app.callback.RequestCallback
import com.huawei.allmodules.ui.addstaff.RegionSelectListener
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.checkout.CheckoutLauncher
import app.contacts.ContactPermissionHelper
import app.debug.DialogClickListener
import app.debug.NegativeButtonClickListener
import app.mvvm.ui.Resource
import app.route.Router
import toast.ToastUtils2
import app.transfer.bank.RecentAccountCallback
import app.transfer.pocket.TransferCallback
import com.huawei.allmodules.ui.addstaff.AddStaffActivity
import com.huawei.allmodules.ui.resetpin.ResetPinInvalidActivity
import com.huawei.allmodules.ui.splash.activity.SplashActivity
import com.huawei.allmodules.widget.CheckOutFragment
import com.huawei.common.widget.dialog.TipsDialog
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.GarsarexMiniAppSearchActivity
import com.huawei.digitalpayment.partner.homev3.fragment.HomeV3FuelMerchantFragment
import com.huawei.ethiopia.biometric.activity.BiometricSwitchActivity
import com.huawei.ethiopia.biometric.databinding.BiometricActivityBiometricSwitchBinding
import com.huawei.ethiopia.finance.saving.activity.SavingActivity
import com.huawei.ethiopia.login.activity.LoginFirstActivity
import com.huawei.ethiopia.login.databinding.ActivityLoginFirstBinding
import com.huawei.ethiopia.login.widget.PinInputEditText
import com.huawei.module_transfer.databinding.ActivityB2cPocketMoneyBinding
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyActivity
import com.huawei.module_transfer.ui.repository.UpdateB2CPocketMoneyRepository
import com.huawei.module_transfer.ui.resp.PocketMoneyConfig
import com.huawei.payment.checkout.PaySceneEnum
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity
import com.huawei.payment.transfer.bank.repository.DeleteRecentTransferBankAccountRepository
import com.huawei.payment.transfer.bank.viewmodel.TransferToBankViewModel
import com.huawei.requestmoney.fragment.CreateRequestMoneyFragment
import requestmoney.listener.CreateRequestMoneyCallback
import transfer.pocketmoney.callbacks.PocketMoneyBaseCallback
import com.huawei.baselibs2.http.BaseResp

/**
 * Shared click listener; [requestCode] selects which screen's click handling runs on [target].
 */
class ClickDispatcher(val target: Any, val requestCode: Int) : View.OnClickListener {
    /**
     * The target must be an instance of the type its branch casts to, or the cast throws
     * ClassCastException. The clicked view v is used only by code 7.
     */
    override fun onClick(v: View) {
        // Codes without a branch, such as 1, 2 or 11, reach the else branch and are treated as a
        // CreateRequestMoneyFragment.
        when (requestCode) {
            0 -> {
                val t = target as AddStaffActivity
                // The region names, a localized title and a listener built on the same activity
                // are passed together, so the selection callback works on the activity that opened
                // the dialog.
                t.showSelectDialog(
                    t.regionNames,
                    t.getString(com.huawei.payment.allmodules.R.string.design_standard_region),
                    RegionSelectListener(t)
                )
            }
            3 -> {
                val t = target as ResetPinInvalidActivity
                t.finish()
            }
            4 -> {
                val t = target as SplashActivity
                // The safe call skips cancelling when no timer exists. Cancelling before
                // navigateNext stops the countdown from running on after this manual navigation.
                t.splashTimer?.cancel()
                t.navigateNext()
            }
            5 -> {
                val t = target as CheckOutFragment
                // wasPaused is set before dismiss(), so it already holds true during the
                // dismissal.
                t.wasPaused = true
                t.dismiss()
            }
            6 -> {
                val t = target as Context
                // setCancelable(false) means only the confirm or cancel button closes the dialog.
                // Both button listeners are created with 0.
                AlertDialog.Builder(t)
                    .setMessage(t.getString(com.huawei.astp.garsarex.R.string.garsarex_debug_exitOrNot))
                    .setCancelable(false)
                    .setPositiveButton(t.getString(com.huawei.astp.garsarex.R.string.confirm), DialogClickListener(t, 0))
                    .setNegativeButton(t.getString(com.huawei.astp.garsarex.R.string.cancel_btn), NegativeButtonClickListener(0))
                    .create().show()
            }
            7 -> {
                val t = target as TipsDialog
                // The right listener, if one is set, receives the same clicked view before the
                // dialog is dismissed, so it runs while the dialog is still showing.
                t.rightClickListener?.onClick(v)
                t.dismiss()
            }
            8 -> {
                val t = target as GarsarexMiniAppSearchActivity
                t.finish()
            }
            9 -> {
                val t = target as HomeV3FuelMerchantFragment
                // The only effect is a long toast using a string from the fragment's resources.
                ToastUtils2.show(Toast.LENGTH_LONG, t.getString(com.huawei.digitalpayment.partner.homev3.R.string.no_permission))
            }
            10 -> {
                val t = target as BiometricSwitchActivity
                // The face-login layout is read before leaving for settings and is stored as
                // pendingView after either launch path.
                val tipsView = (t.binding as BiometricActivityBiometricSwitchBinding).faceLoginLayout
                // The general system settings screen is opened in a new task first. If
                // startActivity throws any exception, the app-details settings screen is opened
                // instead.
                try {
                    val settingIntent =
                        Intent(Settings.ACTION_SETTINGS).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                    t.startActivity(settingIntent)
                } catch (e: Exception) {
                    com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings()
                }
                t.pendingView = tipsView
            }
            14 -> {
                val t = target as SavingActivity
                // Routes by path string from the saving screen, passing two nulls and the numbers
                // 0 and 100 unchanged.
                Router.routeWithExecute(t, "/loginModule/openBiometricIdentifyPin", null, null, 0, 100)
            }
            16 -> {
                val t = target as LoginFirstActivity
                (t.binding as ActivityLoginFirstBinding).cbTermsOfService.isChecked = false
            }
            17 -> {
                val t = target as PinInputEditText
                // The flag is flipped first so that updatePinVisibility runs with the new value.
                // For example, hidden becomes visible on one click and hidden again on the next.
                t.isPinVisible = t.isPinVisible.not()
                t.updatePinVisibility()
            }
            19 -> {
                val t = target as B2CPocketMoneyActivity
                // isEdit selects between updating an existing pocket-money order and starting
                // checkout for a new one. Both paths build the same four-field PocketMoneyConfig
                // from the binding.
                if (t.isEdit) {
                    val config = PocketMoneyConfig(
                        (t.binding as ActivityB2cPocketMoneyBinding).cvMinimumAmount.text,
                        (t.binding as ActivityB2cPocketMoneyBinding).cvNumberClaimed.text,
                        (t.binding as ActivityB2cPocketMoneyBinding).cvStartTime.text,
                        (t.binding as ActivityB2cPocketMoneyBinding).cvEndTime.text
                    )
                    val viewModel = t.viewModel
                    // orderId is null when pocketMoneyDetailResp is null, and it is passed to the
                    // repository as is.
                    val orderId = t.pocketMoneyDetailResp?.orderId
                    // Here the count is read through cvNumber.editText as a String, while the
                    // create branch below stores cvNumber.text directly.
                    val num = (t.binding as ActivityB2cPocketMoneyBinding).cvNumber.editText.text.toString()
                    val theme = (t.binding as ActivityB2cPocketMoneyBinding).etReason.text.toString()
                    // The loading state is published before the request is sent, so
                    // PocketMoneyBaseCallback replaces it with the result on the same LiveData.
                    viewModel.baseRespLiveData.value = Resource.loading(null)
                    UpdateB2CPocketMoneyRepository(orderId, num, theme, config)
                        .sendRequest(PocketMoneyBaseCallback(viewModel))
                } else {
                    // Builds the checkout parameters: the config under relateConfig, fixed type
                    // strings, the reason text, and the total amount and count.
                    val extendParams = hashMapOf<String, Any?>().apply {
                        put(
                            "relateConfig", PocketMoneyConfig(
                                (t.binding as ActivityB2cPocketMoneyBinding).cvMinimumAmount.text,
                                (t.binding as ActivityB2cPocketMoneyBinding).cvNumberClaimed.text,
                                (t.binding as ActivityB2cPocketMoneyBinding).cvStartTime.text,
                                (t.binding as ActivityB2cPocketMoneyBinding).cvEndTime.text
                            )
                        )
                        put("tradeType", "NativeApp")
                        put("pocketMoneyAmountType", "Random")
                        put("pocketMoneyType", "B2C")
                        // theme and bless both get the same reason text.
                        put("theme", (t.binding as ActivityB2cPocketMoneyBinding).etReason.text.toString())
                        put("bless", (t.binding as ActivityB2cPocketMoneyBinding).etReason.text.toString())
                        put("amount", (t.binding as ActivityB2cPocketMoneyBinding).cvTotalAmount.text)
                        put("num", (t.binding as ActivityB2cPocketMoneyBinding).cvNumber.text)
                    }
                    // Checkout runs with the B2C pocket-money scene, and TransferCallback bound to
                    // the activity receives the outcome.
                    CheckoutLauncher.Holder.INSTANCE.startCheckout(
                        t, "", PaySceneEnum.B2C_POCKET_MONEY, extendParams, TransferCallback(t)
                    )
                }
            }
            20 -> {
                // Any FragmentActivity is accepted here, so this code serves every screen whose
                // button only closes it.
                val t = target as FragmentActivity
                t.finish()
            }
            21 -> {
                val t = target as TransferToBankActivity
                val viewModel = t.viewModel as TransferToBankViewModel
                // The loading state is set before sending so the screen reflects the pending
                // delete until RecentAccountCallback updates queryData.
                viewModel.queryData.value = Resource.loading(null)
                val callback = RecentAccountCallback(viewModel)
                // The delete repository is built with no arguments, and the callback is cast to
                // the RequestCallback<BaseResp> type that sendRequest expects.
                DeleteRecentTransferBankAccountRepository().sendRequest(callback as RequestCallback<BaseResp>)
            }
            else -> {
                val t = target as CreateRequestMoneyFragment
                // requireActivity() throws IllegalStateException if the fragment is not attached.
                // The permission result goes to a callback built on the same fragment.
                ContactPermissionHelper.requestContactsPermission(
                    t.requireActivity(),
                    CreateRequestMoneyCallback(t) as RequestCallback<String>
                )
            }
        }
    }
}
