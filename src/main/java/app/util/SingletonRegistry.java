/*
 * Exposes one shared instance and a static insertion-ordered LinkedHashMap, both created when the
 * class loads.
 */
package app.util;

import java.util.LinkedHashMap;

public final class SingletonRegistry {
    public static final SingletonRegistry INSTANCE = new SingletonRegistry();
    public static final LinkedHashMap cache = new LinkedHashMap<>();
}
