/*
 * Encodes a Bitmap resource as a JPEG byte array at full quality and wraps the bytes in a
 * BytesResource, releasing the input resource along the way.
 */
package transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

/**
 * Class responsible for transcoding from {@link Bitmap} to byte array {@code byte[]}.
 */
public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format;
    public final int quality;

    /**
     * Initializes the {@link BitmapBytesTranscoder} with JPEG format and quality 100.
     */
    public  BitmapBytesTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        // 100 is the top of the 0–100 quality range that Bitmap.compress accepts.
        this.quality = 100;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> resource, @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = resource.get();
        bitmap.compress(format, quality, os);
        // Recycling comes after compress has read the bitmap; once transcode returns, the caller
        // must not use the input resource.
        resource.recycle();
        return new BytesResource(os.toByteArray());
    }
}
