/*
 * Handles the result of a permission request made for a view of RemittanceActivity. On grant, and
 * only for the validity-photo view, it builds a URI for the activity's photoFile, stores it in
 * sourceUri and opens the camera with it. Any other view does nothing on grant. On denial it shows
 * a long toast.
 */
package app.remittance;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.PermissionUtils;
import com.huawei.allmodules.ui.remittance.RemittanceActivity;
import com.huawei.payment.allmodules.R;

import java.util.List;

import app.image.ImageUtils;
import toast.ToastUtils2;

public final class RemittancePermissionCallback implements PermissionUtils.FullCallback {
    public final View view;
    public final RemittanceActivity activity;

    public RemittancePermissionCallback(RemittanceActivity activity, View view){
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions) {
        if (R.id.tpb_validity_photo == view.getId()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activity.sourceUri = FileProvider.getUriForFile(activity, activity.getApplication().getPackageName() + ".fileprovider",
                        activity.photoFile);
            } else {
                activity.sourceUri = Uri.fromFile(activity.photoFile);
            }
            ImageUtils.launchCamera(activity, activity.sourceUri);
        }
    }

    @Override
    public void onDenied(@NonNull List<String> deniedForeverPermissions, @NonNull List<String> deniedPermissions) {
        // Permanent and one-time denials get the same message.
        ToastUtils2.show(Toast.LENGTH_LONG, activity.getString(R.string.app_in_order_to_ensure_the_normal));
    }
}
