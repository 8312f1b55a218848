package com.huawei.ethiopia.finance.saving.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.constants.TransactionType;
import com.huawei.ethiopia.finance.databinding.FinanceActivitySavingProductDetailBinding;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductTransactionTitleBinding;
import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.ethiopia.finance.saving.adapter.SavingTransactionAdapter;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingProductDetailViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.click2.ClickHandler;
import app.click2.MultiFeatureClickListener;
import app.mvvm.ui.ToolbarHelper;
import app.observer.ScreenResultObserver;
import app.route.Router;
import loading.LoadingDialogManager;

/**
 * A saving product of the operator (/finance/savingProductDetail, opened from a row of the saving
 * home with its "productId" and "bankCode"): its name, balance and rate over the money moved in
 * and out of it; its deposit and withdraw open /finance/savingTransaction.
 */
@Route(path = "/finance/savingProductDetail")
public class SavingProductDetailActivity
        extends DataBindingActivity<FinanceActivitySavingProductDetailBinding, SavingProductDetailViewModel> {
    public static final int DEFAULT_VALUE = 0;

    public String productId;

    public String bankCode;

    public SavingProductInfo productInfo;

    public final SavingTransactionAdapter transactionAdapter = new SavingTransactionAdapter();

    public FinanceItemSavingProductTransactionTitleBinding transactionTitleBinding;

    /** Loading, error (with retry), empty and content states around the movements. */
    public LoadingDialogManager.LoadingDialogBuilder stateHelper;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_saving_product_detail;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.saving),
                com.huawei.payment.mvvm.R.layout.common_toolbar);
        Intent intent = getIntent();
        productId = intent.getStringExtra("productId");
        bankCode = intent.getStringExtra("bankCode");
        binding.rvTransactions.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTransactions.setAdapter(transactionAdapter);
        stateHelper = LoadingDialogManager.getInstance().wrap(binding.rvTransactions);
        stateHelper.retryAction = () -> viewModel.loadProductDetail(productId);
        binding.btnDeposit.setOnClickListener(new MultiFeatureClickListener(this, 6));
        binding.btnWithdraw.setOnClickListener(new ClickHandler(this, 9));
        viewModel.productDetail.observe(this, new ScreenResultObserver(this, 3));
        viewModel.loadProductDetail(productId);
    }

    /** Shows the product's name, balance and rate. */
    public final void showProductInfo(SavingProductInfo info) {
        binding.tvProductName.setText(info.getProductNameI18n());
        binding.tvBalance.setText(info.getBalance());
        binding.tvRate.setText(info.getRateValue());
    }

    /** Opens the deposit or withdraw screen for this saving's account. */
    public final void submit(TransactionType type) {
        Bundle bundle = new Bundle(4);
        bundle.putSerializable("transactionType", type);
        bundle.putString("productId", productId);
        bundle.putString("bankCode", bankCode);
        bundle.putString("productUnquieID", productInfo.getAccountNo());
        Router.route(null, "/finance/savingTransaction", bundle, null);
    }
}
