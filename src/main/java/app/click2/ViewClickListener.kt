/*
 * A single View.OnClickListener is shared by many screens: it holds a target object and an integer
 * id, and onClick switches on the id, casts the target to the type that branch needs and runs one
 * action on it. The cast is unchecked, so pairing an id with the wrong target throws
 * ClassCastException only when the view is clicked. Any id not listed falls to the else branch,
 * which treats the target as a RequestMoneyQRDialog. Actions range from direct calls and dialog
 * dismissals to dial intents, Router navigation by path, and pickers whose results come back
 * through listener objects built with their own ids.
 */
package app.click2

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.listeners.ListAndResultListener
import com.huawei.allmodules.ui.common.QrCodeSuccessActivity
import com.huawei.allmodules.ui.login.NewDeviceVerifyOtpActivity
import com.huawei.allmodules.ui.main.shop.activity.StaffInfoActivity
import com.huawei.allmodules.ui.resetpin.ResetPinSecretActivity
import com.huawei.customer.digitalpayment.miniapp.macle.widget.RequestPinDialogFragment
import com.huawei.digitalpayment.partner.homev3.fragment.CommissionsFragment
import com.huawei.ethiopia.login.R
import com.huawei.ethiopia.login.activity.PinLoginActivity
import com.huawei.ethiopia.login.fragment.FillOutInformationSecondFragment
import com.huawei.baselibs2.dialog.TransactionHistoryDatePickerDialog
import com.huawei.ethiopia.maplib.choose.ChooseLocationActivity
import com.huawei.ethiopia.offince.databinding.OffinceActivityInputFuelPaymentInfoNewBinding
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity
import com.huawei.ethiopia.transaction.activity.TransactionDetailActivity
import com.huawei.ethiopia.transaction.activity.TransactionStatementActivity
import com.huawei.ethiopia.transaction.databinding.TransactionActivityRecordsDetailBinding
import com.huawei.module_transfer.ui.pocket_money.PocketMoneyDetailActivity
import com.huawei.requestmoney.EditRequestMoneyActivity
import com.huawei.requestmoney.pop.RequestMoneyQRDialog
import app.contacts.ContactPermissionHelper
import fuel.FuelStore
import app.requestmoney.listener.EditRequestMoneyPhoneCallback
import app.route.Router
import app.obdelio.ChooseVideoApi
import datepicker.DatePickListener
import java.util.Locale
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Shared click listener: [id] selects which click action runs on [target].
 */
class ViewClickListener(val target: Any, val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Each branch declares a local named target that shadows the property, so inside the
        // branch target already has the cast type.
        when(id) {
            1 -> {
                var target : NewDeviceVerifyOtpActivity = target as NewDeviceVerifyOtpActivity
                target.requestOtp()
            }
            2 -> {
                var target : StaffInfoActivity = target as StaffInfoActivity
                target.requestSuspendStaff()
            }
            3 -> {
                var target : ResetPinSecretActivity = target as ResetPinSecretActivity
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call. FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
                val uri = Uri.parse("tel:5550100")
                val intent = Intent(Intent.ACTION_DIAL, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                target.startActivity(intent)
            }
            4 -> {
                var target : Dialog = target as Dialog
                target.dismiss()
                // The dialog is dismissed before the stored ChooseVideoApi callback is told that
                // the selection was cancelled, with this message as the reason.
                ChooseVideoApi.cancel(ChooseVideoApi.callback, "user cancel selection operation.")
            }
            9 -> {
                var target : RequestPinDialogFragment = target as RequestPinDialogFragment
                target.dismiss()
            }
            10 -> {
                var target : CommissionsFragment = target as CommissionsFragment
                if (!TextUtils.isEmpty(null)) {
                    Router.navigate(target.activity, null, null, null)
                }
            }
            13 -> {
                var target : PinLoginActivity = target as PinLoginActivity
                // Same dial flow as id 3, with a different number.
                val uri = Uri.parse("tel:+10005550199")
                val intent = Intent(Intent.ACTION_DIAL, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                target.startActivity(intent)
            }
            14 -> {
                var target : FillOutInformationSecondFragment = target as FillOutInformationSecondFragment
                // The chosen region is reported to a ListAndResultListener built on this fragment
                // with id 5.
                target.showSelectDialog(target.regionNames, target.getString(R.string.design_standard_region),
                    ListAndResultListener(target, 5))
            }
            15 -> {
                var target : ChooseLocationActivity = target as ChooseLocationActivity
                target.confirmLocation()
            }
            17 -> {
                var target : InputFuelPaymentIntoNewActivity = target as InputFuelPaymentIntoNewActivity
                val fuelTypeNames = FuelStore.fuelTypeNames
                val fuelTypeCodes = FuelStore.fuelTypeCodes
                // Names and codes come from FuelStore as parallel lists, and the dialog also
                // receives the fuel-type field's EditText.
                val editText = (target.binding as OffinceActivityInputFuelPaymentInfoNewBinding).inputFuelType.editText
                val title = target.getString(com.huawei.ethiopia.offince.R.string.fuel_type)
                target.showPairedSelectDialog(fuelTypeNames, fuelTypeCodes, editText, title)
            }
            18 -> {
                var target : TransactionDetailActivity = target as TransactionDetailActivity
                val bundle = Bundle()
                // toString copies the text shown right now, so later changes to the views don't
                // alter the bundle.
                bundle.putString("pinAmount",
                    (target.binding as TransactionActivityRecordsDetailBinding).tvAmount.text.toString())
                bundle.putString("pinCurrency",
                    (target.binding as TransactionActivityRecordsDetailBinding).tvUnit.text.toString())
                // The PIN comes back to the screen's onActivityResult. The amount and currency are
                // passed as the text already shown on screen, not as parsed values.
                Router.routeWithExecute(target, "/requestMoneyModule/requestMoneyInputPin", bundle, null, 0, 0)
            }
            19 -> {
                var target : TransactionStatementActivity = target as TransactionStatementActivity
                // The soft keyboard is closed before the picker is built and shown.
                KeyboardUtils.hideSoftInput(target)
                // Locale.setDefault changes the default for the whole process to this screen's
                // configured locale. Any later formatting that uses the default locale elsewhere
                // in the app is affected too.
                Locale.setDefault(target.resources.configuration.locale)
                val currentDate = target.today
                val startDate = target.startDate
                val endDate = target.endDate
                // From the start date up to today, opening on the end date.
                val dialog = TransactionHistoryDatePickerDialog(startDate, currentDate, endDate)
                // A DatePickListener with id 2 receives the confirm click, together with the
                // dialog and this activity.
                dialog.onConfirmClickListener = DatePickListener(dialog, target, 2)
                dialog.show(target.supportFragmentManager, "")
            }
            20 -> {
                var target : PocketMoneyDetailActivity = target as PocketMoneyDetailActivity
                // Capacity 2 matches the two entries put below, and isEdit true opens the pocket
                // money screen to edit the current detail.
                val bundle = Bundle(2)
                bundle.putSerializable("pocketMoneyDetailResp", target.pocketMoneyDetailResp)
                bundle.putBoolean("isEdit", true)
                Router.navigate(null, "/transferModule/b2cPocketMoney", bundle, null)
            }
            21 -> {
                var target : EditRequestMoneyActivity = target as EditRequestMoneyActivity
                // The callback built on this activity receives the outcome of the contacts
                // permission request.
                ContactPermissionHelper.requestContactsPermission(target, EditRequestMoneyPhoneCallback(target))
            }
            else -> {
                // Every unlisted id lands here, so its target must be a RequestMoneyQRDialog or
                // the cast throws.
                var target : RequestMoneyQRDialog = target as RequestMoneyQRDialog
                target.dismiss()
            }
        }
    }

}
