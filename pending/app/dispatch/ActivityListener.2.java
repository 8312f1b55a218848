// app.dispatch.ActivityListener: the input.KeyEventListener interface, onItemClick's default (the biometric pay way list) and onLoadMore's body (the records list) wait for what they name (KeyEventListener, PayWayUtils, RecordActivity, TransactionRecordPresenter)
package app.dispatch;

import com.huawei.allmodules.ui.history.RecordActivity;
import com.huawei.ethiopia.biometric.activity.BiometricPaySwitchActivity;
import com.huawei.ethiopia.biometric.model.BiometricPayWay;
import common.PayWayUtils;
import input.KeyEventListener;

public final class ActivityListener implements OnLoadMoreListener, BoolCallback, OnItemClickListener, KeyEventListener, KeyBroadKeyListener, OnRefreshListener {

    @Override // input.KeyEventListener
    public final void dispatchKeyEvent(KeyEvent keyEvent) {

            default:
                BiometricPaySwitchActivity biometricPaySwitchActivity = (BiometricPaySwitchActivity) this.target;
                BiometricPayWay biometricPayWay = (BiometricPayWay) biometricPaySwitchActivity.adapter.getData().get(i);
                int defaultWayId = PayWayUtils.getDefaultWayId();
                // Choosing the way that is already the default does nothing.
                if (biometricPayWay.getId() != defaultWayId) {
                    biometricPaySwitchActivity.onWaySelected(biometricPayWay);
                    return;
                }
                return;

    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
        // startNum is sent as the offset, so it must already point past the records shown. The
        // true flag appends instead of replacing.
        RecordActivity recordActivity = (RecordActivity) this.target;
        ((TransactionRecordPresenter) recordActivity.presenter).queryRecords(recordActivity.filterView.getFromCalendar(), recordActivity.filterView.getEndCalendar(), recordActivity.startNum, recordActivity.filterView.getFilterTypes(), true);
    }
