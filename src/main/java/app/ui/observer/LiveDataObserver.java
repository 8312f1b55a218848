// TEMPORARY skeleton: the real class waits in pending/
package app.ui.observer;


import androidx.lifecycle.Observer;


import com.huawei.ethiopia.login.activity.AccountActiveActivity;
import com.huawei.ethiopia.login.databinding.LoginActivityAccountActiveBinding;
import com.huawei.payment.mvvm.DataBindingActivity;


import java.util.regex.Pattern;

/**
 * TEMPORARY skeleton: the cases of kind 5, which screens in the build use, hold the real
 * class's bodies; the other kinds wait with the real class in pending/.
 */
public final class LiveDataObserver implements Observer {
    /**
     * Selects the case in onChanged; target and the emitted value must match the types that case
     * casts to, or a ClassCastException is thrown.
     */
    public final int type;
    public final Object target;

    public LiveDataObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.type) {
            case 5:
                DataBindingActivity accountActiveActivity = (AccountActiveActivity) target;
                String str = (String) t;
                Pattern pattern = AccountActiveActivity.ascendingPattern;
                ((LoginActivityAccountActiveBinding) accountActiveActivity.binding).etPinTwoTwo.setError(str);
                return;
            default:
                // The other kinds wait with the real class in pending/
                break;
        }
    }
}
