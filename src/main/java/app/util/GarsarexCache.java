/*
 * Holds one static, process-wide raw HashMap that has no synchronization of its own.
 */
package app.util;

import java.util.HashMap;

public final class GarsarexCache {
    public static final HashMap entries = new HashMap<>();

}
