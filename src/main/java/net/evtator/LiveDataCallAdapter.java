/*
 * A Retrofit call adapter that turns a Call into a LiveData of Result2, built by
 * LiveDataCallAdapterFactory with the body type it unwrapped.
 */
package net.evtator;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.lang.reflect.Type;

import result.Result2;
import retrofit2.Call;
import retrofit2.CallAdapter;

public final class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<Result2<R>>> {

    public final Type responseType;

    public LiveDataCallAdapter(Type type) {
        this.responseType = type;
    }

    @Override
    @NonNull
    public final Type responseType() {
        return this.responseType;
    }

    @Override
    @NonNull
    public final LiveData<Result2<R>> adapt(@NonNull Call<R> call) {
        // The raw casts bridge Call<R> to the untyped ResourceLiveData, and the call starts only
        // when that LiveData first becomes active.
        return (LiveData) new ResourceLiveData((Call) call);
    }
}
