package net.evtator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import result.Result2;
import zh.c_2;
import zh.f0_2;

public final class LiveDataCallAdapterFactory extends c_2.a_2 {
    @Override // zh.c_2.a_2
    @Nullable
    public final c_2<?, ?> a(@NonNull Type type, @NonNull Annotation[] annotationArr) {
        Type dataType;
        // Returns null for a non-LiveData return type, so other factories can take it.
        if (f0_2.e(type) != LiveData.class) {
            return null;
        }
        // The return type must be LiveData<Result2<T>>. Another inner type, or an unparameterized
        // Result2, throws.
        Type resourceType = f0_2.d(0, (ParameterizedType) type);
        if (f0_2.e(resourceType) != Result2.class) {
            throw new IllegalArgumentException("type must be a resource");
        }
        if (resourceType instanceof ParameterizedType) {
            dataType = f0_2.d(0, (ParameterizedType) resourceType);
            return new LiveDataCallAdapter(dataType);
        }
        throw new IllegalArgumentException("resource must be parameterized");
    }
}
