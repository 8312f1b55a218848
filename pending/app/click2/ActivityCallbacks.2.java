// app.click2.ActivityCallbacks: the bodies of onAdapterItemClick and onItemClick wait for what they name (LockedSavingAccountDetailActivity, RecordActivity)
package app.click2;

import android.content.Intent;
import com.alibaba.android.arouter.facade.Postcard;
import com.huawei.allmodules.ui.history.RecordActivity;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountDetailActivity;
import contact.model.HistoryRecord;
import com.alibaba.android.arouter.launcher.ARouter;

    /**
     * The clicked item has to be a FinanceProductInfo; it and the closed-savings activity's
     * bankCode go to the detail screen.
     */
    public final void onAdapterItemClick(DataBindingAdapter adapter, Object item) {
        LockedClosedSavingActivity activity = (LockedClosedSavingActivity) this.activity;
        FinanceProductInfo productInfo = (FinanceProductInfo) item;
        int i = LockedClosedSavingActivity.initialIndex;
        // Calling getClass throws NullPointerException when activity is null, before any intent is
        // built.
        activity.getClass();
        Intent intent = new Intent(activity, LockedSavingAccountDetailActivity.class);
        intent.putExtra("productInfo", productInfo);
        intent.putExtra("bankCode", activity.bankCode);
        activity.startActivity(intent);
    }

    /**
     * The clicked position indexes the activity's records, and the entry has to be a HistoryRecord
     * or the cast throws.
     */
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecordActivity activity = (RecordActivity) this.activity;
        int i = RecordActivity.DEFAULT_INDEX;
        activity.getClass();
        // The ARouter postcard for the details path is built first, then filled and started with
        // navigation().
        Postcard postcard = ARouter.getInstance().build("/partner/historyDetails");
        HistoryRecord record = (HistoryRecord) activity.records.get(position);
        // getClass throws NullPointerException if the entry at this position is null.
        record.getClass();
        postcard.withString("orderId", null).navigation();
    }
