package transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import r.y_2;

import y.r_2;

/**
 * Transcodes the given {@link Bitmap} instance to the {@link BitmapDrawable} instance and returns
 * a resource wrapping the {@link BitmapDrawable}.
 */
public final class BitmapDrawableTranscoder  implements ResourceTranscoder<Bitmap, BitmapDrawable> {

    public final Resources resources;

    /**
     * Constructor for BitmapDrawableTranscoder
     *
     * @param resources Resources
     */
    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Nullable
    @Override
    public y_2<BitmapDrawable> transcode(@NonNull y_2<Bitmap> input,
                                         @NonNull p.e_2 options) {
        // A null input gives null instead of a wrapper, which is why the return is marked
        // nullable.
        if (input == null) {
            return null;
        }

        // The bitmap resource is handed on as is; it is not recycled here.
        return new r_2(resources, input);
    }
}
