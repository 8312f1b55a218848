/*
 * Handles two separate clicks, chosen by kind: confirming an end date from a
 * ScheduleDatePickerDialog for a DateFilterPopup, or leaving a FinanceResultActivity after an
 * optional route. target and payload are cast according to kind, so a pair that does not match the
 * kind throws ClassCastException.
 */
package app.datefilter;

import android.text.TextUtils;
import android.view.View;

import logging.Logger2;
import app.common.ToastTask;
import toast.ToastUtils2;
import app.route.Router;
import app.util3.CommonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog;
import com.huawei.ethiopia.finance.loan.activity.FinanceResultActivity;
import com.huawei.payment.allmodules.R;

import java.util.Calendar;

public final class FilterClickListener implements View.OnClickListener {
    // 0: an end date was picked for a DateFilterPopup; any other value: leave a FinanceResultActivity.
    public final int kind;
    /**
     * Cast to DateFilterPopup or FinanceResultActivity depending on kind.
     */
    public final Object target;
    public final Object payload;

    public FilterClickListener(Object target, Object payload, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                DateFilterPopup outer = (DateFilterPopup) target;
                ScheduleDatePickerDialog picker = (ScheduleDatePickerDialog) payload;
                // The dialog is dismissed before the check, so a rejected date still closes it.
                picker.dismiss();
                Calendar cal = picker.getSelectedDate();
                DateRange dateRange = outer.dateRange;
                final boolean datesValid;
                {
                    // Dates are compared by day after the same toDayBound step the OK button uses;
                    // an end on the same day as the start is allowed.
                    String stdFrom = CommonUtils.toDayBound(TimeUtils.date2String(dateRange.start.getTime(), "yyyy-MM-dd"), true);
                    String stdTo = CommonUtils.toDayBound(TimeUtils.date2String(cal.getTime(), "yyyy-MM-dd"), true);
                    long from = Logger2.toMillis(stdFrom);
                    long to = Logger2.toMillis(stdTo);
                    datesValid = from <= to;
                }
                if (!datesValid) {
                    ToastUtils2.handler.post(new ToastTask(R.string.history_the_start_time_must_be_less_than_the_end_time));
                } else {
                    // Only a valid pick changes the shared range and the visible end label;
                    // otherwise the previous end stays.
                    dateRange.end = cal;
                    outer.binding.endTimeString.setText(TimeUtils.date2String(cal.getTime(), "dd/MM/yyyy"));
                }
            } break;

            default: {
                FinanceResultActivity activity = (FinanceResultActivity) target;
                String routePath = (String) payload;
                // A null or empty path skips navigation, but the activity is finished either way.
                if (!TextUtils.isEmpty(routePath)) {
                    Router.navigate(null, routePath, null, null);
                }
                activity.finish();
            } break;
        }
    }

}
