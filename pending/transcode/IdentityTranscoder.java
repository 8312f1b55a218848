package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import r.y_2;

/**
 * A simple {@link ResourceTranscoder} that takes in a resource
 * and returns it, ignoring the options.
 */
public final class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * One stateless instance serves every type, and callers cast it to the types they need.
     */
    public static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();

    /**
     * Returns the given resource unchanged.
     */
    @Nullable
    @Override
    public y_2<Z> transcode(@NonNull y_2<Z> toTranscode, @NonNull p.e_2 options) {
        // The same resource object is returned, neither copied nor recycled.
        return toTranscode;
    }
}
