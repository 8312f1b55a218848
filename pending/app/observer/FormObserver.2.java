// app.observer.FormObserver: case 2 waits for what it names (ApplyLoanFragment's hasObserved, loanResp and loanHandler)
package app.observer;

import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;

            case 2:
                ApplyLoanFragment applyLoanFragment = (ApplyLoanFragment) target;
                Boolean bool = (Boolean) value;
                /**
                 * The first delivery only sets hasObserved and returns, so the initial value is
                 * ignored; from the second delivery on, a true value hands loanResp to
                 * loanHandler.
                 */
                if (!applyLoanFragment.hasObserved) {
                    applyLoanFragment.hasObserved = true;
                    return;
                } else {
                    // A false value does nothing, and so does a null loanResp; loanResp is only
                    // filled by the success branch of DispatchObserver case 2.
                    if (!bool.booleanValue()) {
                        return;
                    }
                    FinanceLoanResp loanResp = applyLoanFragment.loanResp;
                    if (loanResp == null) {
                        return;
                    }
                    applyLoanFragment.loanHandler.handleLoan(loanResp);
                    return;
                }
