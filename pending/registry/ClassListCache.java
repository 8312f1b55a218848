/*
 * Caches a list of classes for each model, resource and transcode class triple, keyed by
 * MultiClassKey; put locks the map itself because ArrayMap does no synchronization of its own.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import key.MultiClassKey;

/**
 * InputClass ResourceType TranscodeType 缓存类
 */
public final class ClassListCache {
    public final AtomicReference<MultiClassKey> lastKey = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    /**
     * The list is stored as passed, so later changes to it by the caller show through the cache.
     */
    public final void put(@NonNull Class<?> modelClass, @NonNull Class<?> resouceClass, @NonNull Class<?> transcodeClass, @NonNull List<Class<?>> transClazzList) {
        synchronized (this.cache) {
            this.cache.put(new MultiClassKey(modelClass, resouceClass, transcodeClass), transClazzList);
        }
    }
}
