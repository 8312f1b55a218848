// TEMPORARY skeleton: the real class waits in pending/
package app.datefilter;

import android.text.TextUtils;
import android.view.View;

import app.route.Router;
import com.huawei.ethiopia.finance.loan.activity.FinanceResultActivity;


/**
 * TEMPORARY skeleton: the cases of kind 1, which screens in the build use, hold the real
 * class's bodies; the other kinds wait with the real class in pending/.
 */
public final class FilterClickListener implements View.OnClickListener {
    // 1: leave a FinanceResultActivity.
    public final int kind;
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
            case 1: {
                FinanceResultActivity activity = (FinanceResultActivity) target;
                String routePath = (String) payload;
                // A null or empty route skips navigation, but the activity is still finished.
                if (!TextUtils.isEmpty(routePath)) {
                    Router.navigate(null, routePath, null, null);
                }
                activity.finish();
            } break;
            default:
                // The other kinds wait with the real class in pending/
                break;
        }
    }

}
