package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * A class for converting one type of resource to another.
 *
 * @param <Z> The type of the resource that will be transcoded.
 * @param <R> The type of resource that will be produced.
 */
public interface ResourceTranscoder<Z, R> {
    /**
     * Transforms a resource of one type into a resource of another.
     *
     * @param toTranscode the resource to transcode.
     * @param options     the options to apply.
     * @return the resource.
     */
    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
