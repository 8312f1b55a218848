package app.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.huawei.baselibs2.dialog.PicSelectDialog;
import com.huawei.ethiopia.finance.loan.activity.UploadCollateralDocumentsActivity;
import com.huawei.ethiopia.finance.resp.QueryUploadConfigResp;

import app.photo.PhotoOptions;
import v8.DocumentUploadCallback;
import v8.PicSelectCallback;

/**
 * Lambda group (a: the captured owner). As UploadCollateralDocumentsActivity's item-child click
 * listener: tapping a document row's picture remembers that row (the screen's uploadStateHolder,
 * which takes the picked photo or PDF) and opens the picker dialog with its PDF option.
 */
public final class DocumentRowClickListener implements OnItemChildClickListener {
    public final Object a;

    public DocumentRowClickListener(Object a) {
        this.a = a;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        UploadCollateralDocumentsActivity activity = (UploadCollateralDocumentsActivity) a;
        QueryUploadConfigResp.UploadConfigItem item = (QueryUploadConfigResp.UploadConfigItem) adapter.getItem(position);
        activity.uploadStateHolder = new DocumentUploadCallback(activity, item, position);
        PhotoOptions options = new PhotoOptions(new PhotoOptions.Builder());
        PicSelectDialog dialog = new PicSelectDialog(1);
        dialog.listener = new PicSelectCallback(activity, options, dialog);
        dialog.show(activity.getSupportFragmentManager(), "");
    }
}
