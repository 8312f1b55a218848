// app.observer3.StateObserver: cases 3 and 5 wait for what they name (SavingFragment, FinanceThemeUtils, ApplyLoanFragment's binding and stateManager)
package app.observer3

import androidx.core.content.ContextCompat
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment
import com.huawei.ethiopia.finance.loan.repository.QueryLoanProductRepository
import com.huawei.ethiopia.finance.resp.ActiveState
import com.huawei.ethiopia.finance.saving.activity.SavingFragment
import com.huawei.ethiopia.finance.saving.repository.QuerySavingAccountRepository
import saving.callbacks.SavingFinanceListCallback
import app.loan.FinanceThemeUtils
import app.finance.callback.FinanceApplyLoanCallback
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils

            /**
             * Both cases only cast and delegate; each handler treats an ActiveState payload in
             * loading, error and success steps.
             */
            3 -> handleLoanState(target as ApplyLoanFragment, value as Resource<*>)

            5 -> handleSavingState(target as SavingFragment, value as Resource<*>)

    private fun handleLoanState(frag: ApplyLoanFragment, res: Resource<*>) {
        if (res.isLoading()) {
            // Loading sets state 1, and an error sets state 3 before the toast. Only the inactive
            // branch below sets state 2; the active branch does not change the state here.
            frag.stateManager.changeState(1)
        } else if (res.isError()) {
            frag.stateManager.changeState(3)
            ResourceDialogs.showErrorToast(res)
        } else if (res.isSuccess()) {
            val state = res.data as ActiveState
            // An active user sees the pending panel only when an upload is needed, and then only
            // its red-arrow step. The product list is shown and a new product query starts.
            if (state.isActive) {
                if (state.isNeedUpload) {
                    frag.binding.includePending.root.visibility = View.VISIBLE
                    frag.binding.includePending.ivGreenArrow.visibility = View.GONE
                    frag.binding.includePending.tvConfirmVerification.visibility = View.GONE
                    frag.binding.includePending.ivRedArrow.visibility = View.VISIBLE
                    // The border colour is the theme colour for the fragment's colorType, and the
                    // border is 1 dp converted to pixels.
                    val color = ContextCompat.getColor(frag.requireContext(), FinanceThemeUtils.getMainColorRes(frag.colorType))
                    frag.binding.includePending.ivRedArrow.baseFilletView.setBorderWidth(SizeUtils.dp2px(1.0f))
                    frag.binding.includePending.ivRedArrow.baseFilletView.setBorderColor(color)
                    frag.binding.includePending.tvDependOnVerificationContent.text = state.uploadDescDisplay
                } else {
                    frag.binding.includePending.root.visibility = View.GONE
                }
                frag.binding.rvLoanProduct.visibility = View.VISIBLE
                val viewModel = frag.viewModel
                // Earlier product and secondary requests are cancelled, if present, before the new
                // one starts. productLiveData goes to loading first, and the new repository is
                // stored on the view model so the next call can cancel it.
                viewModel.productRepository?.cancel()
                viewModel.secondaryRepository?.cancel()
                viewModel.productLiveData.value = Resource.loading(null)
                val repository = QueryLoanProductRepository(viewModel.productType)
                viewModel.productRepository = repository
                repository.sendRequest(FinanceApplyLoanCallback(viewModel))
            } else {
                // An inactive user sees the pending panel with the green-arrow step and the
                // confirm text, with the red-arrow step added only when an upload is needed. Both
                // steps share the theme border, the product list is hidden and state 2 is set.
                frag.binding.includePending.root.visibility = View.VISIBLE
                frag.binding.includePending.ivGreenArrow.visibility = View.VISIBLE
                frag.binding.includePending.tvConfirmVerification.visibility = View.VISIBLE
                val color = ContextCompat.getColor(frag.requireContext(), FinanceThemeUtils.getMainColorRes(frag.colorType))
                frag.binding.includePending.ivGreenArrow.baseFilletView.setBorderWidth(SizeUtils.dp2px(1.0f))
                frag.binding.includePending.ivGreenArrow.baseFilletView.setBorderColor(color)
                if (state.isNeedUpload) {
                    frag.binding.includePending.ivRedArrow.visibility = View.VISIBLE
                    frag.binding.includePending.ivRedArrow.baseFilletView.setBorderWidth(SizeUtils.dp2px(1.0f))
                    frag.binding.includePending.ivRedArrow.baseFilletView.setBorderColor(color)
                    frag.binding.includePending.tvDependOnVerificationContent.text = state.uploadDescDisplay
                } else {
                    frag.binding.includePending.ivRedArrow.visibility = View.GONE
                }
                frag.binding.rvLoanProduct.visibility = View.GONE
                frag.stateManager.changeState(2)
            }
        }
    }

    private fun handleSavingState(frag: SavingFragment, res: Resource<*>) {
        if (res.isLoading()) {
            frag.mStateManager.changeState(1)
        } else if (res.isError()) {
            // Unlike the loan handler, an error here sets state 3 without a toast.
            frag.mStateManager.changeState(3)
        } else if (res.isSuccess()) {
            val state = res.data as ActiveState
            frag.isActive = state.isActive
            val depositIsActive = state.depositIsActive()
            // Content needs both the user flag and the deposit flag. frag.isActive is stored
            // before the check, so it keeps the user flag even when the deposit is inactive.
            if (frag.isActive && depositIsActive) {
                frag.binding.flContent.visibility = View.VISIBLE
                frag.binding.slRefresh.visibility = View.VISIBLE
                frag.binding.includePending.root.visibility = View.GONE
                val viewModel = frag.viewModel
                val addressBook = frag.mAddressBook
                // savingAccountData goes to loading before the query, and the query repository is
                // kept on the view model; it is built from the fragment's mAddressBook.
                viewModel.savingAccountData.value = Resource.loading(null)
                val repository = QuerySavingAccountRepository(addressBook, false, true)
                viewModel.savingAccountRepository = repository
                repository.sendRequest(SavingFinanceListCallback(viewModel))
                // On this branch the loading dialog is dismissed on the UI thread 500 ms later,
                // while the inactive branch dismisses it at once.
                ThreadUtils.runOnUiThreadDelayed(Runnable { DialogManager.dismissLoading(frag.childFragmentManager) }, 500L)
            } else {
                DialogManager.dismissLoading(frag.childFragmentManager)
                frag.binding.flContent.visibility = View.GONE
                frag.binding.slRefresh.visibility = View.GONE
                frag.binding.includePending.root.visibility = View.VISIBLE
                frag.mStateManager.changeState(2)
            }
        }
    }
