// app.ui.observer.SwitchObserver: cases 2 and 3 wait for what they name (FinanceServiceFragment.binding, CreditPayHomeFragment, TabPageChangeListener)
package app.ui.observer

import android.text.TextUtils
import android.view.View
import app.click2.ClickHandler
import app.click2.MultiFeatureClickListener
import app.ui.listeners.TabPageChangeListener
import com.huawei.digitalpayment.partner.homev3.report.SimpleFragmentStateAdapter
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment
import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment
import com.huawei.ethiopia.finance.resp.ActiveState

            2 -> {
                val self = target as FinanceServiceFragment
                // When false, nothing is rebound and the labels keep their earlier text.
                val isVisible = t as Boolean

                // Each limit is bound with one call that passes a key string, the chosen label
                // text and the label and value views it fills.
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
                    // The available limit is bound the same way, with its own key, and the same
                    // three-way choice on bankName picks its label string.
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

                // The resource sets stateLayout: state 1 while loading, state 3 on error followed
                // by a toast, and state 2 on success before any content is built.
                if (resource.isLoading) {
                    self.stateLayout.showState(1)
                } else if (resource.isError) {
                    self.stateLayout.showState(3)
                    ResourceDialogs.showErrorToast(resource)
                } else if (resource.isSuccess) {
                    // State 2 is already showing when the data is cast, so a success without data
                    // has switched state by the time the cast throws.
                    self.stateLayout.showState(2)

                    // Non-null cast, so a success without data throws.
                    val data = resource.data as ActiveState

                    // An inactive state hides the pager and the tabs and shows inactiveLayout. An
                    // active state does the reverse and then builds the pages.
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
                        // The two fragments are placed on the adapter before the adapter is set on
                        // viewPager.
                        adapter.setFragments(fragments)
                        self.binding.viewPager.adapter = adapter
                        // ViewPager2 adds each registered callback to its existing ones rather
                        // than replacing them. Every active success therefore registers one more
                        // TabPageChangeListener next to any earlier ones.
                        self.binding.viewPager.registerOnPageChangeCallback(
                            TabPageChangeListener(self)
                        )
                        // setOnClickListener replaces any earlier listener, so bindButton and
                        // agreementText each keep only the handler from the newest emission.
                        self.binding.bindButton.setOnClickListener(
                            MultiFeatureClickListener(self, 4)
                        )
                        self.binding.agreementText.setOnClickListener(
                            ClickHandler(self, 8)
                        )
                        // showContent(true) comes last, once the pager, its adapter and the
                        // listeners are all in place.
                        self.showContent(true)

                    }
                }
            }
