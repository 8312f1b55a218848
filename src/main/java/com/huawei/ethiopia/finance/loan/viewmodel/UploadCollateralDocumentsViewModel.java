package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.ethiopia.finance.loan.repository.QueryUploadConfigRepository;
import com.huawei.ethiopia.finance.loan.repository.UploadLoanDocRepository;
import com.huawei.ethiopia.finance.resp.QueryUploadConfigResp;

import app.mvvm.ui.Resource;

/**
 * The collateral upload screen: the documents asked for (queryUploadConfigLiveData) and the upload
 * of the documents picked (upLoadCollateralLiveData), each with the request last sent.
 */
public class UploadCollateralDocumentsViewModel extends ViewModel {
    public final MutableLiveData<Resource<QueryUploadConfigResp>> queryUploadConfigLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<BaseResp>> upLoadCollateralLiveData = new MutableLiveData<>();
    public QueryUploadConfigRepository queryUploadConfigRepository;
    public UploadLoanDocRepository uploadRepository;
}
