/*
 * Lets Retrofit service methods return LiveData<Result2<T>>: it declines other return types and
 * hands T to a new LiveDataCallAdapter.
 */
package net.evtator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import result.Result2;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    @Override
    @Nullable
    public final CallAdapter<?, ?> get(@NonNull Type type, @NonNull Annotation[] annotationArr, @NonNull Retrofit retrofit) {
        Type dataType;
        if (getRawType(type) != LiveData.class) {
            // Returning null tells Retrofit to try the next registered call adapter factory.
            return null;
        }
        // For example, LiveData<Result2<User>> gives Result2<User> here and User on the line that
        // reads the inner parameter.
        Type resourceType = getParameterUpperBound(0, (ParameterizedType) type);
        if (getRawType(resourceType) != Result2.class) {
            // A LiveData whose argument is not Result2 is an error rather than a fall-through to
            // other factories.
            throw new IllegalArgumentException("type must be a resource");
        }
        if (resourceType instanceof ParameterizedType) {
            dataType = getParameterUpperBound(0, (ParameterizedType) resourceType);
            return new LiveDataCallAdapter(dataType);
        }
        throw new IllegalArgumentException("resource must be parameterized");
    }
}
