package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.ethiopia.finance.loan.repository.QueryActiveStateRepository;
import com.huawei.ethiopia.finance.loan.repository.QueryLoanProductRepository;
import com.huawei.ethiopia.finance.loan.repository.QueryProductDetailRepository;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.resp.ProductInfo;

import app.finance.callback.FinanceApplyLoanCallback;
import app.finance.callback.FinanceApplyLoanStatusCallback;
import app.finance.callback.FinanceProductInfoCallback;
import app.mvvm.ui.Resource;

/**
 * The loan page of a lender: whether the loan service is active (loanStateMutableLiveData, an
 * ActiveState), the credit score, limit and products (loanResultMutableLiveData), and the detail
 * of the product opened (productDetailInfoLiveData for the list, currentProductDetailInfoLiveData
 * for the product being applied for).
 */
public class FinanceApplyLoanViewModel extends ViewModel {
    public final MutableLiveData<Resource<BaseResp>> loanStateMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<FinanceLoanResp>> loanResultMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<ProductInfo>> productDetailInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<ProductInfo>> currentProductDetailInfoLiveData = new MutableLiveData<>();
    public String fundsLenderId;
    public String productType = "finance_loan";
    public String bankCode;
    public QueryActiveStateRepository<BaseResp> stateRepository;
    public QueryLoanProductRepository productRepository;
    public QueryProductDetailRepository productDetailRepository;

    /**
     * Asks again whether the service productType is active at the lender; the answer comes on
     * loanStateMutableLiveData.
     */
    public final void refresh(String productType, String bankCode) {
        this.productType = productType;
        this.bankCode = bankCode;
        if (stateRepository != null) {
            stateRepository.cancel();
        }
        loanStateMutableLiveData.setValue(Resource.loading(null));
        stateRepository = new QueryActiveStateRepository<>(productType, fundsLenderId);
        stateRepository.sendRequest(new FinanceApplyLoanStatusCallback(this));
    }

    /**
     * Loads the credit score, limit and loan products; the answer goes through handleLoanResult.
     */
    public final void queryLoanProducts() {
        if (productRepository != null) {
            productRepository.cancel();
        }
        loanResultMutableLiveData.setValue(Resource.loading(null));
        productRepository = new QueryLoanProductRepository(productType, fundsLenderId);
        productRepository.sendRequest(new FinanceApplyLoanCallback(this));
    }

    /**
     * Loads the detail of a product; loading, then the product with its detail, on
     * currentProductDetailInfoLiveData (FinanceProductInfoCallback).
     */
    public final void queryProductDetail(ProductInfo productInfo) {
        if (productDetailRepository != null) {
            productDetailRepository.cancel();
        }
        currentProductDetailInfoLiveData.setValue(Resource.loading(null));
        productDetailRepository = new QueryProductDetailRepository(productInfo.getProductId());
        productDetailRepository.sendRequest(new FinanceProductInfoCallback(this, productInfo));
    }

    /** Publishes the loan page that was loaded. */
    public final void handleLoanResult(FinanceLoanResp resp) {
        loanResultMutableLiveData.setValue(Resource.success(resp));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (stateRepository != null) {
            stateRepository.cancel();
        }
        if (productRepository != null) {
            productRepository.cancel();
        }
        if (productDetailRepository != null) {
            productDetailRepository.cancel();
        }
    }
}
