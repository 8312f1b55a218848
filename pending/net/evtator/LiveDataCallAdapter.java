package net.evtator;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.lang.reflect.Type;

import result.Result2;
import zh.c_2;
import zh.s_2;

/**
 * Wraps each call in a ResourceLiveData; responseType is the body type inside Result2.
 */
public final class LiveDataCallAdapter<R> implements c_2<R, LiveData<Result2<R>>> {

    public final Type responseType;

    public LiveDataCallAdapter(Type type) {
        this.responseType = type;
    }

    @Override // zh.c_2
    @NonNull
    public final Type a() {
        return this.responseType;
    }

    @Override // zh.c_2
    @NonNull
    public final Object b(@NonNull s_2 call) {
        return new ResourceLiveData(call);
    }
}
