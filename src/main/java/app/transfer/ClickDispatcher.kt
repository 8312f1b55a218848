// TEMPORARY skeleton: the real class waits in pending/
package app.transfer

import android.os.Bundle
import android.view.View
import android.text.TextUtils
import com.blankj.utilcode.util.PermissionUtils
import com.huawei.common.display.DisplayItem
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.databinding.OffinceActivityInputFuelPaymentInfoNewBinding
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity
import com.huawei.ethiopia.offince.fuel.resp.FuelPaymentQrCodeInfo
import com.huawei.ethiopia.offince.fuel.resp.QueryHasSubsidyResp
import app.fuel.payment.PinVerifyPermissionCallback
import app.keys.KeyUtils
import config.AppConfig2
import fuel.subsidy.MsisdnFormatter
import toast.ToastUtils2
import com.huawei.ethiopia.offince.R as OffinceR
import app.checkout.CheckoutLauncher
import com.huawei.baselibs2.http.response.TransferResp
import com.huawei.allmodules.ui.bankaccount.WithdrawActivity
import com.huawei.module_transfer.ui.c2b.C2BTransferActivity
import com.huawei.payment.cash.cashin.activity.CashInByVoucherConfirmActivity
import app.route.Router
import com.huawei.baselibs2.bean.StaffListResp
import com.huawei.ethiopia.transaction.activity.TransactionStatementActivity
import com.huawei.ethiopia.transaction.dialog.SelectOperatorDialog
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewNewModel
import com.huawei.allmodules.ui.scan.ScanActivity
import com.huawei.allmodules.ui.main.wallet.MyWalletFragment

/**
 * Skeleton of the real hub that waits in pending/: it holds the real cases that screens in the
 * build use (kinds 0, 2, 4, 12, 13, 14, 15); any other kind does nothing until the real class comes in.
 */
class ClickDispatcher(val target: Any, val action: Int) : View.OnClickListener {
    /**
     * The target is cast to the class that matches the action, so pairing an action with a target
     * of another class throws ClassCastException on the first click.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> (target as WithdrawActivity).onBackPressed()
            2 -> (target as MyWalletFragment).showEnterPin()
            14 -> Router.route(target as C2BTransferActivity, "/transferModule/addContact", null, null)
            15 -> {
                val activity = target as CashInByVoucherConfirmActivity
                val args = Bundle()
                args.putSerializable("data", activity.checkoutResp)
                args.putString("buttonText", activity.actionLabel)
                args.putString("apiPath", activity.tradeTypeEnum.tradePath)
                // The callback is set on the shared checkout instance before routing, so the
                // checkout stand reports back to this activity. Every click overwrites it.
                CheckoutLauncher.Holder.INSTANCE.callback = com.huawei.payment.cash.cashin.activity.TransferCallback(activity) as CheckoutLauncher.CheckoutCallback<TransferResp>
                args.putAll(args)
                Router.route(activity, "/cashModule/cashInCheckStand", args, null)
            }
            12 -> {
                val frag = target as InputFuelPaymentIntoNewActivity
                val binding = frag.binding as OffinceActivityInputFuelPaymentInfoNewBinding
                // For kerosene the fuel type field is overwritten on every click, before any of
                // its text is read below.
                if (frag.fuelType == FuelType.KEROSENE) {
                    binding.inputFuelType.editText.setText(frag.getString(OffinceR.string.keronene))
                }
                // The QR code route is taken only when the header is visible and its text is
                // exactly "QrCode". Otherwise the offline or online path is used.
                if (binding.selectPayType.visibility == View.VISIBLE && "QrCode" == binding.selectPayType.text) {
                    // Route to qr code pay
                    val info = FuelPaymentQrCodeInfo()
                    info.fuelPaymentQrCode = frag.fuelType.qrCodeType
                    // The typed amount is parsed as a number and formatted with two decimals, so
                    // 12.5 gives 12.50.
                    info.amount = KeyUtils.formatLocalized("%.2f", binding.inputAmount.text.toDouble())
                    info.fuelType = binding.inputFuelType.text
                    info.lastKilometer = binding.inputLastKilometer.text
                    info.plateNumber = binding.inputPlateNumber.joinPlate()
                    // For fuel barrel the plate number comes from the barrel plate field,
                    // replacing the one set just above.
                    if (frag.fuelType == FuelType.FUEL_BARREL) {
                        info.literAmount = binding.inputBarrel.text
                        info.reference = binding.inputReference.text
                        info.company = binding.inputCompany.text
                        info.letterGivenBy = binding.letterGivenBy.joinAddress()
                        info.plateNumber = binding.inputBarrelPlateNumber.joinPlate()
                        info.tinNumber = binding.inputTinNumber.text
                    }
                    val bundle = Bundle()
                    bundle.putSerializable("fuelType", frag.fuelType)
                    bundle.putSerializable("fuelPaymentQrCodeInfo", info)
                    Router.route(null, "/offinceModule/fuelPaymentQrCode", bundle, null)
                } else {
                    // When offline, the CALL_PHONE permission is requested first. Only when it is
                    // already granted does PIN identification start, and its result returns under
                    // REQUEST_PIN_CODE with isVerify set to false.
                    if (frag.isOffline) {
                        // Offline: CALL_PHONE is needed, then the PIN is identified
                        if (!PermissionUtils.isGranted("android.permission.CALL_PHONE")) {
                            val requestPer = arrayOf("android.permission.CALL_PHONE")
                            PermissionUtils.permission(*requestPer)
                                .callback(PinVerifyPermissionCallback(frag))
                                .request()
                        } else {
                            val bundle = Bundle()
                            bundle.putBoolean("isVerify", false)
                            Router.routeWithExecute(frag, "/basePin/identify_pin", bundle, null, 0, frag.REQUEST_PIN_CODE)
                        }
                    } else {
                        // Route to online pay
                        if (frag.fuelType == FuelType.SUBSIDY) {
                            val plateNumber = binding.inputPlateNumber.joinPlate()
                            frag.viewModel.queryHasSubsidy(plateNumber)
                        } else {
                            var inputMobileNumber = ""
                            try {
                                inputMobileNumber = binding.inputMobileNumber.text
                                // A masked number containing "*" is replaced by the stored msisdn.
                                // If that is null, the cast throws and the format toast below is
                                // shown.
                                if (!TextUtils.isEmpty(inputMobileNumber) && inputMobileNumber.contains("*")) {
                                    inputMobileNumber = frag.msisdn as String
                                }
                                // Any failure while formatting the number shows the format toast
                                // and ends the click before the confirmation data is built.
                                inputMobileNumber = "251" + MsisdnFormatter.format(inputMobileNumber)
                            } catch (ignore: Exception) {
                                ToastUtils2.showText(frag.getString(OffinceR.string.transfer_incorrect_phone_number_format), 1)
                                return
                            }
                            val bean = QueryHasSubsidyResp()
                            bean.subTitle = frag.fuelType.pageTitle
                            bean.unit = AppConfig2.instance.currency
                            bean.mobileNumber = inputMobileNumber
                            bean.mobileNumberDisplay = MsisdnFormatter.display(inputMobileNumber)
                            bean.shortCode = binding.inputShortCode.text
                            bean.amount = binding.inputAmount.text
                            // amount keeps the text as typed, while actualAmountDisplay holds the
                            // two-decimal form, such as 7 giving 7.00.
                            bean.actualAmountDisplay = KeyUtils.formatLocalized("%.2f", binding.inputAmount.text.toDouble())
                            bean.lastKilometer = binding.inputLastKilometer.text
                            bean.plateNumber = binding.inputPlateNumber.joinPlate()
                            bean.isOffline = frag.isOffline
                            if (frag.isOffline) {
                                val fuelTypeName = binding.inputFuelType.getSelectItem()!!.title.toString()
                                bean.fuelType = if (TextUtils.equals(fuelTypeName, "Benzene")) "0" else "1"
                            } else {
                                bean.fuelType = binding.inputFuelType.text
                            }
                            if (frag.fuelType == FuelType.FUEL_BARREL) {
                                bean.literAmount = binding.inputBarrel.text
                                bean.reference = binding.inputReference.text
                                bean.company = binding.inputCompany.text
                                bean.letterGivenBy = binding.letterGivenBy.joinAddress()
                                bean.plateNumber = binding.inputBarrelPlateNumber.joinPlate()
                                bean.tinNumber = binding.inputTinNumber.text
                            }
                            // The displayed number keeps a masked input as entered and formats
                            // only unmasked input. If formatting fails, the display value stays
                            // empty and no toast is shown. This differs from mobileNumber, which
                            // uses the real number.
                            var displayMobileNumber = ""
                            try {
                                var inputPhone = binding.inputMobileNumber.text
                                if (TextUtils.isEmpty(inputPhone) || !inputPhone.contains("*")) {
                                    inputPhone = MsisdnFormatter.format(inputPhone)
                                }
                                displayMobileNumber = "251" + inputPhone
                            } catch (ignore2: Exception) {
                                // the number is shown empty when it cannot be formatted
                            }
                            // Items are listed in this order: phone; for non-kerosene fuel, the
                            // letter approver for barrel or the plate otherwise, then the fuel
                            // type; merchant name and id; barrel details; and last kilometer for
                            // coupons.
                            val itemList = ArrayList<DisplayItem>()
                            var displayItem = DisplayItem(frag.getString(OffinceR.string.mobile_number), displayMobileNumber)
                            // Only the phone item is given a key.
                            displayItem.key = "phonenumber"
                            itemList.add(displayItem)
                            if (frag.fuelType != FuelType.KEROSENE) {
                                if (frag.fuelType == FuelType.FUEL_BARREL) {
                                    itemList.add(DisplayItem(frag.getString(OffinceR.string.letter_approved_by), binding.letterGivenBy.joinAddress()))
                                } else {
                                    itemList.add(DisplayItem(frag.getString(OffinceR.string.plate_number), binding.inputPlateNumber.joinPlate()))
                                }
                                itemList.add(DisplayItem(frag.getString(OffinceR.string.fuel_type), binding.inputFuelType.text))
                            }
                            val info = AppConfig2.instance.operatorInfo
                            itemList.add(DisplayItem(frag.getString(OffinceR.string.baselib_merchant_name), info.nickName))
                            itemList.add(DisplayItem(frag.getString(OffinceR.string.merchant_id), info.shortCode))
                            if (frag.fuelType == FuelType.FUEL_BARREL) {
                                itemList.add(DisplayItem(frag.getString(OffinceR.string.reference), binding.inputReference.text))
                                itemList.add(DisplayItem(frag.getString(OffinceR.string.company), binding.inputCompany.text))
                                itemList.add(DisplayItem(frag.getString(OffinceR.string.tin_number), binding.inputTinNumber.text))
                                itemList.add(DisplayItem(frag.getString(OffinceR.string.liter_amount), binding.inputBarrel.text))
                            }
                            if (frag.fuelType == FuelType.FUEL_COUPON) {
                                itemList.add(DisplayItem(frag.getString(OffinceR.string.last_kilometer), binding.inputLastKilometer.text))
                            }
                            bean.displayItems = itemList
                            val bundle = Bundle()
                            bundle.putSerializable("fuelType", frag.fuelType)
                            bundle.putSerializable("data", bean)
                            Router.route(null, "/offinceModule/fuelPaymentConfirm", bundle, null)
                        }
                    }
                }
            }
            13 -> {
                val act = target as TransactionStatementActivity
                // The operator dialog opens only when the cached staff response succeeded.
                // Otherwise a staff reload is requested, and the user has to tap again once it
                // arrives.
                val resp = (act.viewModel as TransactionHistoryViewNewModel).staffLiveData.getValue()
                if (resp != null && resp.isSuccess()) {
                    val staffList = (resp.data as StaffListResp).getStaffList()
                    val dialog = SelectOperatorDialog(staffList, act, act.selectedStaff)
                    // The dialog is kept on the activity, replacing any reference from an earlier
                    // click.
                    act.operatorSelectDialog = dialog
                    dialog.show(act.getSupportFragmentManager(), "")
                } else {
                    (act.viewModel as TransactionHistoryViewNewModel).loadStaff()
                }
            }
            4 -> (target as ScanActivity).onViewClick(v)
            else -> {
            }
        }
    }
}

