/*
 * Handles a single View click by running one of several screen-specific behaviours, picked by an
 * integer action code fixed at construction. Each branch casts the stored target to the one type
 * that branch expects and then calls that object's own members. A caller must therefore pair each
 * action with a target of the matching type, or the cast throws ClassCastException when the click
 * arrives. The listener holds only these two values, so any state a branch reads or changes lives
 * in the target or in shared helpers such as BalanceInfo.
 */
package app.click2

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.listeners.KeyAndSelectListener
import app.analytics.AnalyticsTracker
import app.contacts.ContactPermissionHelper
import app.datefilter.DateFilterPopup
import app.loan.LoanUtils
import app.requestmoney.listener.AddBlackOrFavorPhoneCallback
import app.route.Router
import toast.ToastUtils2
import com.huawei.allmodules.ui.common.CommonSuccessActivity
import com.huawei.allmodules.ui.registercustomer.RegisterSuccessActivity
import com.huawei.astp.macle.ui.MaBaseActivity
import com.huawei.baselibs2.http.response.TransferResp
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo
import com.huawei.digitalpayment.partner.homev3.fragment.BalanceCommissionFragment
import com.huawei.digitalpayment.partner.homev3.fragment.HomeV3Fragment
import com.huawei.ethiopia.finance.constants.TransactionType
import com.huawei.ethiopia.finance.loan.activity.FinanceLoanHomeActivity
import com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity
import com.huawei.ethiopia.login.R
import com.huawei.ethiopia.login.activity.LoginFirstActivity
import com.huawei.ethiopia.login.fragment.FillOutInformationAddressDetailFragment
import com.huawei.ethiopia.offince.widget.TypeSelectView
import com.huawei.requestmoney.AddBlackOrFavorActivity
import com.huawei.requestmoney.RequestMoneyDetailActivity

/**
 * Shared click listener; [action] selects which handler runs on [target].
 */
class ClickHandler(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {
    /**
     * The clicked view is used only by action 3, which passes it on to
     * MaBaseActivity.runBackClick.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> with((target as TransferResp)) {
                // Routes using only the response's tipsButtonUrl, with every other argument null.
                Router.route(null, this.tipsButtonUrl, null, null)
            }

            1 -> (target as DateFilterPopup).run {
                dismiss()
            }

            2 -> (target as RegisterSuccessActivity).run {
                finish()
            }

            3 -> MaBaseActivity.runBackClick(target as MaBaseActivity, v)


            5 -> (target as BalanceCommissionFragment).run {
                // The click does nothing if no balance info has been loaded yet.
                val balanceInfo = viewModel.balanceLiveData.value ?: return
                // Flips the hidden flag stored under this balance's own type, then redraws
                // balance, commission and annuity from the view model's current values.
                BalanceInfo.hideOrShowBalance(balanceInfo.balanceType);
                updateBalance(balanceInfo)
                updateCommission(viewModel.commissionLiveData.value)
                val model = viewModel
                // the annuity live data is created on first use
                if (model.annuityLiveData == null) {
                    model.annuityLiveData = MutableLiveData()
                }
                // The live data cannot be null here because the check above assigns it, but its
                // value may still be null and is passed on unchanged.
                updateAnnuityCommission(model.annuityLiveData!!.value)
            }

            6 -> (target as HomeV3Fragment).run {
                BalanceInfo.hideOrShowBalance("balance")
                // The icon follows the state after the toggle: hidden shows the closed eye,
                // visible shows the open eye.
                if (BalanceInfo.isHideBalance("balance")) {
                    binding.headerBinding.ivBalanceEye.setImageResource(com.huawei.digitalpayment.partner.homev3.R.mipmap.homev6_icon_eyes_close)
                } else {
                    binding.headerBinding.ivBalanceEye.setImageResource(com.huawei.digitalpayment.partner.homev3.R.mipmap.homev6_icon_eyes_open)
                }
                // Balances are redrawn only once they have been loaded; otherwise only the icon
                // changes.
                balanceInfos?.let {
                    showBalances(it)
                }
            }

            7 -> (target as FinanceLoanHomeActivity).run {
                // Jumps straight to the first page; passing false turns off the scroll animation.
                binding.viewPager.setCurrentItem(0, false)
            }


            9 -> (target as SavingProductDetailActivity).run {
                // The event name embeds the mapped name of productId, so a mapped name "ABC" gives
                // "MS_ABC_productID_withdraw_v1"; tracking happens before the withdrawal is
                // submitted.
                AnalyticsTracker.trackEvent(String.format("MS_%s_productID_withdraw_v1", LoanUtils.mapBankName(productId)))
                submit(TransactionType.WITHDRAW)
            }

            10 -> (target as LoginFirstActivity).run {
                Router.route(null, "/partner/chooseLanguageDialog", null, null)
            }

            11 -> (target as FillOutInformationAddressDetailFragment).run {
                val woredas = this.woredaOptions
                // Null woreda options mean no city has been chosen yet, so a long toast asks for
                // one instead of opening an empty dialog.
                if (woredas == null) {
                    ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.design_standard_please_select_your_city))
                } else {
                    showOptionDialog(
                        woredas,
                        getString(R.string.design_standard_woreda),
                        KeyAndSelectListener(this, 3)
                    )
                }
            }




            14 -> (target as TypeSelectView).run {
                selectRight()
            }


            // 17 (CashOutReceiverCodeActivity's save image) waits in the .2 piece in pending/;
            // the built screen passes it, so it stays a case of its own rather than fall into else.
            17 -> {}
            18 -> (target as AddBlackOrFavorActivity).run {
                // Asks for contacts permission, with a callback bound to this same activity to
                // handle the result.
                ContactPermissionHelper.requestContactsPermission(this, AddBlackOrFavorPhoneCallback(this))
            }

            else -> (target as RequestMoneyDetailActivity).run {
                // When no request info is present the click does nothing; otherwise the info and
                // its type go to the edit route under the keys "requestMoneyInfo" and "type".
                if (requestMoneyInfo != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("requestMoneyInfo", requestMoneyInfo)
                    bundle.putSerializable("type", type)
                    Router.routeWithExecute(this, "/requestMoneyModule/editRequestMoney", bundle, null, 0, 3)
                }
            }
        }

    }

}
