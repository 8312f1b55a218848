/*
 * A LiveData that runs one Retrofit call the first time it gains an active observer and publishes
 * the outcome as a Result2. A successful HTTP response becomes Success, or Empty when the body is
 * null. A non-2xx response or a transport error becomes a Failure carrying a BaseException.
 * Results go out through postValue, so the callback thread need not be the main thread.
 */
package net.evtator;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.Utils;
import com.huawei.baselibs2.R;
import com.huawei.common.exception.BaseException;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Response;

import app.common.AppUtils;
import result.Result2;
import retrofit2.Call;
import retrofit2.Callback;

public final class ResourceLiveData extends LiveData<Result2<Object>> {

    public final Call<Object> call;
    /**
     * Guards onActive so the call is enqueued at most once, even when observers detach and
     * reattach.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);

    public class ResponseCallback implements Callback<Object> {
        public ResponseCallback() {
        }

        @Override
        public final void onFailure(@NonNull Call<Object> source, @NonNull Throwable throwable) {
            ResourceLiveData resourceLiveData = ResourceLiveData.this;
            // A BaseException is passed through unchanged; any other throwable, such as an I/O
            // error, is replaced with the generic connection-failure message.
            if (throwable instanceof BaseException) {
                resourceLiveData.postValue(new Result2.Failure((BaseException) throwable));
            } else {
                resourceLiveData.postValue(new Result2.Failure(new BaseException(AppUtils.getConnectionFailedMessage())));
            }
        }

        @Override
        public final void onResponse(@NonNull Call<Object> source, @NonNull retrofit2.Response<Object> response) {
            Result2 success;
            // isSuccessful covers HTTP codes 200 to 299; for example, a 204 with no body yields
            // Empty.
            boolean isSuccessful = response.raw().isSuccessful();
            Object body = response.body();
            if (isSuccessful) {
                success = body == null ? new Result2.Empty() : new Result2.Success(body);
            } else {
                Response rawResponse = response.raw();
                rawResponse.code();
                String message = rawResponse.message();
                // An empty or null status message falls back to the parse-failure string resource.
                if (TextUtils.isEmpty(message)) {
                    message = Utils.getApp().getResources().getString(R.string.baselib_failed_to_parse_data);
                }
                success = new Result2.Failure(new BaseException(message));
            }
            ResourceLiveData.this.postValue(success);
        }
    }

    public ResourceLiveData(@NonNull Call<Object> call) {
        this.call = call;
    }

    @Override // androidx.lifecycle.LiveData
    public final void onActive() {
        super.onActive();
        if (this.started.compareAndSet(false, true)) {
            this.call.enqueue(new ResponseCallback());
        }
    }
}
