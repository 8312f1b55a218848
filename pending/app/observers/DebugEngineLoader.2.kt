// app.observers.DebugEngineLoader: cases 2, 3, 4 and else wait for what they name (CreditPayHomeFragment, LockedSavingProductDetailActivity, SavingFragment, CheckStandViewModel.biometricEnabled)
package app.observers

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingProductDetailBinding
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment
import com.huawei.ethiopia.finance.resp.FinanceProductInfo
import com.huawei.ethiopia.finance.resp.TimeSavingProductInfo
import com.huawei.ethiopia.finance.saving.activity.LockedSavingProductDetailActivity
import com.huawei.ethiopia.finance.saving.activity.SavingFragment
import com.huawei.ethiopia.finance.saving.repository.QuerySavingActivatableProductRepository
import com.huawei.ethiopia.finance.saving.viewmodel.SavingViewModel
import saving.callbacks.SavingListCallback

            2 -> {
                val f: Fragment = target as CreditPayHomeFragment
                val r = value as Resource<Nothing?>
                val defaultState = CreditPayHomeFragment.defaultState
                // handleLoading sees every state. An error shows its message, a success shows the
                // deactivate-successful text and then finishes the hosting activity, and a loading
                // state does nothing more.
                ResourceDialogs.handleLoading(f, r)
                if (r.isError) {
                    ToastUtils2.show(1, r.errorMessage)
                } else if (r.isSuccess) {
                    ToastUtils2.show(1, f.getString(R.string.deactivate_successful))
                    f.requireActivity().finish()
                }
            }

            3 -> {
                val a = target as LockedSavingProductDetailActivity
                val r = value as Resource<TimeSavingProductInfo>
                val defaultMode = LockedSavingProductDetailActivity.defaultMode
                // Loading sets status 1 and an error sets 3 after the toast. A success with null
                // data sets 4 and returns before any field is written; any other success sets 2
                // and binds the header.
                if (r.isLoading) {
                    a.loadingManager.showStatus(1)
                } else if (r.isError) {
                    ResourceDialogs.showErrorToast(r)
                    a.loadingManager.showStatus(3)
                } else if (r.isSuccess) {
                    val data = r.data
                    if (data == null) {
                        a.loadingManager.showStatus(4)
                        return
                    } else {
                        a.loadingManager.showStatus(2)
                    }
                    // productDetail is stored before productInfo is taken from it. h reads
                    // productDetail back, so the !! below holds because it was just set to
                    // non-null data.
                    a.productDetail = data
                    a.productInfo = data.productInfo
                    // An empty or null interestRate is shown as the text 0 %.
                    val h = a.productDetail
                    (a.binding as FinanceActivityLockedSavingProductDetailBinding).header.tvProductName.setText(h!!.productName)
                    (a.binding as FinanceActivityLockedSavingProductDetailBinding).header.tvInterestRate.setText(if (TextUtils.isEmpty(h.interestRate)) "0 %" else h.interestRate)
                    // The term line is only written when productInfo is present. The units AR, D,
                    // M and Y become localized strings, and any other unit is shown as received;
                    // for example, termValue 6 with unit M shows 6 followed by the month string.
                    val i5 = a.productInfo
                    if (i5 != null) {
                        val text: TextView = (a.binding as FinanceActivityLockedSavingProductDetailBinding).header.tvTerm
                        var termUnit = i5.termUnit
                        if (TextUtils.equals(termUnit, "AR")) {
                            termUnit = a.getString(R.string.automatic_renewal)
                        } else if (TextUtils.equals(termUnit, "D")) {
                            termUnit = a.getString(R.string.day)
                        } else if (TextUtils.equals(termUnit, "M")) {
                            termUnit = a.getString(R.string.month)
                        } else if (TextUtils.equals(termUnit, "Y")) {
                            termUnit = a.getString(R.string.year)
                        }
                        text.text = String.format("%s %s", i5.termValue, termUnit)
                    }
                }
            }

            4 -> {
                val f = target as SavingFragment
                val r = value as Resource<MutableList<FinanceProductInfo>>
                val defaultMode = SavingFragment.defaultMode
                if (r.isLoading) {
                    f.loadingManager.showStatus(1)
                } else if (r.isError) {
                    f.loadingManager.showStatus(3)
                } else {
                    // This branch runs for success and for any state that is neither loading nor
                    // error, so the activatable query can start even when the status is not
                    // success.
                    val info = r.data
                    // Activatable products are only queried when the first product has a non-zero rate
                    var isRate = false
                    // Example: an empty list or a first rate of "3.5%" starts the query, while a
                    // first rate of "0%" or a blank one does not. The match is exact, so "0.0%"
                    // counts as non-zero.
                    if (info != null && info.size > 0) {
                        val p: FinanceProductInfo? = info.get(0)
                        if (p != null && (TextUtils.isEmpty(p.productRateValue) || TextUtils.equals(
                                "0%",
                                p.productRateValue
                            ))
                        ) {
                            isRate = true
                        }
                    }
                    if (!isRate) {
                        val vm: SavingViewModel = f.vm
                        val u = f.productType
                        // activatableProducts goes to loading before the request, which uses the
                        // fragment's productType and reports through SavingListCallback on the
                        // same view model.
                        vm.activatableProducts.value = Resource.loading(null)
                        QuerySavingActivatableProductRepository(true, u).sendRequest(SavingListCallback(vm))
                    }
                    if (r.isSuccess) {
                        f.loadingManager.showStatus(2)
                        // info!! expects a success to carry a list. An empty list only hides the
                        // title, list and activatable layout and sets status 4 when hideWhenEmpty
                        // is set; otherwise even an empty list is submitted.
                        if (info!!.isEmpty() && f.hideWhenEmpty) {
                            f.binding.titleView.visibility = View.GONE
                            f.binding.savingListView.visibility = View.GONE
                            f.binding.activatableLayout.getRoot().visibility = View.GONE
                            f.loadingManager.showStatus(4)
                        } else {
                            f.adapter.submitList(info)
                        }
                    }
                }
            }

            else -> {
                val f = target as CheckStandFragment
                val value = value as Int
                val DEFAULT_CODE3 = CheckStandFragment.DEFAULT_CODE3
                // All other cases pass the Int value and the view model's current biometricEnabled
                // value to updateBiometricButton. biometricEnabled must already hold a value,
                // since !! throws on null.
                f.updateBiometricButton(value, f.viewModel.biometricEnabled.value!!)
            }
