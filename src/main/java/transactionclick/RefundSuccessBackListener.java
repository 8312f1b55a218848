/*
 * Click handler for the back action on the refund success screen. It posts a RefundFinishedEvent
 * on the default EventBus, then closes the activity.
 */
package transactionclick;

import android.view.View;

import app.callback.SafeClickListener;
import org.greenrobot.eventbus.EventBus;

import com.huawei.ethiopia.transaction.activity.RefundSuccessActivity;

import transactionevent.RefundFinishedEvent;

public final class RefundSuccessBackListener extends SafeClickListener {
    public final RefundSuccessActivity activity;

    public RefundSuccessBackListener(RefundSuccessActivity refundSuccessActivity) {
        this.activity = refundSuccessActivity;
    }

    @Override // app.callback.SafeClickListener
    public final void onSafeClick(View view) {
        // The event is posted before finishing so subscribers hear that the refund flow has ended.
        EventBus.getDefault().post(new RefundFinishedEvent());
        this.activity.finish();
    }
}
