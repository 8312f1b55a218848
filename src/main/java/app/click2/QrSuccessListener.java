/*
 * Serves three activities through one stored reference, and each method casts it to the type it
 * needs, so a mismatched activity throws ClassCastException. The permission result saves a QR
 * result bitmap to the gallery, or opens app settings when permission is denied. The item click
 * reads the clicked favourite and the current tab of a request-money screen. Load-more asks a
 * notification records screen for the next page.
 */
package app.click2;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.huawei.allmodules.ui.common.QrCodeSuccessActivity;
import com.huawei.payment.ui.notification.system.NotificationRecordsActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.requestmoney.CreateRequestMoneyActivity;
import com.huawei.requestmoney.bean.FavResp;

import app.keys.BitmapUtils;
import toast.ToastUtils2;
import app.util4.BoolCallback;
import qrresult.QrResultBitmapFactory;

/**
 * Shared callback for {@link QrCodeSuccessActivity}, {@link CreateRequestMoneyActivity}
 * and {@link NotificationRecordsActivity}.
 */
public final class QrSuccessListener implements BoolCallback, OnLoadMoreListener, OnItemClickListener {

    public final AppCompatActivity activity;

    public QrSuccessListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success) {
        QrCodeSuccessActivity activity = (QrCodeSuccessActivity) this.activity;
        int i = QrCodeSuccessActivity.INITIAL_INDEX;
        if (success) {
            // The bitmap is built from the binding's root view with detailResp, transactionTo and
            // voucherCode. The save's boolean picks the toast.
            if (BitmapUtils.saveBitmapToGallery(activity, QrResultBitmapFactory.createResultBitmap(
                    activity.binding.getRoot(), activity, activity.detailResp, activity.transactionTo, activity.voucherCode))) {
                ToastUtils2.show(Toast.LENGTH_LONG, activity.getString(R.string.qrcode_qr_code_saved_successfully));
            } else {
                ToastUtils2.show(Toast.LENGTH_LONG, activity.getString(R.string.qrcode_saved_qr_code_fail));
            }
        } else {
            activity.getClass();
            com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
            ToastUtils2.show(Toast.LENGTH_LONG, activity.getString(R.string.designstandard_write_permission_required_to_save_qr_code));
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CreateRequestMoneyActivity activity = (CreateRequestMoneyActivity) this.activity;
        int i = CreateRequestMoneyActivity.REQUEST_CODE;
        activity.getClass();
        // The adapter's data must hold FavResp items, or this cast throws. position indexes that
        // data.
        FavResp favResp = (FavResp) adapter.getData().get(position);
        // Tab index 0 selects selfFragment, and any other index selects merchantFragment.
        int selectedTabPosition = activity.binding.viewPager.getCurrentItem();
        if (selectedTabPosition == 0) {
            activity.selfFragment.getClass();
        } else {
            activity.merchantFragment.getClass();
        }
    }

    @Override
    public final void onLoadMore() {
        NotificationRecordsActivity activity = (NotificationRecordsActivity) this.activity;
        // The flag is raised first so it is already set while loadRecords runs.
        activity.isLoadingMore = true;
        activity.loadRecords(Boolean.TRUE);
    }
}
