/*
 * Switches the collateral upload screen to "plc" ownership when clicked. It swaps the two check
 * icons, and replaces the upload list with the plc config list once the config response exists. It
 * then refreshes the submit button. SoleOptionClickListener does the same for "sole".
 */
package v8;

import android.view.View;

import app.callback.SafeClickListener;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.activity.UploadCollateralDocumentsActivity;
import com.huawei.ethiopia.finance.resp.QueryUploadConfigResp;

public final class PlcOptionClickListener extends SafeClickListener {
    public final UploadCollateralDocumentsActivity activity;

    public PlcOptionClickListener(UploadCollateralDocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        // Clicking the option already selected does nothing, so the current list and any content
        // loaded into it are kept.
        if (!"plc".equals(activity.ownershipType)) {
            activity.ownershipType = "plc";
            activity.binding
                    .ivSoleCheck.setImageResource(R.mipmap.icon_unchecked);
            activity.binding
                    .ivPlcCheck.setImageResource(R.mipmap.ic_checkbox_checked);
            QueryUploadConfigResp queryUploadConfigResp = activity.queryUploadConfigResp;
            // Before the config response has arrived, only the type and icons change, and the list
            // stays as it was.
            if (queryUploadConfigResp != null) {
                activity.uploadListAdapter.setList(queryUploadConfigResp.getPlcConfigList());
            }
            UploadCollateralDocumentsActivity.updateSubmitButton(activity);
        }
    }
}
