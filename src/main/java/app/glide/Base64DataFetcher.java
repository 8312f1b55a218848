/*
 * Glide fetcher that turns a Base64Mode into image bytes. loadData looks up a
 * Base64ConvertInterface through ARouter and asks it for a Base64 string. An empty result is
 * reported as a failure; otherwise the string is decoded into a ByteBuffer for the callback. The
 * converter stays in a field so cancel can forward to it; before the first loadData it is null and
 * cancel does nothing.
 */
package app.glide;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import com.alibaba.android.arouter.launcher.ARouter;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.huawei.image.glide.Base64ConvertInterface;
import com.huawei.image.glide.Base64Mode;

import java.nio.ByteBuffer;

/** 实现DataFetcher接口 */
public final class Base64DataFetcher implements DataFetcher<ByteBuffer> {

    // 图片转码接口
    public Base64ConvertInterface converter;

    public final Base64Mode model;

    public Base64DataFetcher(Base64Mode base64Mode) {

        this.model = base64Mode;
    }

    @NonNull
    @Override
    public final Class<ByteBuffer> getDataClass() {

        return ByteBuffer.class;
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final void cancel() {

        if (converter != null) {

            converter.onCancel();
        }
    }

    @NonNull
    @Override
    public final DataSource getDataSource() {

        return DataSource.REMOTE;
    }

    @Override
    public final void loadData(@NonNull Priority priority, @NonNull final DataFetcher.DataCallback<? super ByteBuffer> callback) {

        // The converter is looked up again on every load, replacing the one from any earlier call.
        converter = ARouter.getInstance().navigation(Base64ConvertInterface.class);

        // 将docId转换成Base64编码
        String base64 = converter.docIdToBase64(model);

        // Null and empty strings both fail, with a message made of the docId directly followed by
        // "pic load failed".
        if (TextUtils.isEmpty(base64)) {

            callback.onLoadFailed(new Exception(model.getDocId() + "pic load failed"));
        } else {

            // 将字符串Base64转换成ByteBuffer
            ByteBuffer wrap = ByteBuffer.wrap(Base64.decode(base64, Base64.NO_WRAP));

            // 调用支持的 onDataReady() 方法
            callback.onDataReady(wrap);
        }
    }
}
