/*
 * Retrofit converter factory that backs every request and response type with a TypeAdapter looked
 * up from one shared Gson instance.
 */
package app.retrofit.gson;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.Converter;

public final class GsonConverterFactory extends Converter.Factory {
    /**
     * Shared by both converters, so adapters and writer settings come from one configuration.
     */
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(@NonNull Type type, @NonNull Annotation[] parameterAnnotations,
                                                               @NonNull Annotation[] methodAnnotations, @NonNull Retrofit retrofit) {
        // No type is declined, since neither method returns null, so Retrofit settles on this
        // factory for any body type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(@NonNull Type type, @NonNull Annotation[] annotations,
                                        @NonNull Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // Only the adapter is passed, because response parsing needs none of the Gson writer
        // settings.
        return new GsonResponseBodyConverter<>(adapter);
    }
}
