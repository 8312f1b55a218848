package transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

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
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> input,
                                         @NonNull Options options) {
        // A null input gives null instead of a wrapper, which is why the return is marked
        // nullable.
        if (input == null) {
            return null;
        }

        // The bitmap resource is handed on as is; it is not recycled here.
        return LazyBitmapDrawableResource.obtain(resources, input);
    }
}
