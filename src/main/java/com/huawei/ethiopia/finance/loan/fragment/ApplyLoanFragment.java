/*
 * Works as a chain over the view model shared with the activity. onCreate settles the bank and the
 * lender, and onViewCreated subscribes three observers before calling refresh. refresh answers in
 * handleLoanState, which asks for the products only when the service is active. handleLoanResult
 * then builds one tappable row per product, and a tap asks for that product's detail.
 * handleProductDetail routes to the application with it.
 */
package com.huawei.ethiopia.finance.loan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceApplyLoanViewModel;
import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.resp.ProductInfo;

import java.util.ArrayList;
import java.util.List;

import app.loan.BankInfo2;
import app.loan.LoanUtils;
import app.mvvm.ui.Resource;
import app.mvvm.ui.ResourceDialogs;
import app.route.Router;

/**
 * The apply page of the loan home: once the loan service of the lender is found active, the total
 * credit limit and the loan products, each opening its application with its detail; while the
 * activation is pending, a note instead of the products.
 */
public class ApplyLoanFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public String bankCode;

    public String bankName;

    public String fundsLenderId;

    /**
     * The last successful loan page; it stays null until the first product answer arrives.
     */
    public FinanceLoanResp loanInfo;

    /**
     * Products as grouped by LoanUtils by credit system; the rows below are built from this list
     * in the same order.
     */
    public final List<ProductInfo> productList = new ArrayList<>();

    /** Shared with the host (FinanceLoanHomeActivity), which sets the lender on it. */
    public FinanceApplyLoanViewModel viewModel;

    public TextView tvTotalCreditLimit;
    public TextView tvPending;
    public LinearLayout productContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this is the same instance the host and any sibling fragment
        // use.
        viewModel = new ViewModelProvider(requireActivity()).get(FinanceApplyLoanViewModel.class);
        Bundle args = getArguments();
        // A non-null "bankCode" argument wins; a missing one or missing arguments fall back to the
        // BankInfo2 singleton.
        bankCode = args != null && args.getString("bankCode") != null ? args.getString("bankCode") : BankInfo2.INSTANCE.bankCode;
        bankName = BankInfo2.INSTANCE.bankName;
        // The lender comes from the arguments when given, or else from the view model. Writing it
        // back keeps the view model's lender equal to this page's.
        fundsLenderId = args != null && args.getString("fundsLenderId") != null ? args.getString("fundsLenderId") : viewModel.fundsLenderId;
        viewModel.fundsLenderId = fundsLenderId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.finance_fragment_apply_loan, container, false);
        tvTotalCreditLimit = root.findViewById(R.id.tv_total_credit_limit);
        tvPending = root.findViewById(R.id.tv_pending);
        productContainer = root.findViewById(R.id.ll_loan_product);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view's lifecycle detaches the observers when the view is destroyed.
        // LiveData hands the latest held value to each new observer, so a recreated view is
        // redrawn from the last answers.
        viewModel.loanStateMutableLiveData.observe(getViewLifecycleOwner(), this::handleLoanState);
        viewModel.loanResultMutableLiveData.observe(getViewLifecycleOwner(), this::handleLoanResult);
        viewModel.currentProductDetailInfoLiveData.observe(getViewLifecycleOwner(), this::handleProductDetail);
        // Starts the chain; its answer reaches handleLoanState.
        viewModel.refresh("finance_loan", bankCode);
    }

    public final void handleLoanState(Resource<BaseResp> resource) {
        ResourceDialogs.handleFragmentLoading(this, resource);
        if (resource.isError()) {
            ResourceDialogs.showErrorToast(resource);
        } else if (resource.isSuccess()) {
            // The state arrives typed as BaseResp and is cast back; data of any other type throws
            // ClassCastException here.
            ActiveState state = (ActiveState) resource.data;
            if (state.isActive()) {
                tvPending.setVisibility(View.GONE);
                productContainer.setVisibility(View.VISIBLE);
                // Products are asked only here, so handleLoanResult follows an active state.
                viewModel.queryLoanProducts();
            } else {
                tvPending.setVisibility(View.VISIBLE);
                productContainer.setVisibility(View.GONE);
            }
        }
    }

    public final void handleLoanResult(Resource<FinanceLoanResp> resource) {
        ResourceDialogs.handleFragmentLoading(this, resource);
        if (resource.isError()) {
            ResourceDialogs.showErrorToast(resource);
            return;
        }
        // While loading, or on a success with no data, the page keeps what it shows.
        if (!resource.isSuccess() || resource.data == null) {
            return;
        }
        loanInfo = resource.data;
        // For a limit of 5000 the text is the label, 5000 and the currency, joined by single
        // spaces.
        tvTotalCreditLimit.setText(getString(R.string.total_credit_limit) + " " + loanInfo.getCreditLimit() + " " + LoanUtils.getCurrency());
        // Clearing first makes each success replace the list instead of appending to it.
        productList.clear();
        if (loanInfo.getProductList() != null) {
            // With a null product list the limit is still shown, but there are no rows.
            productList.addAll(LoanUtils.groupProductsByCreditSystem(loanInfo.getProductList()));
        }
        // Old rows are removed so that the rows match productList exactly.
        productContainer.removeAllViews();
        for (ProductInfo product : productList) {
            // Not attached here, so that the row gets the container's layout params; addView
            // attaches it below.
            View item = getLayoutInflater().inflate(R.layout.finance_item_finance_service, productContainer, false);
            ((TextView) item.findViewById(R.id.tv_title)).setText(product.getProductName());
            ((TextView) item.findViewById(R.id.tv_content)).setText(product.getMinLimit() + " - " + product.getMaxLimit() + " " + LoanUtils.getCurrency());
            // Each row captures its own product; the detail's answer arrives in
            // handleProductDetail.
            item.setOnClickListener(v -> viewModel.queryProductDetail(product));
            productContainer.addView(item);
        }
    }

    /** A product whose detail has come opens its application. */
    public final void handleProductDetail(Resource<ProductInfo> resource) {
        // Null is the spent value set below, which the observer also receives.
        if (resource == null) {
            return;
        }
        ResourceDialogs.handleFragmentLoading(this, resource);
        if (resource.isError()) {
            ResourceDialogs.showErrorToast(resource);
        } else if (resource.isSuccess()) {
            ProductInfo info = resource.data;
            // Spent, so that coming back to this page does not open the application again.
            viewModel.currentProductDetailInfoLiveData.setValue(null);
            Bundle bundle = new Bundle(3);
            bundle.putSerializable("productInfo", info);
            bundle.putString("bankCode", bankCode);
            bundle.putString("fundsLenderId", fundsLenderId);
            // The application screen gets the product detail, the bank code and the lender.
            Router.route(null, "/finance/applyLoanProduct", bundle, null);
        }
    }
}
