/*
 * Holds encoders for resource classes and finds one for a class by scanning the registered entries
 * in insertion order.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;

import load.ResourceEncoder;

/**
 * Storage Encoder 注册表
 */
public final class EncoderRegistry {
    public final ArrayList entries = new ArrayList();

    /**
     * Returns the first entry whose dataClass is the given class or one of its supertypes, so a
     * general entry added before a specific one wins; returns null when nothing matches.
     * Synchronized on the registry instance.
     */
    @Nullable
    public final synchronized <Z> ResourceEncoder<Z> getEncoder(@NonNull Class<Z> resourceClass) {
        Iterator<EncoderEntry<?>> iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            EncoderEntry<?> entry = iterator.next();
            if (entry.dataClass.isAssignableFrom(resourceClass)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }
        return null;
    }

    /**
     * Pairs a class with the encoder used for it and its subclasses.
     */
    public static final class EncoderEntry<T> {
        public final Class<T> dataClass;
        public final ResourceEncoder<T> encoder;

        public EncoderEntry(@NonNull Class<T> dataClass, @NonNull ResourceEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

    }
}
