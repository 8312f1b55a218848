/*
 * Switches the collateral upload screen to "sole" ownership when clicked. It marks the sole icon
 * checked and the plc icon unchecked, and loads the sole config list when the response exists. It
 * then refreshes the submit button. It mirrors PlcOptionClickListener.
 */
package v8;

import android.view.View;

import app.callback.SafeClickListener;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.activity.UploadCollateralDocumentsActivity;
import com.huawei.ethiopia.finance.resp.QueryUploadConfigResp;

public final class SoleOptionClickListener extends SafeClickListener {
    public final UploadCollateralDocumentsActivity activity;

    public SoleOptionClickListener(UploadCollateralDocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        // Re-clicking "sole" while it is selected changes nothing, so documents already loaded
        // into the list survive.
        if (!"sole".equals(activity.ownershipType)) {
            activity.ownershipType = "sole";
            activity.binding
                    .ivSoleCheck.setImageResource(R.mipmap.ic_checkbox_checked);
            activity.binding
                    .ivPlcCheck.setImageResource(R.mipmap.icon_unchecked);
            QueryUploadConfigResp queryUploadConfigResp = activity.queryUploadConfigResp;
            // With no config response yet, only ownershipType and the icons change; the list is
            // left as it was.
            if (queryUploadConfigResp != null) {
                activity.uploadListAdapter.setList(queryUploadConfigResp.getSoleConfigList());
            }
            UploadCollateralDocumentsActivity.updateSubmitButton(activity);
        }
    }
}
