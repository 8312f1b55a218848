/*
 * Applies one LiveData emission to one of three screens, chosen by the kind fixed at construction,
 * with target cast to that screen's type. Kind 1 drives a collateral document upload screen, kind
 * 3 sets a PIN error text, and every other kind handles a business type lookup on the first
 * information fragment. Upload and lookup results arrive as Resource values whose loading, error
 * and success states are checked in turn. The lookup branch fills the fragment's lists and may
 * open one selection dialog. A kind paired with a target or value of another type fails with
 * ClassCastException at the cast.
 */
package app.observer;

import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.activity.UploadCollateralDocumentsActivity;
import com.huawei.ethiopia.login.activity.ChangePinActivity;
import com.huawei.ethiopia.login.fragment.FillOutInformationFirstFragment;
import com.huawei.ethiopia.login.model.BusinessTypeResp;

import app.mvvm.ui.Resource;
import app.mvvm.ui.ResourceDialogs;

import toast.ToastUtils2;

import java.util.regex.Pattern;

public final class FormObserver implements Observer {
    /**
     * Selects the branch in onChanged. Both fields are final, so one instance always serves the
     * same screen.
     */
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
                uploadCollateralDocumentsActivity.getClass();
                // Every emission, loading included, goes to handleActivityLoading before error or
                // success is checked.
                ResourceDialogs.handleActivityLoading(uploadCollateralDocumentsActivity, resource, true, null);
                // On error the server message is toasted and the screen stays open. On success a
                // fixed tip is toasted and the activity finishes. A loading resource does nothing
                // more here.
                if (resource.isError()) {
                    ToastUtils.showShort(resource.getErrorMessage());
                    return;
                } else {
                    if (resource.isSuccess()) {
                        ToastUtils.showShort(uploadCollateralDocumentsActivity.getString(R.string.upload_success_tip));
                        uploadCollateralDocumentsActivity.finish();
                        return;
                    }
                    return;
                }
            case 3:
                ChangePinActivity changePinActivity = (ChangePinActivity) target;
                String str = (String) value;
                Pattern pattern = ChangePinActivity.ascendingPattern;
                // The emitted string becomes the error on the current PIN field, replacing any
                // earlier error.
                changePinActivity.binding.currentPinInput.setError(str);
                return;
            default:
                FillOutInformationFirstFragment fillOutInformationFirstFragment = (FillOutInformationFirstFragment) target;
                Resource resource2 = (Resource) value;
                fillOutInformationFirstFragment.getClass();
                // The loading dialog is shown for a loading resource and dismissed for any other
                // state, so both error and success close it.
                boolean isLoading = resource2.isLoading();
                FragmentActivity fragmentActivityRequireActivity = fillOutInformationFirstFragment.requireActivity();
                if (isLoading) {
                    DialogManager.showLoading(fragmentActivityRequireActivity);
                } else {
                    DialogManager.dismissLoading(fragmentActivityRequireActivity);
                }
                // Error and success are tested separately, not in an else chain. An error shows a
                // long toast and then still reaches the success check.
                if (resource2.isError()) {
                    ToastUtils2.show(Toast.LENGTH_LONG, resource2.getErrorMessage());
                }
                if (resource2.isSuccess()) {
                    BusinessTypeResp businessTypeResp = (BusinessTypeResp) resource2.data;
                    // Null data on success leaves the fragment's lists and its pending dialog flag
                    // untouched. Otherwise both lists are overwritten together, even when one of
                    // them is empty.
                    if (businessTypeResp != null) {
                        fillOutInformationFirstFragment.businessTypes = businessTypeResp.getBusinessType();
                        fillOutInformationFirstFragment.sectorTypes = businessTypeResp.getSectorBusinessType();
                        // pendingIndex 0 picks the business type dialog and 1 the sector dialog,
                        // each gated on its list not being empty. The flag is cleared either way,
                        // so at most one dialog opens per load.
                        if (fillOutInformationFirstFragment.initialized) {
                            if (fillOutInformationFirstFragment.pendingIndex == 0 && !ObjectUtils.isEmpty(fillOutInformationFirstFragment.businessTypes)) {
                                fillOutInformationFirstFragment.showBusinessTypeDialog(fillOutInformationFirstFragment.businessTypes);
                            } else if (fillOutInformationFirstFragment.pendingIndex == 1 && !ObjectUtils.isEmpty(fillOutInformationFirstFragment.sectorTypes)) {
                                fillOutInformationFirstFragment.showSectorTypeDialog(fillOutInformationFirstFragment.sectorTypes);
                            }
                            fillOutInformationFirstFragment.initialized = false;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
