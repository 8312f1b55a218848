// TEMPORARY skeleton: the real class waits in pending/
package app.observer;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.activity.UploadCollateralDocumentsActivity;

import app.mvvm.ui.Resource;
import app.mvvm.ui.ResourceDialogs;

import com.huawei.ethiopia.login.activity.ChangePinActivity;
import com.huawei.ethiopia.login.databinding.LoginActivityChangePinBinding;



import java.util.regex.Pattern;

/**
 * TEMPORARY skeleton: the cases of kinds 1, 3, which screens in the build use, hold the real
 * class's bodies; the other kinds wait with the real class in pending/.
 */
public final class FormObserver implements Observer {
    public final int kind;
    public final Object target;

    public FormObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                UploadCollateralDocumentsActivity uploadCollateralDocumentsActivity = (UploadCollateralDocumentsActivity) target;
                Resource resource = (Resource) value;
                ResourceDialogs.handleActivityLoading(uploadCollateralDocumentsActivity, resource, true, null);
                if (resource.isError()) {
                    ToastUtils.showShort(resource.getErrorMessage());
                    return;
                } else {
                    if (resource.isSuccess()) {
                        ToastUtils.showShort(uploadCollateralDocumentsActivity.getString(R.string.upload_success_tip));
                        // The screen closes only on success, after the toast.
                        uploadCollateralDocumentsActivity.finish();
                        return;
                    }
                    return;
                }
            case 3:
                ChangePinActivity changePinActivity = (ChangePinActivity) target;
                String str = (String) value;
                Pattern pattern = ChangePinActivity.ascendingPattern;
                ((LoginActivityChangePinBinding) changePinActivity.binding).currentPinInput.setError(str);
                return;
            default:
                // The other kinds wait with the real class in pending/
                break;
        }
    }
}
