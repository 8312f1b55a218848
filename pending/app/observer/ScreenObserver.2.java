// app.observer.ScreenObserver: cases 3, 4 and 5 wait for what they name (ApplyLoanFragment's productAdapter, CreditPayContractsFragment's getGroupContractItems, LockedSavingAccountActivity)
package app.observer;

import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment;
import com.huawei.ethiopia.finance.resp.CreditPayContractsListResp;
import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountActivity;

            case 3:
                ApplyLoanFragment applyLoanFragment = (ApplyLoanFragment) target;
                Resource resource = (Resource) value;
                int loanDefaultIndex = ApplyLoanFragment.DEFAULT_INDEX;
                applyLoanFragment.getClass();
                /**
                 * handleFragmentLoading receives every state of the resource first; after it, only
                 * error and success get further handling, and a loading state ends here.
                 */
                ResourceDialogs.handleFragmentLoading(applyLoanFragment, resource);
                if (resource.isError()) {
                    ResourceDialogs.showErrorToast(resource);
                    return;
                } else {
                    if (resource.isSuccess()) {
                        // The product in resource.data is found with indexOf in the adapter's
                        // data, so the match relies on ProductInfo equality. The row refreshed is
                        // one past that index: a product at data index 2 refreshes adapter
                        // position 3. A product that is not found gives -1, which refreshes
                        // position 0.
                        int indexOf = applyLoanFragment.productAdapter.getData().indexOf((ProductInfo) resource.data);
                        applyLoanFragment.productAdapter.notifyItemChanged(indexOf + 1);
                        return;
                    }
                    return;
                }

            case 4:
                CreditPayContractsFragment creditPayContractsFragment = (CreditPayContractsFragment) target;
                Resource resource2 = (Resource) value;
                int contractsDefaultIndex = CreditPayContractsFragment.DEFAULT_INDEX;
                creditPayContractsFragment.getClass();
                /**
                 * Loading, error and success each set a loadingHelper status and return; a
                 * resource in none of these states reaches the final return and changes nothing.
                 */
                if (resource2.isLoading()) {
                    creditPayContractsFragment.loadingHelper.showStatus(1);
                    return;
                }
                if (resource2.isError()) {
                    ResourceDialogs.showErrorToast(resource2);
                    creditPayContractsFragment.loadingHelper.showStatus(3);
                    return;
                }
                if (resource2.isSuccess()) {
                    // contractsResp is stored first and then given the fragment's active flag, so
                    // bindSummary and the group adapter both receive a response that already
                    // carries that flag.
                    creditPayContractsFragment.contractsResp = (CreditPayContractsListResp) resource2.data;
                    creditPayContractsFragment.setSummaryVisible(creditPayContractsFragment.active);
                    creditPayContractsFragment.contractsResp.setActive(creditPayContractsFragment.active);
                    creditPayContractsFragment.bindSummary(creditPayContractsFragment.contractsResp);
                    creditPayContractsFragment.groupAdapter.setNewData(creditPayContractsFragment.contractsResp.getGroupContractItems());
                    // The status is chosen from the adapter's item count after setNewData, not
                    // from the response list: no group items give status 4, and any items give
                    // status 2.
                    if (creditPayContractsFragment.groupAdapter.getItemCount() == 0) {
                        creditPayContractsFragment.loadingHelper.showStatus(4);
                        return;
                    } else {
                        creditPayContractsFragment.loadingHelper.showStatus(2);
                        return;
                    }
                }
                return;

            case 5:
                LockedSavingAccountActivity lockedSavingAccountActivity = (LockedSavingAccountActivity) target;
                Resource resource3 = (Resource) value;
                int savingDefaultIndex = LockedSavingAccountActivity.DEFAULT_INDEX;
                lockedSavingAccountActivity.getClass();
                /**
                 * Only resource.data is checked, not the loading or error state, so any resource
                 * with null data leaves the balance untouched.
                 */
                FinanceProductListResp financeProductListResp = (FinanceProductListResp) resource3.data;
                if (financeProductListResp != null) {
                    // totalBalance is stored before refreshBalance is called, and refreshBalance
                    // receives the activity's current isBalanceVisible() value.
                    lockedSavingAccountActivity.totalBalance = financeProductListResp.getTotalBalance();
                    lockedSavingAccountActivity.refreshBalance(lockedSavingAccountActivity.isBalanceVisible());
                    return;
                }
                return;
