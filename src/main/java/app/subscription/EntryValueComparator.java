/*
 * Compares entries by subtracting their unboxed values, giving ascending order; a null value
 * throws NullPointerException during unboxing.
 */
package app.subscription;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

/** Orders map entries by ascending integer value. */
public final class EntryValueComparator implements Serializable, Comparator<Map.Entry<?, Integer>> {

    @Override
    public final int compare(Map.Entry<?, Integer> o1, Map.Entry<?, Integer> o2) {
        return (int)o1.getValue() - (int)o2.getValue();
    }

}
