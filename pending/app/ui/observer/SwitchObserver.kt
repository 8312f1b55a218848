package app.ui.observer

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.click2.ClickHandler
import app.click2.MultiFeatureClickListener
import app.loan.BankInfo2
import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs
import app.route.Router
import toast.ToastUtils2
import app.ui.listeners.TabPageChangeListener
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.digitalpayment.partner.homev3.MainV3Activity
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo
import com.huawei.digitalpayment.partner.homev3.fragment.BalanceCommissionFragment
import com.huawei.ethiopia.finance.R
import com.huawei.digitalpayment.partner.homev3.report.SimpleFragmentStateAdapter
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment
import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment
import com.huawei.ethiopia.finance.resp.ActiveState
import com.huawei.ethiopia.finance.saving.activity.ActiveSavingActivity
import com.huawei.ethiopia.login.fragment.FillOutInformationLastStepFragment
import com.huawei.ethiopia.login.model.ContactConfigResp

/**
 * cls picks the branch and fixes the types that target and the emitted value must have. A mismatch
 * throws ClassCastException.
 */
class SwitchObserver(
    @JvmField val target: Any?,
    @JvmField val cls: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (cls) {
            0 -> {
                val self = target as MainV3Activity
                // A null emission throws here, because the cast is to non-null Int.
                val selectedPosition = t as Int

                // false switches the page without the scroll animation.
                self.binding.viewPager.setCurrentItem(selectedPosition, false)
            }

            1 -> {
                val self = target as BalanceCommissionFragment
                val data = t as BalanceInfo?
                self.updateAnnuityCommission(data)
            }

            2 -> {
                val self = target as FinanceServiceFragment
                // When false, nothing is rebound and the labels keep their earlier text.
                val isVisible = t as Boolean

                if (isVisible) {
                    // "CBE" and "Dashen" get their own labels; any other bank name, including
                    // null, gets the siinqee/credit strings.
                    self.bindLimitItem(
                        "KEY_LOAN_MAX_LIMIT",
                        self.getString(
                            if (TextUtils.equals(
                                    "CBE",
                                    self.bankName
                                )
                            ) R.string.maximum_deldiy_limit
                            else if (TextUtils.equals(
                                    "Dashen",
                                    self.bankName
                                )
                            ) R.string.max_agazh_limit
                            else R.string.maximum_credit_limit_siinqee
                        ),
                        self.binding.maxLimitLabel,
                        self.binding.maxLimitValue
                    )
                    self.bindLimitItem(
                        "KEY_AVAILABLE_MELA_LIMIT",
                        self.getString(
                            if (TextUtils.equals(
                                    "CBE",
                                    self.bankName
                                )
                            ) R.string.available_deldiy_limit
                            else if (TextUtils.equals(
                                    "Dashen",
                                    self.bankName
                                )
                            ) R.string.avaliable_agazh_limit
                            else R.string.available_credit_limit
                        ),
                        self.binding.availableLimitLabel,
                        self.binding.availableLimitValue
                    )
                }
            }

            3 -> {
                // Credit Pay Home
                val self = target as CreditPayHomeFragment
                val resource = t as Resource<*>

                if (resource.isLoading) {
                    self.stateLayout.showState(1)
                } else if (resource.isError) {
                    self.stateLayout.showState(3)
                    ResourceDialogs.showErrorToast(resource)
                } else if (resource.isSuccess) {
                    self.stateLayout.showState(2)

                    // Non-null cast, so a success without data throws.
                    val data = resource.data as ActiveState

                    if (!data.isActive) {
                        self.binding.viewPager.visibility = View.GONE
                        self.binding.tabLayout.visibility = View.GONE
                        self.binding.inactiveLayout.root.visibility = View.VISIBLE
                    } else {
                        self.binding.viewPager.visibility = View.VISIBLE
                        self.binding.tabLayout.visibility = View.VISIBLE
                        self.binding.inactiveLayout.root.visibility = View.GONE

                        // A new adapter, page-change callback and click listeners are attached on
                        // every successful emission.
                        val adapter = SimpleFragmentStateAdapter<CreditPayContractsFragment>(self.requireActivity())
                        // Two tabs for the same product code, told apart only by the boolean.
                        val fragments = arrayListOf(
                            CreditPayContractsFragment.newInstance(self.productCode, true),
                            CreditPayContractsFragment.newInstance(self.productCode, false)
                        )
                        adapter.setFragments(fragments)
                        self.binding.viewPager.adapter = adapter
                        self.binding.viewPager.registerOnPageChangeCallback(
                            TabPageChangeListener(self)
                        )
                        self.binding.bindButton.setOnClickListener(
                            MultiFeatureClickListener(self, 4)
                        )
                        self.binding.agreementText.setOnClickListener(
                            ClickHandler(self, 8)
                        )
                        self.showContent(true)

                    }
                }
            }

            4 -> {
                val self = target as ActiveSavingActivity
                val resource = t as Resource<*>

                // Runs for every state, before the error and success branches.
                ResourceDialogs.handleActivityLoading(self, resource, true, null)
                if (resource.isError) {
                    ResourceDialogs.showErrorToast(resource)
                } else if (resource.isSuccess) {
                    ToastUtils2.show(1,
                        self.getString(
                            R.string.activate_successful
                        )
                    )
                    val bundles = Bundle().apply {
                        putString("result", self.getString(R.string.successful))
                        putString("execute", BankInfo2.INSTANCE.buildBankRoute())
                    }

                    Router.route(null, "/finance/transactionResult", bundles, null)
                }
            }

            5 -> {
                // LoginModule 模块的界面
                val fr = target as FillOutInformationLastStepFragment
                val resource = t as Resource<*>
                // The loading dialog shows only while loading and is dismissed on every other
                // state.
                if (resource.isLoading) {
                    // 显示等待
                    DialogManager.showLoading(fr.requireActivity())
                } else {
                    DialogManager.dismissLoading(fr.requireActivity())
                }
                if (resource.isError) {
                    // 显示错误
                    ToastUtils2.show(1, resource.errorMessage)
                }
                // A success with null data clears contactConfig.
                if (resource.isSuccess) {
                    fr.contactConfig = resource.data as ContactConfigResp?
                }
            }

            else -> {
                // Any other cls treats target as a plain callback and hands it the value
                // unchanged.
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Unit
                callback.invoke(t)
            }
        }
    }
}
