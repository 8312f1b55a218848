/*
 * Holds one process-wide, untyped concurrent map in a static field.
 */
package cache.key;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
