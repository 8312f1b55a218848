/*
 * Checks that a "Garsarex_" prefix is dropped, that dot-separated parts compare as numbers (10
 * beats 9), that missing parts count as zero, and that a non-numeric part throws
 * NumberFormatException.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GarsarexVersionComparatorTest {

    @Test
    public void comparesNumericPartsAfterThePrefix() {
        assertEquals(1, GarsarexVersionComparator.compareVersions("Garsarex_1.10.0", "Garsarex_1.9.5"));
        assertEquals(-1, GarsarexVersionComparator.compareVersions("1.2", "1.2.1"));
        assertEquals(0, GarsarexVersionComparator.compareVersions("Garsarex_1.2", "1.2.0"));
    }

    @Test(expected = NumberFormatException.class)
    public void nonNumericPartIsRejected() {
        GarsarexVersionComparator.compareVersions("1.a", "1.0");
    }
}
