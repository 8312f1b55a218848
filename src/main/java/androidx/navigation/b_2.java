// TEMPORARY skeleton: the real class waits in pending/
package androidx.navigation;

import android.content.Intent;
import android.view.View;

import com.huawei.allmodules.ui.addstaff.AddStaffActivity;
import com.huawei.allmodules.ui.main.shop.FragmentManageMyStaff;
import com.huawei.allmodules.ui.resetpin.ResetPinCommitActivity;

import app.keys.ClickGuard;
import pinreset.ForgetPinPresenter;

/**
 * Click lambdas of several screens; the kind picks the target's class and the action. Kind 3:
 * FragmentManageMyStaff's add button opens the add-staff screen (as its list opens a staff's
 * screen). Kind 5: ResetPinCommitActivity's get-code text, once its countdown has ended, sends the
 * reset code again and restarts the countdown (as the reset OTP screen's resend does). The other
 * kinds do nothing yet.
 */
public final class b_2 implements View.OnClickListener {
    public final Object b;
    public final int a;

    public b_2(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 3: {
                FragmentManageMyStaff fragment = (FragmentManageMyStaff) this.b;
                fragment.startActivity(new Intent(fragment.getContext(), AddStaffActivity.class));
                return;
            }
            case 5: {
                ResetPinCommitActivity activity = (ResetPinCommitActivity) this.b;
                if (!ClickGuard.isRepeatedClick(view, 1500L)) {
                    activity.resendTimer.start();
                    ((ForgetPinPresenter) activity.presenter).submitForgetPin();
                }
                return;
            }
            default:
                return;
        }
    }
}
