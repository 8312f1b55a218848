/*
 * Runs on the main thread after DocumentLoadTask has filled an item. It tells the upload list
 * adapter that the row at position changed, then recomputes the submit button state for the
 * activity reached through the owning callback.
 */
package v8;

import com.huawei.ethiopia.finance.loan.activity.UploadCollateralDocumentsActivity;

public final class NotifyItemChangedTask implements Runnable {
    public final DocumentUploadCallback owner;
    public final int position;

    public NotifyItemChangedTask(DocumentUploadCallback owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        UploadCollateralDocumentsActivity activity = owner.activity;
        activity.uploadListAdapter.notifyItemChanged(position);
        UploadCollateralDocumentsActivity.updateSubmitButton(activity);
    }
}
