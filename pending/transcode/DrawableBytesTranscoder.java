/*
 * Converts a Drawable resource into bytes by choosing a byte transcoder from the drawable's
 * runtime class. For a BitmapDrawable, its bitmap and bitmapPool go to y.e_2.c, and the result
 * goes to the bitmap transcoder. A GifDrawable resource goes unchanged to the GIF transcoder. Any
 * other drawable yields null, so callers must accept a null result.
 */
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import r.y_2;

/**
 * An {@link ResourceTranscoder} that converts
 * {@link Drawable}s into byte arrays by delegating to an appropriate transcoder.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    /**
     * Used only as the second argument to y.e_2.c in the bitmap branch.
     */
    public final s.d_2 bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifDrawableBytesTranscoder;

    public  DrawableBytesTranscoder(@NonNull s.d_2 bitmapPool,
                                            @NonNull BitmapBytesTranscoder bitmapBytesTranscoder,
                                            @NonNull GifDrawableBytesTranscoder gifDrawableBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapBytesTranscoder = bitmapBytesTranscoder;
        this.gifDrawableBytesTranscoder = gifDrawableBytesTranscoder;
    }

    @Nullable
    @Override
    public y_2<byte[]> transcode(@NonNull y_2<Drawable> toTranscode,
                                 @NonNull p.e_2 options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            y.e_2 bitmapResource =
                    y.e_2.c(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapBytesTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            // The double cast through y_2<?> is needed because y_2<Drawable> cannot be cast
            // straight to y_2<GifDrawable>; the instanceof check above establishes that the
            // resource holds a GifDrawable.
            y_2<byte[]> rawData =
                    gifDrawableBytesTranscoder.transcode((y_2<GifDrawable>) (y_2<?>) toTranscode, options);
            return rawData;
        } else {
            // This is an unhandled class.
            return null;
        }
    }
}
