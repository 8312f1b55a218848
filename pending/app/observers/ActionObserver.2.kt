// app.observers.ActionObserver: case 2 waits for what it names (LoanContractsFragment)
package app.observers

import com.huawei.ethiopia.finance.loan.fragment.LoanContractsFragment

            2 -> {
                val activity = target as LoanContractsFragment
                // The first emission only sets hasObservedOnce, and nothing is reloaded. A later
                // true value reloads contracts for the fragment's current listType and isHistory,
                // and a false value does nothing.
                val isCancel = t as Boolean?
                if (!activity.hasObservedOnce) {
                    activity.hasObservedOnce = true
                } else if (isCancel!!) {
                    activity.viewModel.loadContracts(activity.listType, activity.isHistory)
                }
            }
