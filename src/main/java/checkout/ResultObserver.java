package checkout;

import android.widget.Toast;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.ui.transfer.TransferToOtherAgentActivity;
import com.huawei.baselibs2.http.response.VerifyOtherOrgResp;
import com.huawei.common.exception.BaseException;

import io.reactivex.rxjava3.observers.DisposableObserver;
import toast.ToastUtils2;

/**
 * The answer to the short-code screen's receiver check (v1/verify{businessType}): a known
 * organisation goes on to the amount screen with its name, an unknown one is refused with the
 * gateway's message. Either way the confirm button stops loading.
 */
public final class ResultObserver extends DisposableObserver<VerifyOtherOrgResp> {
    public final TransferToOtherAgentActivity activity;

    public ResultObserver(TransferToOtherAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(VerifyOtherOrgResp resp) {
        activity.binding.confirmButton.stopLoading();
        String shortCode = resp.getShortCode() != null ? resp.getShortCode()
                : activity.binding.agentInput.getText().toString();
        ARouter.getInstance().build("/partner/transferToAgentAmount")
                .withSerializable("businessType", activity.businessType)
                .withString("shortCode", shortCode)
                .withString("orgName", resp.getPublicName())
                .navigation();
    }

    @Override
    public void onError(Throwable e) {
        activity.binding.confirmButton.stopLoading();
        ToastUtils2.show(Toast.LENGTH_LONG, e instanceof BaseException ? ((BaseException) e).getResponseDesc() : e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
