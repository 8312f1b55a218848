/*
 * Serves as a permission-result callback and two item-click listeners around one stored activity.
 * Only onResult does work: it treats the activity as a CommonSuccessActivity, and when the result
 * is true it renders the transfer result into a bitmap, saves it to the gallery and toasts whether
 * saving worked. When the result is false it opens the app's system settings page and toasts that
 * write permission is needed to save the QR code.
 */
package app.click2;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.allmodules.ui.common.CommonSuccessActivity;
import com.huawei.ethiopia.finance.saving.activity.LockedClosedSavingActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.mvvm.DataBindingAdapter;

import app.keys.BitmapUtils;
import toast.ToastUtils2;
import app.util4.BoolCallback;
import qrresult.TransferResultBitmapFactory;

/**
 * Shared callback for the save permission result of {@link CommonSuccessActivity}, product clicks in
 * {@link LockedClosedSavingActivity} and record clicks in {@link RecordActivity}.
 */
public final class ActivityCallbacks implements BoolCallback, OnItemClickListener, DataBindingAdapter.ItemClickListener {

    /**
     * Set once at construction. onResult casts it to CommonSuccessActivity, so that path throws
     * ClassCastException for any other activity type.
     */
    public final AppCompatActivity activity;

    public ActivityCallbacks(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success) {
        CommonSuccessActivity activity = (CommonSuccessActivity) this.activity;
        if (success) {
            // The bitmap is drawn from the binding's root view plus the activity's transferResp,
            // transactionTo and voucherCode. The boolean returned by the save picks which toast is
            // shown.
            if (BitmapUtils.saveBitmapToGallery(activity,
                    TransferResultBitmapFactory.createResultBitmap(
                            activity.binding.getRoot(),
                            activity, activity.transferResp, activity.transactionTo, activity.voucherCode
                    ))) {
                ToastUtils2.show(Toast.LENGTH_LONG, activity.getString(R.string.qrcode_qr_code_saved_successfully));
            } else {
                ToastUtils2.show(Toast.LENGTH_LONG, activity.getString(R.string.qrcode_saved_qr_code_fail));
            }
        } else {
            int i = CommonSuccessActivity.initialCode;
            activity.getClass();
            com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
            ToastUtils2.show(Toast.LENGTH_LONG, activity.getString(R.string.designstandard_write_permission_required_to_save_qr_code));
        }
    }

    @Override
    public final void onAdapterItemClick(DataBindingAdapter adapter, Object item) {
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
