// app.observers.LiveDataObserver: cases 5, 4, 2 and 1 wait for what they name (CheckStandFragment's selectedPayMethod, CashInConfirmAmountActivity's tipsPlaceholder and tipsText, SavingFragment, LockedSavingProductDetailActivity)
package app.observers;

import static android.view.View.VISIBLE;
import android.text.TextUtils;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingProductDetailBinding;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingProductDetailActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingFragment;
import com.huawei.ethiopia.finance.saving.adapter.LockedSavingProductAdapter;
import com.huawei.payment.cash.cashin.activity.CashInConfirmAmountActivity;
import com.huawei.payment.cash.databinding.ActivityCashInConfirmAmountBinding;
import com.huawei.payment.checkout.base.CheckStandFragment;

            /**
             * Type 5 pairs the emitted Boolean with the pay method currently selected in the
             * fragment's view model, read at the moment of each emission, so the biometric button
             * reflects both values together.
             */
            case 5:
                    CheckStandFragment checkStandFragment = (CheckStandFragment) target;
                    Boolean bool = (Boolean) o;
                    checkStandFragment.updateBiometricButton(checkStandFragment.viewModel.selectedPayMethod.getValue().intValue(), bool);
                break;

            case 4:
                    CashInConfirmAmountActivity cashInActivity = (CashInConfirmAmountActivity) target;
                    /**
                     * The emitted text fills tipsText, and exactly one of tipsText and
                     * tipsPlaceholder is left visible: for "" or null, tipsText is GONE and the
                     * placeholder is VISIBLE, and for any other text it is the other way round.
                     */
                    String charSequence = (String) o;
                    ((ActivityCashInConfirmAmountBinding) cashInActivity.binding).tipsText.setText(charSequence);
                    ((ActivityCashInConfirmAmountBinding) cashInActivity.binding).tipsText.setVisibility(TextUtils.isEmpty(charSequence) ? GONE : VISIBLE);
                    ((ActivityCashInConfirmAmountBinding) cashInActivity.binding).tipsPlaceholder.setVisibility(TextUtils.isEmpty(charSequence) ? VISIBLE : GONE);
                break;

            case 2:
                    SavingFragment savingFragment = (SavingFragment) target;
                    Resource resource2 = (Resource) o;
                    /**
                     * Only a result that is successful and not an error is used; loading and error
                     * states leave the locked saving section as it already was.
                     */
                    if (!resource2.isError() && resource2.isSuccess()) {
                        List list = (List) resource2.data;
                        // An empty list also changes nothing, so the title, top layout and bottom
                        // layout are made visible only when there is at least one product.
                        if (!list.isEmpty()) {
                            savingFragment.binding.lockedSavingTitle.setVisibility(VISIBLE);
                            savingFragment.lockedSavingTopBinding.layout.setVisibility(VISIBLE);
                            savingFragment.lockedSavingBottomBinding.layout.setVisibility(VISIBLE);
                            savingFragment.savingTypeView.update(2);
                            LockedSavingProductAdapter adapter = savingFragment.lockedSavingAdapter;
                            // The adapter's product list is replaced before notifyDataSetChanged,
                            // so the rebind reads the new list.
                            adapter.products = list;
                            adapter.notifyDataSetChanged();
                        }
                    }
                break;

            case 1:
                    LockedSavingProductDetailActivity detailActivity = (LockedSavingProductDetailActivity) target;
                    Resource resource3 = (Resource) o;
                    /**
                     * For a successful result, a null or empty list leaves the recommendation view
                     * untouched; only a list with products makes it visible and hands it the list.
                     */
                    if (resource3.isSuccess()) {
                        List list2 = (List) resource3.data;
                        if (list2 != null && !list2.isEmpty()) {
                            ((FinanceActivityLockedSavingProductDetailBinding) detailActivity.binding).recommendLayout.productView.setVisibility(VISIBLE);
                            ((FinanceActivityLockedSavingProductDetailBinding) detailActivity.binding).recommendLayout.productView.setData(list2, new androidx.appcompat.widget.a_2(), 0);
                        }
                    }
                break;
