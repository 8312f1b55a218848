/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor fixes a target
 * object and an integer action, and onClick switches on the action, casts the target to the class
 * that case expects, and runs that screen's click logic. Several cases call one method on the
 * target or open a Router path with an optional Bundle, while cases 3 and 12 check form input and
 * build request or display data first. Every cast except case 11's is unchecked, so a target of
 * the wrong class for its action throws ClassCastException. Any action number without its own case
 * goes to the request-money settings route.
 */
package app.transfer

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.config.cache.BasicConfigCache
import app.checkout.CheckoutLauncher
import com.huawei.baselibs2.http.response.TransferResp
import com.huawei.allmodules.ui.bankaccount.WithdrawActivity
import com.huawei.allmodules.ui.main.wallet.MyWalletFragment
import com.huawei.allmodules.ui.organization.OrganizationCreateActivity
import com.huawei.allmodules.ui.organization.fragment.OrgInfoFragment
import com.huawei.allmodules.ui.scan.ScanActivity
import com.huawei.allmodules.ui.verify.VerifyPaymentActivity
import com.huawei.baselibs2.base.TipsDialog
import com.huawei.baselibs2.bean.OrgInfoBean
import com.huawei.baselibs2.bean.StaffListResp
import com.huawei.common.display.DisplayItem
import com.huawei.ethiopia.componentlib.service.LoginService
import com.huawei.ethiopia.login.fragment.FillOutInformationSecondFragment
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.databinding.OffinceActivityInputFuelPaymentInfoNewBinding
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity
import com.huawei.ethiopia.offince.fuel.resp.FuelPaymentQrCodeInfo
import com.huawei.ethiopia.offince.fuel.resp.QueryHasSubsidyResp
import com.huawei.ethiopia.transaction.activity.TransactionStatementActivity
import com.huawei.ethiopia.transaction.dialog.SelectOperatorDialog
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewNewModel
import com.huawei.module_transfer.ui.c2b.C2BTransferActivity
import com.huawei.payment.allmodules.R
import com.huawei.payment.cash.cashin.activity.CashInByVoucherConfirmActivity
import com.huawei.requestmoney.RequestMoneyActivity
import config.AppConfig2
import app.fuel.payment.PinVerifyPermissionCallback
import app.keys.KeyUtils
import app.route.Router
import toast.ToastUtils2
import app.util2.CryptoUtils
import fuel.subsidy.MsisdnFormatter
import java.util.regex.Pattern
import com.huawei.ethiopia.login.R as LoginR
import com.huawei.ethiopia.offince.R as OffinceR
import com.blankj.utilcode.util.PermissionUtils

/**
 * Click listener shared by several screens; [action] selects which click is handled on [target].
 */
class ClickDispatcher(val target: Any, val action: Int) : View.OnClickListener {
    /**
     * Runs once per click. The view v is used only by cases 4 and 8; every other case reads its
     * input from target and the objects it holds.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> (target as WithdrawActivity).onBackPressed()
            2 -> (target as MyWalletFragment).run {
                // Adding a card removes none: a removal's flag left by a backed-out PIN page goes.
                pinRequired = false
                showEnterPin()
            }
            3 -> {
                // Case 3 checks the organization form in a set order: name, legal person name,
                // msisdn, then email. The first field that fails shows a long toast and ends the
                // click, so a later field is checked only after all earlier ones pass.
                val frag = target as OrgInfoFragment
                val orgInfo = OrgInfoBean()
                // The short code comes from the logged-in user's id through LoginService, not from
                // any form field.
                orgInfo.shortCode = Router.getProvider(LoginService::class.java).loginUserId
                // The parameter limit supplies the regexes for name, operator name and phone
                // number. When it is null, every format check is skipped and only emptiness is
                // checked.
                val parameterLimit = BasicConfigCache.INSTANCE.getParameterLimit()
                val bean = parameterLimit
                val name = frag.binding.editTextSecond.getText().toString()
                val legalPersonName = frag.binding.editTextFirst.getText().toString()
                if (TextUtils.isEmpty(name)) {
                    ToastUtils2.showToast(Toast.LENGTH_LONG, frag.getString(R.string.app_please_enter_name))
                } else if (parameterLimit != null && !CryptoUtils.matchesRegex(parameterLimit.orgName, name)) {
                    ToastUtils2.showToast(Toast.LENGTH_LONG, frag.getString(R.string.app_incorrect_name_format))
                } else {
                    orgInfo.name = name
                    if (TextUtils.isEmpty(legalPersonName)) {
                        ToastUtils2.showToast(Toast.LENGTH_LONG, frag.getString(R.string.app_please_enter_legal_person_name))
                    } else if (bean != null && !CryptoUtils.matchesRegex(bean.operatorName, legalPersonName)) {
                        ToastUtils2.showToast(Toast.LENGTH_LONG, frag.getString(R.string.app_incorrect_legal_person_name_format))
                    } else {
                        orgInfo.legalPersonName = legalPersonName
                        // orgInfo.mcc is assigned only when the spinner has a selected item; with
                        // no selection this code leaves it unset.
                        if (frag.binding.spinnerFirst.getSelectedItem() != null) {
                            val mccName = frag.binding.spinnerFirst.getSelectedItem().toString()
                            var mccVal: String? = ""
                            if (frag.nestedOptions != null) {
                                val mccIterator = frag.currentOptions.iterator()
                                while (true) {
                                    if (!mccIterator.hasNext()) {
                                        break
                                    }
                                    mccIterator.next()
                                    if (mccName.equals(null as String?)) {
                                        mccVal = null
                                        break
                                    }
                                }
                            }
                            orgInfo.mcc = mccVal
                        }
                        // The registration msisdn is read from editTextFourth and matched against
                        // the phoneNumber pattern. It is copied into orgInfo only when it passes.
                        val msisdn = frag.binding.editTextFourth.getText().toString()
                        if (TextUtils.isEmpty(msisdn)) {
                            ToastUtils2.showToast(Toast.LENGTH_LONG, frag.getString(R.string.app_please_enter_register_msisdn))
                        } else if (bean != null && !CryptoUtils.matchesRegex(bean.phoneNumber, msisdn)) {
                            ToastUtils2.showToast(Toast.LENGTH_LONG, frag.getString(R.string.app_incorrect_msisdn_format))
                        } else {
                            orgInfo.msisdn = msisdn
                            // Email is optional. An empty field skips the check, while a non-empty
                            // one must match the pattern, or the click ends with nothing passed
                            // on.
                            val email = frag.binding.editTextThird.getText().toString()
                            if (!TextUtils.isEmpty(email)) {
                                if (Pattern.compile("^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}\$").matcher(email).matches()) {
                                    orgInfo.email = email
                                } else {
                                    ToastUtils2.showToast(Toast.LENGTH_LONG, frag.getString(R.string.app_incorrect_email_format))
                                    return
                                }
                            }
                            // The fragment's listener is cast to OrganizationCreateActivity, and
                            // that activity's createOrganizationRequest is filled in place. The
                            // values therefore stay on the activity object after this click
                            // returns.
                            val listener1 = frag.listener as OrganizationCreateActivity
                            val orgName = orgInfo.name
                            val createOrganizationRequest = listener1.createOrganizationRequest
                            createOrganizationRequest.name = orgName
                            createOrganizationRequest.legalPersonName = orgInfo.legalPersonName
                            createOrganizationRequest.type = "0004"
                            createOrganizationRequest.mcc = orgInfo.mcc
                            createOrganizationRequest.msisdn = orgInfo.msisdn
                            // Email is written only when non-empty, so a blank entry leaves
                            // untouched any value the shared request already holds.
                            if (!TextUtils.isEmpty(orgInfo.email)) {
                                createOrganizationRequest.email = orgInfo.email
                            }
                            // The legal person name and msisdn go to the address fragment as
                            // arguments under the keys name and msisdn. The activity is set as
                            // that fragment's listener before it is shown under the tag address.
                            val bundle = Bundle()
                            bundle.putString("name", orgInfo.legalPersonName)
                            bundle.putString("msisdn", orgInfo.msisdn)
                            val addFrag = listener1.addressFragment
                            addFrag.setArguments(bundle)
                            addFrag.listener = listener1
                            listener1.showFragment(addFrag, "address")
                        }
                    }
                }
            }
            4 -> (target as ScanActivity).onViewClick(v)
            5 -> Router.route(target as VerifyPaymentActivity, "/partner/scan", null, null)
            8 -> {
                // Case 8 first forwards the click to the dialog's own listener, if one is set. The
                // dialog is dismissed whether or not a listener exists.
                val dlg = target as TipsDialog
                val clickListener = dlg.clickListener
                if (clickListener != null) {
                    clickListener.onClick(v)
                }
                dlg.dismiss()
            }
            11 -> {
                // The fuel form's letter-given-by region passes 11 too (its first commit named
                // app.dispatch.ClickDispatcher, which no file holds); the real hub's case 11 is the
                // fill-out step's alone, so for the fuel form this does nothing, as before.
                val frag = target as? FillOutInformationSecondFragment
                // The safe cast means a target of any other class falls through without effect
                // instead of throwing.
                if (frag != null) {
                    val zoneNames = frag.zoneNames
                    // Without loaded zone names, the user is asked to select a city. Otherwise a
                    // woreda picker opens with a WoredaPickListener built from the fragment and
                    // the number 2.
                    if (zoneNames == null) {
                        ToastUtils2.showToast(Toast.LENGTH_LONG, frag.getString(LoginR.string.design_standard_please_select_your_city))
                    } else {
                        frag.showSelectDialog(zoneNames, frag.getString(LoginR.string.design_standard_woreda), app.listeners.WoredaPickListener(frag, 2))
                    }
                }
            }
            12 -> {
                // Case 12 submits the fuel payment form by one of three paths. The QR code page is
                // used when the pay-type selector is visible and reads QrCode. A PIN
                // identification step is used when offline. Otherwise the online path runs: a
                // subsidy query for subsidy fuel, or a confirmation page for the rest.
                val frag = target as InputFuelPaymentIntoNewActivity
                val binding = frag.binding as OffinceActivityInputFuelPaymentInfoNewBinding
                // For kerosene, the fuel type field is overwritten with the localized name before
                // any value is read, so both the QR and confirmation paths pick up that text.
                if (frag.fuelType == FuelType.KEROSENE) {
                    binding.inputFuelType.editText.setText(frag.getString(OffinceR.string.keronene))
                }
                if (binding.selectPayType.visibility == View.VISIBLE && "QrCode" == binding.selectPayType.text) {
                    // Route to qr code pay
                    val info = FuelPaymentQrCodeInfo()
                    info.fuelPaymentQrCode = frag.fuelType.qrCodeType
                    // The amount text is parsed as a double and reformatted with the pattern %.2f.
                    // A non-numeric or empty amount throws NumberFormatException from this click.
                    info.amount = KeyUtils.formatLocalized("%.2f", binding.inputAmount.text.toDouble())
                    info.fuelType = binding.inputFuelType.text
                    info.lastKilometer = binding.inputLastKilometer.text
                    info.plateNumber = binding.inputPlateNumber.joinPlate()
                    // For barrel fuel, the barrel-only fields are added, and the plate number set
                    // just above is replaced by the barrel plate field.
                    if (frag.fuelType == FuelType.FUEL_BARREL) {
                        info.literAmount = binding.inputBarrel.text
                        info.reference = binding.inputReference.text
                        info.company = binding.inputCompany.text
                        info.letterGivenBy = binding.letterGivenBy.joinAddress()
                        info.plateNumber = binding.inputBarrelPlateNumber.joinPlate()
                        info.tinNumber = binding.inputTinNumber.text
                    }
                    // The fuel type and QR info travel as serializable extras under fuelType and
                    // fuelPaymentQrCodeInfo. No context is given to Router.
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
                            // Subsidy fuel only starts a query with the joined plate number.
                            // Nothing is routed from this click; what follows depends on how the
                            // view model's result is handled.
                            val plateNumber = binding.inputPlateNumber.joinPlate()
                            frag.viewModel.queryHasSubsidy(plateNumber)
                        } else {
                            // The mobile number is resolved first. A masked entry containing an
                            // asterisk is replaced by the activity's stored msisdn, then formatted
                            // and prefixed with 251. Any exception, including the cast of a null
                            // msisdn, shows the phone-format toast and ends the click before the
                            // bean is built.
                            var inputMobileNumber = ""
                            try {
                                inputMobileNumber = binding.inputMobileNumber.text
                                if (!TextUtils.isEmpty(inputMobileNumber) && inputMobileNumber.contains("*")) {
                                    inputMobileNumber = frag.msisdn as String
                                }
                                inputMobileNumber = "251" + MsisdnFormatter.format(inputMobileNumber)
                            } catch (ignore: Exception) {
                                ToastUtils2.showText(frag.getString(OffinceR.string.transfer_incorrect_phone_number_format), Toast.LENGTH_LONG)
                                return
                            }
                            // The confirmation bean carries the prefixed number for the request
                            // along with its display form. It also holds the raw amount text next
                            // to a two-decimal display amount built the same way as on the QR
                            // path.
                            val bean = QueryHasSubsidyResp()
                            bean.subTitle = frag.fuelType.pageTitle
                            bean.unit = AppConfig2.instance.currency
                            bean.mobileNumber = inputMobileNumber
                            bean.mobileNumberDisplay = MsisdnFormatter.display(inputMobileNumber)
                            bean.shortCode = binding.inputShortCode.text
                            bean.amount = binding.inputAmount.text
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
                            // As on the QR path, barrel fuel overwrites plateNumber with the
                            // barrel plate, and also fills the barrel-only fields.
                            if (frag.fuelType == FuelType.FUEL_BARREL) {
                                bean.literAmount = binding.inputBarrel.text
                                bean.reference = binding.inputReference.text
                                bean.company = binding.inputCompany.text
                                bean.letterGivenBy = binding.letterGivenBy.joinAddress()
                                bean.plateNumber = binding.inputBarrelPlateNumber.joinPlate()
                                bean.tinNumber = binding.inputTinNumber.text
                            }
                            // The displayed number is computed apart from the request number. A
                            // masked entry is kept as typed and only prefixed, while an unmasked
                            // or empty one is formatted first. If formatting throws, the phone row
                            // shows an empty string rather than stopping the click.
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
                            // Rows are added in a fixed order. First comes the phone number, keyed
                            // phonenumber. Unless the fuel is kerosene, the letter approver
                            // follows for barrels, or the plate number for other types, and then
                            // the fuel type. The merchant name and id from the operator info come
                            // next, then the four barrel fields for barrels. Last kilometer is
                            // added only for coupons.
                            val itemList = ArrayList<DisplayItem>()
                            var displayItem = DisplayItem(frag.getString(OffinceR.string.mobile_number), displayMobileNumber)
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
                            // Only the fuel type and the bean are sent; the display rows reach the
                            // confirmation page inside the bean.
                            val bundle = Bundle()
                            bundle.putSerializable("fuelType", frag.fuelType)
                            bundle.putSerializable("data", bean)
                            Router.route(null, "/offinceModule/fuelPaymentConfirm", bundle, null)
                        }
                    }
                }
            }
            13 -> {
                // Case 13 opens the operator picker only when staff data has already loaded
                // successfully. Otherwise it asks the view model to load staff, and this click
                // opens no dialog.
                val act = target as TransactionStatementActivity
                val resp = (act.viewModel as TransactionHistoryViewNewModel).staffLiveData.getValue()
                if (resp != null && resp.isSuccess()) {
                    val staffList = (resp.data as StaffListResp).getStaffList()
                    // The dialog gets the activity and its current selectedStaff, and is stored in
                    // operatorSelectDialog, replacing any dialog held there before.
                    val dialog = SelectOperatorDialog(staffList, act, act.selectedStaff)
                    act.operatorSelectDialog = dialog
                    dialog.show(act.getSupportFragmentManager(), "")
                } else {
                    (act.viewModel as TransactionHistoryViewNewModel).loadStaff()
                }
            }
            14 -> Router.route(target as C2BTransferActivity, "/transferModule/addContact", null, null)
            15 -> {
                // Case 15 passes the checkout response, button label and trade path to the cash-in
                // check stand page under data, buttonText and apiPath.
                val activity = target as CashInByVoucherConfirmActivity
                val args = Bundle()
                args.putSerializable("data", activity.checkoutResp)
                args.putString("buttonText", activity.actionLabel)
                args.putString("apiPath", activity.tradeTypeEnum.tradePath)
                // A TransferCallback for this activity is placed on the shared CheckoutLauncher
                // holder before the page opens, replacing any callback stored there earlier.
                CheckoutLauncher.Holder.INSTANCE.callback = com.huawei.payment.cash.cashin.activity.TransferCallback(activity) as CheckoutLauncher.CheckoutCallback<TransferResp>
                args.putAll(args)
                Router.route(activity, "/cashModule/cashInCheckStand", args, null)
            }
            else -> Router.route(null, "/requestMoneyModule/settingRequestMoney", null, null)
        }
    }
}
