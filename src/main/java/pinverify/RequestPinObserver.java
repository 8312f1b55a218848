/*
 * RxJava observer for the PIN credential check started by RequestPinActivity. A response hands its
 * token and the chosen channel back to the caller with RESULT_OK and closes the activity. An error
 * shows a long toast, hides the loading dialog and clears the PIN field so the user can retry.
 * Completion hides the dialog and finishes.
 */
package pinverify;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import io.reactivex.rxjava3.observers.DisposableObserver;
import toast.ToastUtils2;

import com.huawei.common.exception.BaseException;
import com.huawei.customer.digitalpayment.miniapp.macle.network.bean.VerifyTransCredentialResp;
import com.huawei.customer.digitalpayment.miniapp.garsarex.requestpin.RequestPinActivity;

public final class RequestPinObserver extends DisposableObserver {
    public final RequestPinActivity activity;

    public RequestPinObserver(RequestPinActivity requestPinActivity) {
        this.activity = requestPinActivity;
    }

    @Override
    public final void onComplete() {
        RequestPinActivity requestPinActivity = this.activity;
        // This is the only path that hides the loading dialog after a successful emission, because
        // onNext does not dismiss it.
        requestPinActivity.loadingDialog.dismiss();
        requestPinActivity.finish();
    }

    @Override
    public final void onError(Throwable error) {
        // A BaseException supplies the server's response description, which is shown in place of
        // the raw message.
        BaseException baseException = error instanceof BaseException ? (BaseException) error : null;
        if (baseException != null) {
            ToastUtils2.show(Toast.LENGTH_LONG, baseException.getResponseDesc());
        } else {
            // For other throwables getMessage is shown, and it can be null.
            ToastUtils2.show(Toast.LENGTH_LONG, error.getMessage());
        }
        RequestPinActivity requestPinActivity = this.activity;
        requestPinActivity.loadingDialog.dismiss();
        // The activity stays open after an error, so the user can enter the PIN again.
        requestPinActivity.binding.pinInput.setText("");
    }

    @Override
    public final void onNext(Object response) {
        // The cast throws ClassCastException if the stream emits any other type.
        String token = ((VerifyTransCredentialResp) response).getToken();
        RequestPinActivity requestPinActivity = this.activity;
        String selectChannel = requestPinActivity.selectChannel;
        // The caller receives the token together with the channel chosen before the PIN prompt.
        Intent intent = new Intent();
        intent.putExtra("token", token);
        intent.putExtra("selectChannel", selectChannel);
        // RESULT_OK together with these extras is delivered to the activity that started this one
        // for a result.
        requestPinActivity.setResult(Activity.RESULT_OK, intent);
        requestPinActivity.finish();
    }
}
