// app.observer3.DispatchObserver: case 2 waits for what it names (anim.ScoreUpdateListener, the loan home's creditScoreView, loanResp and loadStateView)
package app.observer3;

import android.animation.ValueAnimator;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.animation.DecelerateInterpolator;
import androidx.core.content.ContextCompat;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.widget.CreditScoreView;
import anim.ScoreUpdateListener;
import app.loan.LoanUtils;

            case 2: {
                ApplyLoanFragment fragment = (ApplyLoanFragment) target;
                Resource<FinanceLoanResp> resource = (Resource<FinanceLoanResp>) value;
                // Loading sets loadStateView state 1, an error sets 3 after the toast, and a
                // success sets 2 before binding; any other state changes nothing.
                if (resource.isLoading()) {
                    fragment.loadStateView.showState(1);
                } else if (resource.isError()) {
                    ResourceDialogs.showErrorToast(resource);
                    fragment.loadStateView.showState(3);
                } else if (resource.isSuccess()) {
                    fragment.loadStateView.showState(2);
                    // loanResp is stored first because the lines below read it back, and because
                    // FormObserver case 2 later passes it to loanHandler.
                    fragment.loanResp = resource.data;
                    // Animate the score gauge only for a valid score within the limit
                    CreditScoreView scoreView = fragment.binding.creditScoreView;
                    int creditLimitValue = resource.data.getCreditLimitValue();
                    int creditScoreValue = fragment.loanResp.getCreditScoreValue();
                    // Example: a limit of 5000 with a score of 3200 animates. A score of 6000 or a
                    // negative value skips only the animation; the limit text and the product list
                    // below are still updated.
                    if (creditLimitValue >= 0 && creditScoreValue >= 0 && creditScoreValue <= creditLimitValue) {
                        scoreView.maxScore = creditLimitValue;
                        // The float cast keeps the fraction: a limit of 5000 over a sweepAngle of
                        // 250 gives 20 score points per degree, and a limit of 0 gives 0.
                        scoreView.scorePerDegree = (float) creditLimitValue / scoreView.sweepAngle;
                        // The animation runs for 1000 ms from the view's currentScore to the new
                        // score, slowing toward the end, and ScoreUpdateListener receives each
                        // step.
                        ValueAnimator animator = ValueAnimator.ofInt(scoreView.currentScore, creditScoreValue);
                        animator.setDuration(1000L).addUpdateListener(new ScoreUpdateListener(scoreView));
                        animator.setInterpolator(new DecelerateInterpolator());
                        animator.start();
                    }
                    String totalLimit = fragment.getString(com.huawei.ethiopia.finance.R.string.total_credit_limit);
                    int totalLimitLen = totalLimit.length();
                    // The limit is padded with a space on each side, and the spans cover exactly
                    // that padded part. Example: a title of length 18 and a limit of 5000 give "
                    // 5000 " of length 6, so the spans cover 18 to 24 and the currency after them
                    // stays plain.
                    String creditLimit = " " + fragment.loanResp.getCreditLimit() + " ";
                    String totalCredit = totalLimit + creditLimit + LoanUtils.getCurrency();
                    int creditLimitLen = creditLimit.length();
                    int totalLimitAndCreditLimitLen = totalLimitLen + creditLimitLen;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(totalCredit);
                    // The true argument makes 18 a size in dip; the primary-colour span below
                    // covers the same range.
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), totalLimitLen, totalLimitAndCreditLimitLen, 33);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(),
                                    com.huawei.ethiopia.finance.R.color.common_colorPrimary)),
                            totalLimitLen, totalLimitAndCreditLimitLen, 33);
                    fragment.binding.tvTotalCreditLimit.setText(spannableStringBuilder);
                    // The same productList instance is cleared and refilled in place, and then the
                    // whole adapter is notified.
                    fragment.productList.clear();
                    fragment.productList.addAll(LoanUtils.convertProducts(fragment.loanResp.getProductList()));
                    fragment.productAdapter.notifyDataSetChanged();
                }
                break;
            }
