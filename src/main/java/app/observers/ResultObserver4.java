// TEMPORARY skeleton: the real class waits in pending/
package app.observers;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.huawei.module_transfer.databinding.ActivityAddContactBinding;
import com.huawei.module_transfer.ui.c2b.AddContactActivity;
import com.huawei.module_transfer.ui.resp.BindCustomerResp;
import com.huawei.payment.cash.cashin.activity.CashInActivity;
import com.huawei.payment.cash.cashin.model.CustomerUserInfo;

import app.mvvm.ui.Resource;
import app.mvvm.ui.ResourceDialogs;
import app.route.Router;
import drabetor.CashInCancelListener;


/**
 * TEMPORARY skeleton: the cases of kinds 4, 5, which screens in the build use, hold the real
 * class's bodies; the other kinds wait with the real class in pending/.
 */
public final class ResultObserver4 implements Observer {
    public final int type;
    public final Object target;

    public ResultObserver4(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 4:
                AddContactActivity binding4 = (AddContactActivity) target;
                Resource resource3 = (Resource) value;
                int i3 = AddContactActivity.DEFAULT_VALUE;
                binding4.getClass();
                ResourceDialogs.handleActivityLoading(binding4, resource3, true,null);
                ((ActivityAddContactBinding) binding4.binding).nextButton.stopLoading();
                // Loading states end here. Only a terminal error or success acts.
                if (!resource3.isLoading()) {
                    if (resource3.isError()) {
                        ResourceDialogs.showErrorToast(resource3);
                    } else if (resource3.isSuccess()) {
                        BindCustomerResp bindCustomerResp = (BindCustomerResp) resource3.data;
                        // A success with no data leaves the screen open and routes nowhere.
                        if (bindCustomerResp != null){
                            Bundle bundle = new Bundle(1);
                            bundle.putSerializable("bindCustomerResp", bindCustomerResp);
                            Router.route(binding4, "/transferModule/bindCustomerSuccess", bundle, null);
                            binding4.finish();
                        }
                    }
                }
                return;
            case 5:
                CashInActivity binding5 = (CashInActivity)target;
                Resource resource4 = (Resource) value;
                int i4 = CashInActivity.DEFAULT_VALUE;
                binding5.getClass();
                // The loading dialog gets a CashInCancelListener bound to this activity.
                ResourceDialogs.handleActivityLoading(binding5, resource4, true, new CashInCancelListener(binding5));
                // Runs for every state, unlike the add-contact branch, which calls it only on
                // error.
                ResourceDialogs.showErrorToast(resource4);
                if (resource4.isSuccess()) {
                    Bundle bundle = new Bundle();
                    // Success assumes data is a non-null CustomerUserInfo. Its four fields are
                    // copied into the bundle.
                    bundle.putString("msisdn", ((CustomerUserInfo)resource4.data).getMsisdn());
                    bundle.putString("avatar", ((CustomerUserInfo)resource4.data).getAvatar());
                    bundle.putString("customerType", ((CustomerUserInfo)resource4.data).getCustomerType());
                    bundle.putString("publicName", ((CustomerUserInfo)resource4.data).getPublicName());
                    bundle.putBoolean("msisdnDesensitization", false);
                    Router.route(binding5, "/cashModule/cashInAmount", bundle, null);
                }
                return;
            default:
                // The other kinds wait with the real class in pending/
                break;
        }}}
