package app.error;

import androidx.lifecycle.Observer;

import toast.ToastUtils2;

import com.huawei.baselibs2.mvvm.BaseMvvmActivity;
import com.huawei.common.exception.BaseException;
import com.huawei.baselibs2.http.BaseResp;

import org.greenrobot.eventbus.EventBus;

public final class VersionErrorObserver implements Observer {

    @Override
    public void onChanged(Object o) {
        BaseException baseException = (BaseException) o;
        // Reads BaseMvvmActivity's static state; the value itself is not used.
        int flag = BaseMvvmActivity.INITIAL_STATE;
        // A null event is ignored.
        if (baseException != null) {
            // Only this response code is posted on the event bus as a new BaseResp with the same code and
            // description; any other error is only toasted.
            if ("app.the_app_version_is_not_supported".equals(baseException.getResponseCode())) {
                EventBus.getDefault().post(new BaseResp(baseException.getResponseCode(),
                        baseException.getResponseDesc()));
            } else {
                ToastUtils2.show(baseException.getResponseDesc());
            }
        }
    }
}
