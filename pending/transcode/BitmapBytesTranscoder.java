package transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import r.y_2;

import app.buffer.b_2;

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
        // Quality 100 is the top of the 0 to 100 scale that compress accepts.
        this.quality = 100;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull y_2<Bitmap> resource, @NonNull p.e_2 options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = resource.get();
        bitmap.compress(format, quality, os);
        // The input resource is recycled as soon as its pixels are compressed, so callers must not
        // use it afterwards. The returned bytes are a copy taken from the stream.
        resource.recycle();
        return new b_2(os.toByteArray());
    }
}
