/*
 * Builds and sends the collateral upload when submit is clicked. Each item with non-empty content
 * becomes a FileInfo. The view model's upload LiveData is then set to loading. A new
 * UploadLoanDocRepository, built from the ownership type and the list, sends the request and
 * reports back through UploadCollateralCallback.
 */
package v8;

import android.text.TextUtils;
import android.view.View;

import app.callback.SafeClickListener;
import com.huawei.ethiopia.finance.loan.activity.UploadCollateralDocumentsActivity;
import com.huawei.ethiopia.finance.loan.repository.UploadLoanDocRepository;
import com.huawei.ethiopia.finance.loan.viewmodel.UploadCollateralDocumentsViewModel;
import com.huawei.ethiopia.finance.resp.FileInfo;
import com.huawei.ethiopia.finance.resp.QueryUploadConfigResp;

import java.util.ArrayList;
import java.util.List;

import app.mvvm.ui.Resource;
import app.finance.callback.UploadCollateralCallback;

public final class SubmitDocumentsClickListener extends SafeClickListener {
    public final UploadCollateralDocumentsActivity activity;

    public SubmitDocumentsClickListener(UploadCollateralDocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        // With no items at all the click does nothing, not even the loading state.
        if (activity.uploadConfigItems != null) {
            List<FileInfo> fileInfoList = new ArrayList<>();
            for (QueryUploadConfigResp.UploadConfigItem item : activity.uploadConfigItems) {
                // Items never filled, or left empty by a failed read, are left out; if none
                // remain, an empty list is still sent.
                if (!TextUtils.isEmpty(item.getContent())) {
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.setContent(item.getContent());
                    fileInfo.setCategory(item.getKey());
                    // The name is the current time in milliseconds plus ".pdf" or ".jpg", matching
                    // fileType; the item's key becomes the category.
                    fileInfo.setName(System.currentTimeMillis() + (item.isPdf() ? ".pdf" : ".jpg"));
                    fileInfo.setFileType(item.isPdf() ? "pdf" : "jpg");
                    fileInfoList.add(fileInfo);
                }
            }
            UploadCollateralDocumentsViewModel viewModel = activity.viewModel;
            String ownershipType = activity.ownershipType;
            // Loading is posted before the request starts, and the new repository is kept on the
            // view model as uploadRepository.
            viewModel.upLoadCollateralLiveData.setValue(Resource.loading(null));
            (viewModel.uploadRepository = new UploadLoanDocRepository(ownershipType, fileInfoList))
                    .sendRequest(new UploadCollateralCallback(viewModel));
        }
    }
}
