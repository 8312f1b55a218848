package app.retrofit.gson;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import zh.ReportHandle;
import zh.f_2;

/**
 * Builds Gson-backed converters for request and response bodies, one adapter per requested type.
 */
public final class GsonConverterFactory extends f_2.a_2 {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final f_2 a(@NonNull Type type) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public final f_2<ResponseBody, ?> b(@NonNull Type type, @NonNull Annotation[] annotations,
                                        @NonNull ReportHandle retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(adapter);
    }
}
