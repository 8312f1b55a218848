// app.click.ClickDispatcher2: these cases wait for what they name (1: mBinding, getApi, request; 9: ReportTracker.Holder; 11: SavingFragment; 14: CheckStandCallback, checkStandViewModel (private in FuelPaymentConfirmFragment), fuelType (private in FuelPaymentConfirmFragment), queryHasSubsidyResp (private in FuelPaymentConfirmFragment), selectedCoupon (private in FuelPaymentConfirmFragment); 15: rightItem (private in TypeSelectView), selectItem (private in TypeSelectView))
package app.click

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import app.dispatch2.DispatchClickListener
import app.keys.KeyUtils
import app.loan.LoanUtils
import app.mvp.BaseView
import checkstand.CheckStandCallback
import com.huawei.allmodules.ui.login.IdentityVerifyActivity
import com.huawei.common.widget.dialog.TipsDialog
import com.huawei.ethiopia.finance.loan.activity.MyTelebirrTelaActivity
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment
import com.huawei.ethiopia.finance.saving.activity.SavingFragment
import com.huawei.ethiopia.offince.fuel.dialog.FuelCouponSelectDialog
import com.huawei.ethiopia.offince.fuel.fragment.FuelPaymentConfirmFragment
import com.huawei.payment.checkout.repository.CheckStandRepository
import login.IdentityVerifyCallback
import login.IdentityVerifyPresenter
import network.ApiServiceClient
import logging.Logger2
import java.util.Objects

            1 -> {
                (target as IdentityVerifyActivity).run {
                    val text = mBinding.idNumberInput.text
                    // requireNonNull throws NullPointerException on a null text, so a missing
                    // value fails here instead of being taken as an empty number.
                    Objects.requireNonNull(text)
                    // The trim drops every character up to and including a space from both ends,
                    // so "  12345\n" becomes "12345" and a field of only spaces becomes empty and
                    // hits the check below.
                    val identityNumber = text.toString().trim { it <= ' ' }
                    val type = mBinding.idTypeSpinner.selectedItem.toString()
                    if (TextUtils.isEmpty(identityNumber)) {
                        ToastUtils2.exportTip(
                            1, getString(R.string.app_please_input_id_number)
                        )
                        return
                    }
                    // The spinner holds a display label; findKeyByValue looks up the key in
                    // idTypeMap whose value matches it, and a label with no match gives a null or
                    // empty code and the choose-type tip.
                    val code = KeyUtils.findKeyByValue(type, idTypeMap)
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils2.exportTip(
                            1, getString(R.string.app_please_choose_id_type)
                        )
                        return
                    }
                    Logger2.log("===id type is ==== $code")
                    val identityPresenter = presenter as IdentityVerifyPresenter
                    // The request body has two entries, idNo and idType; IdentityVerifyCallback
                    // gets the presenter and its view, cast to BaseView, to report the response
                    // to.
                    val params = HashMap<String, String>()
                    params["idNo"] = identityNumber
                    params["idType"] = code
                    identityPresenter.request(
                        ApiServiceClient.getApi().verifyIdentity(params),
                        IdentityVerifyCallback(identityPresenter, identityPresenter.view as BaseView)
                    )
                }
            }

            9 -> {
                (target as ApplyLoanFragment).run {
                    // The event name joins the mapped bank name and this constant with one
                    // underscore, so a mapped name A gives "A_my_telebirr_mela_v1".
                    val meLa = "my_telebirr_mela_v1"
                    AnalyticsTracker.logEvent(
                        String.format(
                            "%s_%s",
                            LoanUtils.mapBankName(bankCode),
                            meLa
                        )
                    )
                    // A second tracker records a fixed event name with the raw bankCode, unlike
                    // the mapped name used above.
                    ReportTracker.Holder.instance.trackEvent(
                        "click_Lv2FinancePg_myloan",
                        bankCode
                    )
                    // The loan screen is started with the same bankCode and fundsLenderId the
                    // fragment holds.
                    val intent11 = Intent(requireContext(), MyTelebirrTelaActivity::class.java)
                    intent11.putExtra("bankCode", bankCode)
                    intent11.putExtra("fundsLenderId", fundsLenderId)
                    startActivity(intent11)
                }
            }

            11 -> {
                (target as SavingFragment).run {
                    // This general message is the default; the two service types checked below get
                    // their own message, and TextUtils.equals accepts null, so a null serviceType
                    // keeps the default.
                    var infoStr =
                        getString(com.huawei.ethiopia.finance.R.string.after_you_deactivated_the_telebirr_sanduq_service_you_will_be_not_able_to_view_your_history_records_and_use_telebirr_sanduq_service)
                    if (TextUtils.equals("Siinqee", serviceType)) {
                        infoStr = getString(com.huawei.ethiopia.finance.R.string.deactivated_telebirr_siinqee_service_tip)
                    } else if (TextUtils.equals("Awash", serviceType)) {
                        infoStr = getString(com.huawei.ethiopia.finance.R.string.deactivated_telebirr_awash_service_tip)
                    }
                    // The event name puts the mapped service type into the pattern, so a mapped
                    // name B gives "endekise_B_deactivate_v1".
                    AnalyticsTracker.logEvent(
                        String.format(
                            "endekise_%s_deactivate_v1",
                            LoanUtils.mapBankName(serviceType)
                        )
                    )
                    val builder = TipsDialog.Builder()
                    builder.content = infoStr
                    builder.leftText = getString(com.huawei.ethiopia.finance.R.string.designstandard_cancel)
                    builder.rightText = getString(com.huawei.ethiopia.finance.R.string.designstandard_confirm)
                    // Deactivation is routed through DispatchClickListener with code 10 on this
                    // fragment, so it runs only on confirm; the left button gets no listener here.
                    builder.rightClickListener = DispatchClickListener(this, 10)
                    TipsDialog(builder)
                        .show(childFragmentManager, "tipsDialog")
                }
            }

            14 -> {
                (target as FuelPaymentConfirmFragment).run {
                    // Reading the lateinit properties fails early when they are not set yet.
                    queryHasSubsidyResp
                    fuelType
                    // couponList is read once into a local, so the null check and the dialog use
                    // the same list.
                    val coupons = couponList
                    // Any non-null list, even an empty one, opens the coupon picker; only a null
                    // list goes straight to the check-stand request.
                    if (coupons != null) {
                        val showDialog = FuelCouponSelectDialog(
                            getString(com.huawei.ethiopia.offince.R.string.select_coupons),
                            coupons,
                            requireContext(),
                            app.listeners.CouponSelectCallback(this)
                        )
                        // The picker starts with the fragment's current coupon already selected.
                        showDialog.selectedCoupon = selectedCoupon
                        showDialog.show(requireFragmentManager(), "")
                    } else {
                        val model = checkStandViewModel
                        val mobileNumber = queryHasSubsidyResp.mobileNumber
                        val plateNumber = queryHasSubsidyResp.plateNumber
                        val amount = queryHasSubsidyResp.amount
                        // Every request field comes from queryHasSubsidyResp except the business
                        // type, which comes from fuelType.
                        val businessType = fuelType.businessType
                        // Loading is posted to the model before the request is sent, so observers
                        // see progress first; CheckStandCallback gets the same model to report to.
                        model.checkStandLiveData.value = Resource.loading(null)
                        CheckStandRepository(mobileNumber, plateNumber, amount, businessType)
                            .sendRequest(CheckStandCallback(model))
                    }
                }
            }

            15 -> {
                (target as com.huawei.ethiopia.transaction.fragment.TypeSelectView).run {
                    // The right item becomes the selection, and the right text gets the fuel_blue
                    // background and white text while the left gets a white background and black
                    // text; case 10 of ViewClickHandler2 is the matching left-side branch.
                    val item = rightItem
                    selectItem = item
                    tvRight.text = item.title
                    tvRight.background =
                        context.getDrawable(com.huawei.ethiopia.transaction.R.color.fuel_blue)
                    tvLeft.background =
                        context.getDrawable(com.huawei.ethiopia.transaction.R.color.colorWhite)
                    tvRight.setTextColor(Color.parseColor("#FFFFFF"))
                    tvLeft.setTextColor(Color.parseColor("#000000"))
                    // The listener is told only after the views are updated, and only when one is
                    // set.
                    if (listener != null) {
                        listener!!.onTypeSelected()
                    }
                }
            }
