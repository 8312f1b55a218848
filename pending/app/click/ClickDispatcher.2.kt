// app.click.ClickDispatcher: these cases wait for what they name (1: app.listeners.DocumentRowClickListener as a BoolCallback; 2: RecordActivity, TransactionRecordPresenter; 11: bankCode, loanProduct; 12: ClickHandler; 13: LockedSavingAccountActivity; 15: b_2, getService; 18: FuelStore, InputFuelPaymentIntoActivity)
package app.click

import app.dispatch.TransactionRecordPresenter
import app.fuel.FuelStore
import app.util4.FormatUtils
import app.util4.PermissionRequester
import com.huawei.allmodules.ui.common.QrCodeSuccessActivity
import com.huawei.allmodules.ui.history.RecordActivity
import com.huawei.ethiopia.componentlib.service.BiometricService
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment
import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment
import com.huawei.ethiopia.finance.saving.activity.LockedClosedSavingActivity
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountActivity
import com.huawei.ethiopia.login.activity.BiometricLoginActivity
import com.huawei.ethiopia.login.dialog.ChangeLoginWayDialogFragment
import com.huawei.ethiopia.login.model.LoginWay
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.databinding.OffinceActivityInputFuelPaymentInfoBinding
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoActivity

            1 -> {
                // PermissionRequester runs the request for the activity, and
                // DocumentRowClickListener, built on the same activity, receives the result.
                val t = target as QrCodeSuccessActivity
                PermissionRequester(t).request(app.listeners.DocumentRowClickListener(t))
            }

            2 -> {
                val t = target as RecordActivity
                // The filter is cleared and the page reset to 0 before the query, so the presenter
                // reloads the first page with the cleared calendars and types; querying first
                // would fetch with the old filter and page.
                t.recordFilter.clear()
                t.page = 0
                (t.presenter as TransactionRecordPresenter)
                    .queryRecords(
                        t.recordFilter.fromCalendar,
                        t.recordFilter.endCalendar, t.page,
                        t.recordFilter.filterTypes, false
                    )
                // After the query is sent, the filter panel is hidden and all three filter tabs
                // are deselected so the header matches the cleared filter, and the type label goes
                // back to the all-types text.
                t.binding.filterPanel.visibility = View.GONE
                t.binding.timeFilterTab.isSelected = false
                t.binding.typeFilterTab.isSelected = false
                t.binding.statusFilterTab.isSelected = false
                t.binding.typeFilterText.setText(com.huawei.payment.allmodules.R.string.app_all)
            }

            11 -> {
                (target as ApplyLoanFragment).let { t ->
                    val params = HashMap<String, Any?>()
                    params["bankCode"] = t.bankCode
                    Router.route(null, FormatUtils.appendParams(t.loanProduct.routeUrl, params), null, null)
                }
            }

            12 -> {
                val t = target as CreditPayContractsFragment
                // A two-button confirm dialog; only the right button gets a listener here,
                // ClickHandler with code 10 on the fragment, so the deactivate step runs only
                // after the user confirms.
                val builder = TipsDialog.Builder()
                builder.content =
                    t.getString(com.huawei.ethiopia.finance.R.string.please_confirm_to_deactivate_telebirr_endekise_service)
                builder.leftText = t.getString(com.huawei.ethiopia.finance.R.string.designstandard_cancel)
                builder.rightText = t.getString(com.huawei.ethiopia.finance.R.string.designstandard_confirm)
                builder.onRightClickListener = ClickHandler(t, 10)
                val tipsDialog = TipsDialog(builder)
                // The child fragment manager ties the dialog to this fragment rather than to its
                // activity.
                tipsDialog.show(t.childFragmentManager, "tipsDialog")
            }

            13 -> {
                val t = target as LockedSavingAccountActivity

                // The intent carries fundsLenderId, productId and bankCode from the current
                // activity, so the closed-savings screen gets the same three identifiers.
                Intent(t, LockedClosedSavingActivity::class.java).also { intent ->
                    intent.putExtra("fundsLenderId", t.fundsLenderId)
                    intent.putExtra("productId", t.productId)
                    intent.putExtra("bankCode", t.bankCode)
                }.also {
                    t.startActivity(it)
                }

            }

            15 -> {
                val t = target as BiometricLoginActivity
                // The service is looked up twice, and the biometric choice is offered only when
                // biometrics are both enabled and available; otherwise the PIN login route opens
                // with the current intent extras forwarded.
                if (Router.getService(BiometricService::class.java).isBiometricEnabled() &&
                    Router.getService(BiometricService::class.java).isBiometricAvailable()
                ) {
                    // PIN always comes first, then the biometric way that is not current: if the
                    // current way is FACE the list is PIN, FINGERPRINT; for any other value,
                    // including null, it is PIN, FACE.
                    val loginWays = ArrayList<LoginWay>().apply {
                        add(LoginWay.PIN)
                        if (t.viewModel.loginWay.value == LoginWay.FACE) {
                            add(LoginWay.FINGERPRINT)
                        } else {
                            add(LoginWay.FACE)
                        }
                    }
                    val dialog = ChangeLoginWayDialogFragment(loginWays)
                    // The dialog is kept on the activity before it is shown, so the activity holds
                    // a reference to the open login-way dialog.
                    t.loginWayDialog = dialog
                    dialog.adapterListener = com.huawei.astp.garsarex.ui.b_2(t)
                    dialog.show(t.supportFragmentManager, "")
                } else {
                    Router.route(null, "/loginModule/pinLogin", t.intent.extras, null)
                }
            }

            18 -> {
                val t = target as InputFuelPaymentIntoActivity
                val list = if (t.fuelType == FuelType.SUBSIDY) {
                    FuelStore.allRegions
                } else {
                    FuelStore.allRegions
                }
                // The same region list fills both list arguments, and tvRegion in the region
                // selector is the view the dialog is given, under the region title.
                t.showSelectDialog(
                    list,
                    list,
                    (t.binding as OffinceActivityInputFuelPaymentInfoBinding).regionSelector.tvRegion,
                    t.getString(com.huawei.ethiopia.offince.R.string.region)
                )
            }
