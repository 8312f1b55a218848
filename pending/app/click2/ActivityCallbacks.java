package app.click2;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.allmodules.ui.common.CommonSuccessActivity;
import com.huawei.allmodules.ui.history.RecordActivity;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.saving.activity.LockedClosedSavingActivity;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountDetailActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.mvvm.DataBindingAdapter;

import app.keys.BitmapUtils;
import toast.ToastUtils2;
import contact.model.HistoryRecord;
import app.util4.BoolCallback;
import qrresult.TransferResultBitmapFactory;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Shared callback for the save permission result of {@link CommonSuccessActivity}, product clicks in
 * {@link LockedClosedSavingActivity} and record clicks in {@link RecordActivity}.
 */
public final class ActivityCallbacks implements BoolCallback, OnItemClickListener, DataBindingAdapter.ItemClickListener {

    /**
     * Each interface method casts this to a different activity type. An instance must be built
     * with the activity matching the interface it is registered through, or the cast throws
     * ClassCastException.
     */
    public final AppCompatActivity activity;

    public ActivityCallbacks(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success) {
        // Valid only when this instance serves as CommonSuccessActivity's permission callback.
        CommonSuccessActivity activity = (CommonSuccessActivity) this.activity;
        if (success) {
            // The result bitmap is rendered from the activity's current result layout and transfer
            // data at the moment permission is granted.
            if (BitmapUtils.saveBitmapToGallery(activity,
                    TransferResultBitmapFactory.createResultBitmap(
                            activity.binding.getRoot(),
                            activity, activity.transferResp, activity.transactionTo, activity.voucherCode
                    ))) {
                ToastUtils2.show(1, activity.getString(R.string.qrcode_qr_code_saved_successfully));
            } else {
                ToastUtils2.show(1, activity.getString(R.string.qrcode_saved_qr_code_fail));
            }
        } else {
            int i = CommonSuccessActivity.initialCode;
            activity.getClass();
            com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
            ToastUtils2.show(1, activity.getString(R.string.designstandard_write_permission_required_to_save_qr_code));
        }
    }

    @Override
    public final void onAdapterItemClick(DataBindingAdapter adapter, Object item) {
        // Valid only when registered as LockedClosedSavingActivity's adapter listener. The item
        // must be a FinanceProductInfo.
        LockedClosedSavingActivity activity = (LockedClosedSavingActivity) this.activity;
        FinanceProductInfo productInfo = (FinanceProductInfo) item;
        int i = LockedClosedSavingActivity.initialIndex;
        activity.getClass();
        Intent intent = new Intent(activity, LockedSavingAccountDetailActivity.class);
        // These extra keys must match the ones LockedSavingAccountDetailActivity reads.
        intent.putExtra("productInfo", productInfo);
        intent.putExtra("bankCode", activity.bankCode);
        activity.startActivity(intent);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Valid only when registered on RecordActivity. position must index activity.records in
        // the same order the list shows.
        RecordActivity activity = (RecordActivity) this.activity;
        int i = RecordActivity.DEFAULT_INDEX;
        activity.getClass();
        Postcard postcard = ARouter.getInstance().build("/partner/historyDetails");
        HistoryRecord record = (HistoryRecord) activity.records.get(position);
        // getClass() fails fast with NullPointerException for a null record.
        record.getClass();
        postcard.withString("orderId", null).navigation();
    }
}
