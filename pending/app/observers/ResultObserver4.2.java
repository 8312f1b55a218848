// app.observers.ResultObserver4: case 2 waits for what it names (ApplyLoanFragment's initialized, loanResp and presenter)
package app.observers;

import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;

            case 2:
                ApplyLoanFragment binding2 = (ApplyLoanFragment) target;
                Boolean refresh = (Boolean) value;
                /**
                 * The first value only marks the fragment as initialized; the loan result is shown
                 * only for later true values, and only when a loan response is already held.
                 */
                if (!binding2.initialized) {
                    binding2.initialized = true;
                } else if (refresh) {
                    FinanceLoanResp loanResp = binding2.loanResp;
                    if (loanResp != null) {
                        // The held response is shown again through the presenter, not fetched
                        // anew.
                        binding2.presenter.showLoanResult(loanResp);
                    }
                }
                return;
