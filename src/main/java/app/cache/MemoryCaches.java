/*
 * Holds two shared, process-wide raw HashMap instances that any code can read and write.
 */
package app.cache;

import java.util.HashMap;

public final class MemoryCaches {
    public static final HashMap primaryCache = new HashMap();
    public static final HashMap secondaryCache = new HashMap();
}
