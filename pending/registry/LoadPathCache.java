/*
 * Caches load paths per data, resource and transcode class triple under a MultiClassKey. A null
 * path is stored as the shared EMPTY_PATH rather than as null.
 */
package registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import transcode.IdentityTranscoder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import key.MultiClassKey;

import engine.DecodePath;
import engine.LoadPath;

/**
 * 路径 注册表
 */
public final class LoadPathCache {
    /**
     * Shared path built from Object classes, a single decode path with an empty decoder list and
     * an identity transcoder.
     */
    public static final LoadPath<?, ?, ?> EMPTY_PATH;
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> lastKey = new AtomicReference<>();

    static {
        Class dataClazz = Object.class;
        Class resourceClazz = Object.class;
        Class transoCodeClazz = Object.class;
        DecodePath decodePath = new DecodePath(dataClazz, resourceClazz, transoCodeClazz, Collections.emptyList(), new IdentityTranscoder(), null);
        EMPTY_PATH = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(decodePath), null);
    }

    public final void put(Class<?> dataClazz, Class<?> remClazz, Class<?> transClazz, @Nullable LoadPath<?, ?, ?> decodePath) {
        MultiClassKey clazzKey;
        // The lock is needed because ArrayMap is not thread-safe; a later put with an equal key
        // replaces the earlier path.
        synchronized (cache) {
            clazzKey = new MultiClassKey(dataClazz, remClazz, transClazz);
            cache.put(clazzKey, (decodePath == null ? EMPTY_PATH : decodePath));
        }
    }
}
