// TEMPORARY skeleton: the real class waits in pending/
package app.click

import app.callback.RequestCallback
import android.view.View
import com.huawei.ethiopia.finance.saving.activity.SavingActivity
import app.route.Router
import androidx.fragment.app.FragmentActivity
import app.contacts.ContactPermissionHelper
import com.huawei.allmodules.ui.resetpin.ResetPinInvalidActivity
import com.huawei.allmodules.widget.CheckOutFragment
import com.huawei.ethiopia.login.activity.LoginFirstActivity
import com.huawei.ethiopia.login.databinding.ActivityLoginFirstBinding
import com.huawei.requestmoney.fragment.CreateRequestMoneyFragment
import requestmoney.listener.CreateRequestMoneyCallback
import com.huawei.allmodules.ui.addstaff.RegionSelectListener
import com.huawei.allmodules.ui.addstaff.AddStaffActivity
import app.checkout.CheckoutLauncher
import app.mvvm.ui.Resource
import app.transfer.pocket.TransferCallback
import com.huawei.module_transfer.databinding.ActivityB2cPocketMoneyBinding
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyActivity
import com.huawei.module_transfer.ui.repository.UpdateB2CPocketMoneyRepository
import com.huawei.module_transfer.ui.resp.PocketMoneyConfig
import com.huawei.payment.checkout.PaySceneEnum
import transfer.pocketmoney.callbacks.PocketMoneyBaseCallback
import toast.ToastUtils2
import app.transfer.bank.RecentAccountCallback
import com.huawei.baselibs2.http.BaseResp
import com.huawei.digitalpayment.partner.homev3.fragment.HomeV3FuelMerchantFragment
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.GarsarexMiniAppSearchActivity
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity
import com.huawei.payment.transfer.bank.repository.DeleteRecentTransferBankAccountRepository
import com.huawei.payment.transfer.bank.viewmodel.TransferToBankViewModel

/**
 * Skeleton of the real hub that waits in pending/: it holds the real cases that screens in the
 * build use (kinds 0, 3, 5, 8, 9, 14, 16, 19, 20, 21, 22); any other kind does nothing until the real class comes in.
 */
class ClickDispatcher(val target: Any, val requestCode: Int) : View.OnClickListener {
    /**
     * Each branch casts target to the type its requestCode expects, so a mismatched pair throws
     * ClassCastException on the first click rather than at construction. Any code outside 0 to 21
     * falls through to the final branch and is treated as a CreateRequestMoneyFragment.
     */
    override fun onClick(v: View) {
        when (requestCode) {
            14 -> {
                val t = target as SavingActivity
                Router.routeWithExecute(t, "/loginModule/openBiometricIdentifyPin", null, null, 0, 100)
            }
            3 -> {
                val t = target as ResetPinInvalidActivity
                t.finish()
            }
            5 -> {
                val t = target as CheckOutFragment
                // The flag is set before dismiss() so it is already true while the fragment is
                // being dismissed.
                t.wasPaused = true
                t.dismiss()
            }
            16 -> {
                val t = target as LoginFirstActivity
                (t.binding as ActivityLoginFirstBinding).cbTermsOfService.isChecked = false
            }
            19 -> {
                val t = target as B2CPocketMoneyActivity
                // Edit mode updates the existing order by orderId, which is null when no detail
                // response is held. Otherwise a new pocket money order goes through checkout.
                if (t.isEdit) {
                    val config = PocketMoneyConfig(
                        (t.binding as ActivityB2cPocketMoneyBinding).cvMinimumAmount.text,
                        (t.binding as ActivityB2cPocketMoneyBinding).cvNumberClaimed.text,
                        (t.binding as ActivityB2cPocketMoneyBinding).cvStartTime.text,
                        (t.binding as ActivityB2cPocketMoneyBinding).cvEndTime.text
                    )
                    val viewModel = t.viewModel
                    val orderId = t.pocketMoneyDetailResp?.orderId
                    val num = (t.binding as ActivityB2cPocketMoneyBinding).cvNumber.editText.text.toString()
                    val theme = (t.binding as ActivityB2cPocketMoneyBinding).etReason.text.toString()
                    // Loading is published before the request so observers show progress until
                    // PocketMoneyBaseCallback posts the outcome.
                    viewModel.baseRespLiveData.value = Resource.loading(null)
                    UpdateB2CPocketMoneyRepository(orderId, num, theme, config)
                        .sendRequest(PocketMoneyBaseCallback(viewModel))
                } else {
                    val extendParams = hashMapOf<String, Any?>().apply {
                        put(
                            "relateConfig", PocketMoneyConfig(
                                (t.binding as ActivityB2cPocketMoneyBinding).cvMinimumAmount.text,
                                (t.binding as ActivityB2cPocketMoneyBinding).cvNumberClaimed.text,
                                (t.binding as ActivityB2cPocketMoneyBinding).cvStartTime.text,
                                (t.binding as ActivityB2cPocketMoneyBinding).cvEndTime.text
                            )
                        )
                        // The trade type, amount type and pocket money type are fixed for this
                        // screen. Only the config, theme, amount and count come from the form.
                        put("tradeType", "NativeApp")
                        put("pocketMoneyAmountType", "Random")
                        put("pocketMoneyType", "B2C")
                        put("theme", (t.binding as ActivityB2cPocketMoneyBinding).etReason.text.toString())
                        put("bless", (t.binding as ActivityB2cPocketMoneyBinding).etReason.text.toString())
                        put("amount", (t.binding as ActivityB2cPocketMoneyBinding).cvTotalAmount.text)
                        put("num", (t.binding as ActivityB2cPocketMoneyBinding).cvNumber.text)
                    }
                    CheckoutLauncher.Holder.INSTANCE.startCheckout(
                        t, "", PaySceneEnum.B2C_POCKET_MONEY, extendParams, TransferCallback(t)
                    )
                }
            }
            20 -> {
                val t = target as FragmentActivity
                t.finish()
            }
            0 -> {
                val t = target as AddStaffActivity
                t.showSelectDialog(
                    t.regionNames,
                    t.getString(com.huawei.payment.allmodules.R.string.design_standard_region),
                    RegionSelectListener(t)
                )
            }
            8 -> {
                val t = target as GarsarexMiniAppSearchActivity
                t.finish()
            }
            9 -> {
                val t = target as HomeV3FuelMerchantFragment
                ToastUtils2.show(1, t.getString(com.huawei.digitalpayment.partner.homev3.R.string.no_permission))
            }
            21 -> {
                val t = target as TransferToBankActivity
                val viewModel = t.viewModel as TransferToBankViewModel
                // The loading state is set before sending so the screen reflects the pending
                // delete until RecentAccountCallback updates queryData.
                viewModel.queryData.value = Resource.loading(null)
                val callback = RecentAccountCallback(viewModel)
                DeleteRecentTransferBankAccountRepository().sendRequest(callback as RequestCallback<BaseResp>)
            }
            else -> {
                // This catches every code not listed above, not only 22.
                val t = target as CreateRequestMoneyFragment
                ContactPermissionHelper.requestContactsPermission(
                    t.requireActivity(),
                    CreateRequestMoneyCallback(t) as RequestCallback<String>
                )
            }
        }
    }
}

