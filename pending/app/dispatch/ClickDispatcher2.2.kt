// app.dispatch.ClickDispatcher2: these cases wait for what they name (0: DatePopupWindow, RecordActivity; 5: onSubmitClick; 6: onFullscreenButtonClick; 9: selectService; 14: InputFuelPaymentIntoActivity, PermissionGrantCallback; 17: operatorDialog, request, selectedStaff, show, staffRequest, viewModel; 18: onExcelClick)
package app.dispatch

import android.widget.Toast
import app.fuel.payment.PermissionGrantCallback
import app.transaction.callbacks.TransactionHistoryStaffCallback
import com.huawei.allmodules.ui.history.RecordActivity
import com.huawei.astp.garsarex.ui.RatingActivity
import com.huawei.astp.garsarex.ui.video.MaVideoPlayer
import com.huawei.baselibs2.bean.StaffListResp
import com.huawei.common.display.DisplayItem
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment
import com.huawei.ethiopia.offince.databinding.OffinceActivityInputFuelPaymentInfoBinding
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoActivity
import com.huawei.ethiopia.offince.fuel.resp.FuelPaymentQrCodeInfo
import com.huawei.ethiopia.offince.fuel.resp.QueryHasSubsidyResp
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity
import com.huawei.ethiopia.transaction.dialog.SelectOperatorDialog
import com.huawei.ethiopia.transaction.dialog.TransactionExportSelectDialog
import com.huawei.ethiopia.transaction.repository.QueryStaffRepository
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewModel
import config.AppConfig2
import fuel.subsidy.MsisdnFormatter
import toast.ToastUtils2
import java.util.ArrayList
import com.huawei.ethiopia.offince.R as OffinceR
import com.blankj.utilcode.util.PermissionUtils

            /**
             * Case 0 opens the date-range popup for the record list.
             */
            0 -> run {
                val activity = target as RecordActivity
                val binding = activity.viewBinding
                // Marks the date selector as selected just before the popup opens.
                binding.dateSelector.isSelected = true
                // The popup starts from the filter's current from and end calendars. Its
                // filterEvent is assigned the activity's own dateFilter object by reference, not a
                // copy.
                val popupWindow = DatePopupWindow(activity, activity.dateFilter.fromCalendar, activity.dateFilter.endCalendar)
                    .apply { filterEvent = activity.dateFilter }
                popupWindow.showAsDropDown(binding.filterLayout)
                // The activity itself is registered as the dismiss listener, after the popup has
                // been shown.
                popupWindow.setOnDismissListener(activity)
            }

            5 -> run {
                RatingActivity.onSubmitClick(target as RatingActivity, view)
            }

            6 -> run {
                MaVideoPlayer.onFullscreenButtonClick(target as MaVideoPlayer, view)
            }

            9 -> run {
                (target as FinanceServiceFragment).let {
                    // Builds the event name from the mapped bank name. For example, if mapBankName
                    // returns "ABC", the tracked name is "MS_ABC_v1".
                    AnalyticsTracker.track(String.format("MS_%s_v1", LoanUtils.mapBankName(it.bankCode)))
                    // A second tracking event carries the raw bank code and the fixed
                    // "finance_saving" category. Both events fire before selectService(1) below.
                    ReportTracker.InstanceHolder.tracker.trackEvent(
                        "click_Lv2FinancePg_finance_Lv1Prod",
                        it.bankCode,
                        "finance_saving"
                    )
                    it.selectService(1)
                }
            }

            /**
             * Case 14 submits the fuel payment. The branches are checked in order: QR code pay
             * mode, then offline, then the online flow, which itself splits into subsidy and
             * confirmation.
             */
            14 -> run {
                (target as InputFuelPaymentIntoActivity).let {
                    val inputFuelPaymentInfoBinding = it.binding as OffinceActivityInputFuelPaymentInfoBinding
                    // The QR path needs both conditions: the pay-mode view must be visible and its
                    // text must be exactly "QrCode".
                    if (inputFuelPaymentInfoBinding.payModeView.visibility == View.VISIBLE &&
                        "QrCode" == inputFuelPaymentInfoBinding.payModeView.text
                    ) {
                        val fuelPaymentQrCodeInfo = FuelPaymentQrCodeInfo()
                        fuelPaymentQrCodeInfo.fuelPaymentQrCode = it.fuelType.getQrCodeType()
                        fuelPaymentQrCodeInfo.amount = inputFuelPaymentInfoBinding.inputAmount.text
                        fuelPaymentQrCodeInfo.fuelType = inputFuelPaymentInfoBinding.inputFuelType.text
                        fuelPaymentQrCodeInfo.lastKilometer = inputFuelPaymentInfoBinding.inputLastKilometer.text
                        fuelPaymentQrCodeInfo.plateNumber = inputFuelPaymentInfoBinding.inputPlateNumber.getPlateNumber()
                        // Barrel fuel is the only type that also carries liter amount, reference
                        // and company. Other types leave those fields unset.
                        if (it.fuelType == FuelType.FUEL_BARREL) {
                            fuelPaymentQrCodeInfo.literAmount = inputFuelPaymentInfoBinding.inputBarrel.text
                            fuelPaymentQrCodeInfo.reference = inputFuelPaymentInfoBinding.inputReference.text
                            fuelPaymentQrCodeInfo.company = inputFuelPaymentInfoBinding.inputCompany.text
                        }
                        val bundle = Bundle()
                        bundle.putSerializable("fuelType", it.fuelType)
                        bundle.putSerializable("fuelPaymentQrCodeInfo", fuelPaymentQrCodeInfo)
                        Router.route(null, "/offinceModule/fuelPaymentQrCode", bundle, null)
                    } else if (it.offline) {
                        // Without the CALL_PHONE permission, the click only starts the permission
                        // request, with a callback that holds the activity. The PIN step does not
                        // run in this click.
                        if (!PermissionUtils.isGranted("android.permission.CALL_PHONE")) {
                            PermissionUtils.permission("android.permission.CALL_PHONE")
                                .callback(PermissionGrantCallback(it))
                                .request()
                        } else {
                            val bundle = Bundle()
                            bundle.putBoolean("isVerify", false)
                            // Opens PIN identification with isVerify=false, passing the activity
                            // and its requestCode.
                            Router.routeWithExecute(
                                it,
                                "/basePin/identify_pin",
                                bundle,
                                null,
                                0,
                                it.requestCode
                            )
                        }
                    } else {
                        // Subsidy fuel hands the plate number to the view model. It then returns
                        // from run, which skips the confirmation page built below.
                        if (it.fuelType == FuelType.SUBSIDY) {
                            val plateNumber = inputFuelPaymentInfoBinding.inputPlateNumber.getPlateNumber()
                            it.viewModel.queryHasSubsidy(plateNumber)
                            return@run
                        }
                        // Adds a literal "251" prefix to the formatted input, so a formatted
                        // "912345678" becomes "251912345678". If the formatter throws, a toast is
                        // shown and the whole click is abandoned.
                        val mobileNumber = try {
                            "251" + MsisdnFormatter.format(inputFuelPaymentInfoBinding.inputMobileNumber.text)
                        } catch (e: Exception) {
                            ToastUtils2.show(
                                it.getString(OffinceR.string.transfer_incorrect_phone_number_format),
                                Toast.LENGTH_LONG
                            )
                            return@run
                        }
                        val queryHasSubsidyResp = QueryHasSubsidyResp().apply {
                            subTitle = it.fuelType.getPageTitle()
                            unit = AppConfig2.instance.getCurrency()
                            this.mobileNumber = mobileNumber
                            amount = inputFuelPaymentInfoBinding.inputAmount.text
                            // Both the amount and the displayed actual amount come from the same
                            // raw input text.
                            actualAmountDisplay = inputFuelPaymentInfoBinding.inputAmount.text
                            lastKilometer = inputFuelPaymentInfoBinding.inputLastKilometer.text
                            plateNumber = inputFuelPaymentInfoBinding.inputPlateNumber.getPlateNumber()
                            fuelType = inputFuelPaymentInfoBinding.inputFuelType.text
                            if (it.fuelType == FuelType.FUEL_BARREL) {
                                literAmount = inputFuelPaymentInfoBinding.inputBarrel.text
                                reference = inputFuelPaymentInfoBinding.inputReference.text
                                company = inputFuelPaymentInfoBinding.inputCompany.text
                            }
                        }
                        // Formats the same input a second time. Here a failure falls back to an
                        // empty string instead of aborting.
                        val maskPhoneNumber =
                            try {
                                "251" + MsisdnFormatter.format(inputFuelPaymentInfoBinding.inputMobileNumber.text)
                            } catch (e2: Exception) {
                                ""
                            }
                        // Row order is barrel, mobile, plate, fuel type, merchant name, merchant
                        // id, reference, company. The first, seventh and eighth rows are added
                        // only for barrel fuel, so barrel gives eight rows and other types give
                        // five.
                        val arrayList = ArrayList<DisplayItem>()
                        if (it.fuelType == FuelType.FUEL_BARREL) {
                            arrayList.add(
                                DisplayItem(
                                    it.getString(OffinceR.string.barrel),
                                    inputFuelPaymentInfoBinding.inputBarrel.text
                                )
                            )
                        }
                        arrayList.add(
                            DisplayItem(it.getString(OffinceR.string.mobile_number), maskPhoneNumber)
                                .apply { key = "phonenumber" }
                        )
                        arrayList.add(
                            DisplayItem(
                                it.getString(OffinceR.string.plate_number),
                                inputFuelPaymentInfoBinding.inputPlateNumber.getPlateNumber()
                            )
                        )
                        arrayList.add(
                            DisplayItem(
                                it.getString(OffinceR.string.fuel_type),
                                inputFuelPaymentInfoBinding.inputFuelType.text
                            )
                        )
                        // Both merchant rows come from one snapshot of the operator info.
                        val operatorInfo = AppConfig2.instance.getOperatorInfo()
                        arrayList.add(
                            DisplayItem(
                                it.getString(OffinceR.string.baselib_merchant_name),
                                operatorInfo.nickName
                            )
                        )
                        arrayList.add(
                            DisplayItem(
                                it.getString(OffinceR.string.merchant_id),
                                operatorInfo.shortCode
                            )
                        )
                        if (it.fuelType == FuelType.FUEL_BARREL) {
                            arrayList.add(
                                DisplayItem(
                                    it.getString(OffinceR.string.reference),
                                    inputFuelPaymentInfoBinding.inputReference.text
                                )
                            )
                            arrayList.add(
                                DisplayItem(
                                    it.getString(OffinceR.string.company),
                                    inputFuelPaymentInfoBinding.inputCompany.text
                                )
                            )
                        }
                        queryHasSubsidyResp.displayItems = arrayList
                        val bundle2 = Bundle()
                        bundle2.putSerializable("fuelType", it.fuelType)
                        bundle2.putSerializable("data", queryHasSubsidyResp)
                        // The payload travels as a Serializable under "data", with the fuel type
                        // beside it.
                        Router.route(null, "/offinceModule/fuelPaymentConfirm", bundle2, null)
                    }
                }
            }

            /**
             * Case 17 shows the operator picker if staff data is already loaded, and reloads it
             * otherwise.
             */
            17 -> run {
                (target as TransactionRecordsActivity).let {
                    val staffListResponse =
                        (it.viewModel as TransactionHistoryViewModel).staffLiveData.value
                    // Both a missing value and a failed one lead to a reload. No dialog is shown
                    // on that click.
                    if (staffListResponse == null || !staffListResponse.isSuccess()) {
                        val transactionHistoryViewModel = it.viewModel as TransactionHistoryViewModel
                        val staffRequest = transactionHistoryViewModel.staffRequest
                        // Cancels any in-flight staff request before replacing it at the next
                        // assignment, so only the newest request stays referenced.
                        staffRequest?.cancel()
                        // Sets the loading state synchronously before the request is sent.
                        transactionHistoryViewModel.staffLiveData.value = Resource.loading(null)
                        val queryStaffRepository = QueryStaffRepository(0)
                        transactionHistoryViewModel.staffRequest = queryStaffRepository
                        // The callback receives the view model, which is where the staff result is
                        // delivered.
                        queryStaffRepository.sendRequest(TransactionHistoryStaffCallback(transactionHistoryViewModel))
                    } else {
                        // The dialog gets the loaded staff list, the activity and the current
                        // selection. It is stored on the activity, so the non-null assertion on
                        // the next line holds.
                        it.operatorDialog = SelectOperatorDialog(
                            (staffListResponse.data as StaffListResp).getStaffList(),
                            it,
                            it.selectedStaff
                        )
                        it.operatorDialog!!.show(it.supportFragmentManager, "")
                    }
                }
            }

            18 -> run {
                TransactionExportSelectDialog.onExcelClick(
                    target as TransactionExportSelectDialog,
                    view
                )
            }
