/*
 * Shows collateral upload items that come from a configuration request, along with ownership
 * option buttons and a submit button. onCreate wires the click listeners, the list adapter and a
 * document picker. It then marks the view model's config LiveData as loading, sends the request
 * through a new repository, and observes both the config and the upload LiveData.
 * updateSubmitButton reads the adapter's current items and enables submit only when no required
 * item lacks content.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.listeners.RefreshItemResultListener;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.ActivityUploadCollateralDocumentsBinding;
import com.huawei.ethiopia.finance.loan.adapter.UploadListAdapter;
import com.huawei.ethiopia.finance.loan.repository.QueryUploadConfigRepository;
import com.huawei.ethiopia.finance.loan.viewmodel.UploadCollateralDocumentsViewModel;
import com.huawei.ethiopia.finance.resp.QueryUploadConfigResp;
import com.huawei.payment.mvvm.DataBindingActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import app.observers.ResultObserver4;

import v8.DocumentUploadCallback;
import v8.PlcOptionClickListener;
import v8.SoleOptionClickListener;
import v8.SubmitDocumentsClickListener;

import app.mvvm.ui.Resource;
import app.mvvm.ui.ToolbarHelper;

import app.finance.callback.UploadConfigCallback;

import app.observer.FormObserver;

@Route(path = "/finance/uploadCollateralDocuments")
public class UploadCollateralDocumentsActivity extends DataBindingActivity<ActivityUploadCollateralDocumentsBinding, UploadCollateralDocumentsViewModel> {
    public DocumentUploadCallback uploadStateHolder;
    /**
     * Holds "sole" until one of the ownership options is tapped.
     */
    public String ownershipType = "sole";

    /**
     * registerForActivityResult must run before the activity reaches STARTED, and a field
     * initializer meets that. OpenDocument is launched with an array of MIME types.
     */
    public final ActivityResultLauncher<String[]> documentPickerLauncher = registerForActivityResult(
        new ActivityResultContracts.OpenDocument(),
        new RefreshItemResultListener(this, 5)
    );

    /**
     * Replaced with the adapter's data each time updateSubmitButton runs.
     */
    public List<QueryUploadConfigResp.UploadConfigItem> uploadConfigItems;
    public UploadListAdapter uploadListAdapter;
    public QueryUploadConfigResp queryUploadConfigResp;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_upload_collateral_documents;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills this activity's route-injected fields from the launch extras before any of the
        // setup below reads them.
        ARouter.getInstance().inject(this);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.upload_collateral_documents), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // The adapter starts empty, and the list stays blank until config items are supplied.
        uploadListAdapter = new UploadListAdapter(new ArrayList<>());

        binding.llSole.setOnClickListener(new SoleOptionClickListener(this));
        binding.llPlc.setOnClickListener(new PlcOptionClickListener(this));
        binding.btnSubmit.setOnClickListener(new SubmitDocumentsClickListener(this));

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(uploadListAdapter);
        uploadListAdapter.setOnItemChildClickListener(new app.listeners.DocumentRowClickListener(this));

        // Mark the config as loading, then request it
        UploadCollateralDocumentsViewModel viewModel = this.viewModel;
        // Loading is set before the request is sent, so the observer attached below starts from
        // the loading state and a later response replaces it.
        viewModel.queryUploadConfigLiveData.setValue(Resource.loading(null));
        viewModel.queryUploadConfigRepository = new QueryUploadConfigRepository();
        viewModel.queryUploadConfigRepository.sendRequest(new UploadConfigCallback(viewModel));

        // Both observers are bound to this activity's lifecycle, so they stop getting updates once
        // it is destroyed.
        viewModel.queryUploadConfigLiveData.observe(this, new ResultObserver4(this, 1));
        viewModel.upLoadCollateralLiveData.observe(this, new FormObserver(this, 1));
    }

    /**
     * Does nothing while the adapter is null. For example, with items [required "a.pdf", required
     * "", optional ""] the second item fails the check, the loop breaks and submit is disabled.
     * With an empty list the flag stays true, so submit is enabled.
     */
    public static void updateSubmitButton(UploadCollateralDocumentsActivity activity) {
        if (activity.uploadListAdapter != null){
            activity.uploadConfigItems = activity.uploadListAdapter.getData();
            // Submit is enabled only when every required item has content
            boolean allRequiredFilled = true;
            for (QueryUploadConfigResp.UploadConfigItem item : activity.uploadConfigItems) {
                // Optional items never block submit. TextUtils.isEmpty treats null and "" the same
                // way, so both count as missing content.
                if (item.isRequired() && TextUtils.isEmpty(item.getContent())) {
                    allRequiredFilled = false;
                    break;
                }
            }
            activity.binding.btnSubmit.setEnabled(allRequiredFilled);
        }
    }

}
