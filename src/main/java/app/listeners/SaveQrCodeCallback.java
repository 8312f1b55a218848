package app.listeners;

import com.huawei.allmodules.ui.receive.ReceiveCodeActivity;
import com.huawei.payment.allmodules.R;

import app.util4.BoolCallback;
import imaging.ImageSaveUtils;
import toast.ToastUtils2;

/**
 * The receive screen's save-image step, run once the storage permission is settled: with the
 * permission the shown QR code is saved to the gallery, without it the user is told why not.
 */
public final class SaveQrCodeCallback implements BoolCallback {
    public final ReceiveCodeActivity activity;

    public SaveQrCodeCallback(ReceiveCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean granted) {
        if (!granted) {
            ToastUtils2.show(activity.getString(R.string.app_storage_permission_required_to_save_qr_code));
            return;
        }
        boolean saved = activity.qrBitmap != null && ImageSaveUtils.saveBitmap(activity, activity.qrBitmap);
        ToastUtils2.show(activity.getString(saved ? R.string.app_qr_code_saved_successfully : R.string.app_saved_qr_code_fail));
    }
}
