// app.observer2.ScreenResultObserver: case 1 waits for what it names (LoanContractDetailActivity's transactionAdapter, scheduleAdapter and scheduleList)
package app.observer2;

import android.text.TextUtils;
import androidx.databinding.DataBindingUtil;
import app.finance.callback.LoanContractDetailCallback;
import com.huawei.common.display.DisplayItem;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLoanContractDetailBinding;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductTransactionTitleBinding;
import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity;
import com.huawei.ethiopia.finance.loan.repository.QueryProductDetailRepository;
import com.huawei.ethiopia.finance.loan.viewmodel.LoanContractDetailViewModel;
import com.huawei.ethiopia.finance.resp.AppRepaymentSchedule;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.TransactionInfo;
import java.util.ArrayList;
import java.util.List;

            case 1:
                LoanContractDetailActivity loanContractDetailActivity = (LoanContractDetailActivity) target;
                Resource resource = (Resource) value;

                int loanDefault = LoanContractDetailActivity.defaultValue;

                loanContractDetailActivity.getClass();

                /**
                 * handleActivityLoading receives every state, with true and null as its extra
                 * arguments. An error then shows a toast and stops, only a success goes further,
                 * and a loading state ends here.
                 */
                ResourceDialogs.handleActivityLoading(loanContractDetailActivity, resource, true, null);
                if (resource.isError()) {

                    ResourceDialogs.showErrorToast(resource);

                    return;

                }

                if (resource.isSuccess()) {

                    final LoanContractsInfo loanContractsInfo = (LoanContractsInfo) resource.data;

                    // A one-entry detail list pairs the outstanding-amount title with its value
                    // and is stored on contractInfo. After that, contractInfo's active flag is
                    // copied onto the response.
                    ArrayList<DisplayItem> arrayList = new ArrayList<>();
                    arrayList.add(new DisplayItem(loanContractsInfo.getTotalOutstandingAmountTitle(), loanContractsInfo.getOutstandingAmount()));

                    loanContractDetailActivity.contractInfo.setContractDetailItems(arrayList);

                    loanContractsInfo.setActive(loanContractDetailActivity.contractInfo.isActive());

                    // outstandingAmount and productId are kept on the activity; productId is read
                    // back below to request the product detail when the contract is Active.
                    loanContractDetailActivity.outstandingAmount = loanContractsInfo.getOutstandingAmount();

                    loanContractDetailActivity.productId = loanContractsInfo.getProductId();

                    loanContractDetailActivity.showContractInfo(loanContractsInfo);

                    List<TransactionInfo> transactionList = loanContractsInfo.getTransactionList();
                    // A null or empty transaction list skips this block, so a contract without
                    // transactions never gets the title header.
                    if (transactionList != null && !transactionList.isEmpty()) {

                        // The transaction title header is created once and added on first use
                        if (loanContractDetailActivity.transactionTitleBinding == null) {
                            // The inflate passes scheduleList only for layout parameters, because
                            // attachToParent is false; the view is attached through addHeader.
                            loanContractDetailActivity.transactionTitleBinding = (FinanceItemSavingProductTransactionTitleBinding) DataBindingUtil.inflate(loanContractDetailActivity.getLayoutInflater(), R.layout.finance_item_saving_product_transaction_title, ((FinanceActivityLoanContractDetailBinding) loanContractDetailActivity.binding).scheduleList, false);

                            loanContractDetailActivity.transactionTitleBinding.tvTitle.setText(R.string.transaction_detail);

                            ((FinanceActivityLoanContractDetailBinding) loanContractDetailActivity.binding).scheduleList.addHeader(-1, loanContractDetailActivity.transactionTitleBinding.getRoot());

                        }

                        loanContractDetailActivity.transactionAdapter.submitList(transactionList);

                    }

                    List<DisplayItem> contractDetailItems = loanContractsInfo.getContractDetailItems();

                    // contractDetailItems is read back from the response, not from the local list.
                    // detailAdapter is only updated when that list is non-empty, so an empty list
                    // keeps the rows the adapter already had.
                    if (contractDetailItems != null && !contractDetailItems.isEmpty()) {

                        loanContractDetailActivity.detailAdapter.setNewData(contractDetailItems);

                    }

                    List<AppRepaymentSchedule> repaymentSchedules = loanContractsInfo.getRepaymentSchedules();
                    // With schedules present, scheduleList is shown (0 is View.VISIBLE) and
                    // filled. Otherwise it is hidden (8 is View.GONE), which also hides the
                    // transaction header added to that list.
                    if (repaymentSchedules != null && !repaymentSchedules.isEmpty()) {

                        ((FinanceActivityLoanContractDetailBinding) loanContractDetailActivity.binding).scheduleList.setVisibility(0);

                        loanContractDetailActivity.scheduleAdapter.setNewData(repaymentSchedules);

                    } else {

                        ((FinanceActivityLoanContractDetailBinding) loanContractDetailActivity.binding).scheduleList.setVisibility(8);

                    }

                    // The product detail request runs only when status equals the exact,
                    // case-sensitive string Active. It uses the productId saved above and reports
                    // through a LoanContractDetailCallback that wraps the activity's view model.
                    if (TextUtils.equals(loanContractsInfo.getStatus(), "Active")) {

                        LoanContractDetailViewModel loanContractDetailViewModel = loanContractDetailActivity.viewModel;
                        String productId = loanContractDetailActivity.productId;
                        loanContractDetailViewModel.getClass();

                        new QueryProductDetailRepository(productId).sendRequest(new LoanContractDetailCallback(loanContractDetailViewModel));

                    }

                }

                return;
