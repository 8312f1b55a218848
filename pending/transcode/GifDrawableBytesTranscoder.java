package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.ByteBuffer;

import r.y_2;

import app.buffer.b_2;

/**
 * An {@link ResourceTranscoder} that converts {@link
 * GifDrawable}s into byte arrays holding the raw GIF data read from the drawable's buffer.
 */
public final class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Nullable
    @Override
    public y_2<byte[]> transcode(@NonNull y_2<GifDrawable> toTranscode,
                                 @NonNull p.e_2 options) {
        // The drawable resource is read but never recycled here.
        GifDrawable gifData = toTranscode.get();
        // Read-only view of the GIF data held by the drawable
        ByteBuffer byteBuffer = gifData.a.a.a.e().asReadOnlyBuffer();

        // Wrap the backing array only when it is writable and accessible
        k0.a_2.b_2 safeArray;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            safeArray = new k0.a_2.b_2(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
        } else {
            safeArray = null;
        }

        byte[] byteGif;

        if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.length) {
            // The backing array covers exactly the buffer's data
            byteGif = byteBuffer.array();
        } else {
            ByteBuffer byteBufferDuplicated = byteBuffer.asReadOnlyBuffer();
            // A second view is used so moving its position leaves byteBuffer untouched. Reading
            // starts at index 0 whatever the earlier position was, so a limit of 2048 gives a
            // 2048-byte array.
            byteBufferDuplicated.position(0);
            byteGif = new byte[byteBufferDuplicated.limit()];
            byteBufferDuplicated.get(byteGif);
        }

        return new b_2(byteGif);
    }
}
