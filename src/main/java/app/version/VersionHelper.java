package app.version;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.digitalpayment.partner.basic.R;
import com.huawei.digitalpayment.partner.basic.update.UpdateRemindDialog;
import com.huawei.digitalpayment.partner.basic.update.bean.AppUpdate;

import update.UpdateInfo;

/**
 * Offers the app update that the gateway's version check gave (v1/versionVerify) with the update
 * reminder dialog.
 */
public final class VersionHelper {
    private VersionHelper() {
    }

    /**
     * Shows the update reminder for info on activity. When the gateway offers nothing newer (no
     * update mode, or "0"), no dialog shows; a check the user asked for (newOnly false) then says
     * that this is the latest version.
     */
    public static void show(Activity activity, UpdateInfo info, boolean newOnly) {
        if (info == null || TextUtils.isEmpty(info.updateMode) || "0".equals(info.updateMode)) {
            if (!newOnly) {
                ToastUtils.showShort(R.string.app_this_is_the_latest_version);
            }
            return;
        }
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        AppUpdate appUpdate = new AppUpdate();
        appUpdate.setUpdateResourceId(R.layout.basic_layout_update_dialog);
        appUpdate.setUpdateTitle(activity.getString(R.string.app_new_version));
        appUpdate.setNewVersionCode(info.latestVersion);
        appUpdate.setUpdateInfo(info.description);
        appUpdate.setUpdateCancelText(activity.getString(R.string.app_cancel));
        Bundle arguments = new Bundle();
        arguments.putParcelable("appUpdate", appUpdate);
        UpdateRemindDialog dialog = new UpdateRemindDialog();
        dialog.setArguments(arguments);
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "UpdateRemindDialog");
    }
}
