package app.util4;

/**
 * Initial capacity of a hash map or set that is to hold a known number of entries without
 * growing at the default load factor of 0.75.
 */
public final class CapacityUtils {

    private static final int MAX_POWER_OF_TWO = 1 << 30;

    private CapacityUtils() {
    }

    /**
     * Below 3 entries the size plus one; up to 2^30 the size divided by the load factor, plus
     * one; beyond that Integer.MAX_VALUE.
     */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < MAX_POWER_OF_TWO) {
            return (int) ((float) expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }
}
