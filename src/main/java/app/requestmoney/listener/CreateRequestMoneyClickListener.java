/*
 * Acts as the submit button for the create screen. It reads the pager's current page and passes
 * the submission to the fragment for that page, together with the request type string.
 */
package app.requestmoney.listener;

import android.view.View;

import com.huawei.requestmoney.CreateRequestMoneyActivity;
import com.huawei.requestmoney.databinding.ActivityCreateRequestMoneyBinding;

public final class CreateRequestMoneyClickListener implements View.OnClickListener {
    public final CreateRequestMoneyActivity activity;

    public CreateRequestMoneyClickListener(CreateRequestMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The first page requests money for the user, the second for a merchant
        if (((ActivityCreateRequestMoneyBinding) activity.binding).viewPager.getCurrentItem() == 0) {
            activity.selfFragment.submitRequest("FOR_SELF");
        } else {
            // Any page index other than 0 goes to the merchant fragment.
            activity.merchantFragment.submitRequest("FOR_MERCHANT");
        }
    }
}
