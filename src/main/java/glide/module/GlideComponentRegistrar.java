package glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Gives subclasses a no-op registerComponents, so they override only what they need.
 */
public abstract class GlideComponentRegistrar implements ComponentRegistrar {
    /**
     * Registers components with Glide's {@link Registry}. Does nothing by default.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
                                   @NonNull Registry registry) {
        // Default empty impl.
    }
}
