/*
 * Glide model loader for Base64Mode: handles accepts only models with a non-empty docId, and
 * buildLoadData ignores the size and options.
 */
package app.glide;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.signature.ObjectKey;

import com.huawei.image.glide.Base64Mode;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.ModelLoader;

// 将Base64Mode模型转换成数据
public final class Base64ModelLoader implements ModelLoader<Base64Mode, ByteBuffer> {

    @Nullable
    @Override
    public final ModelLoader.LoadData<ByteBuffer> buildLoadData(@NonNull Base64Mode base64Mode, int width, int height, @NonNull Options options) {

        // ObjectKey uses Base64Mode's own equals and hashCode, so two models share a cache entry
        // only if those say they are equal.
        return new ModelLoader.LoadData<>(new ObjectKey(base64Mode), new Base64DataFetcher(base64Mode));
    }

    @Override
    public final boolean handles(@NonNull Base64Mode base64Mode) {

        return !TextUtils.isEmpty(base64Mode.getDocId());
    }
}
