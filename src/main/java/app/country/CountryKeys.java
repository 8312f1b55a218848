/*
 * Holds a fixed, read-only set of four country-related key strings.
 */
package app.country;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CountryKeys {
    /**
     * The wrapper makes add or remove throw UnsupportedOperationException.
     */
    public static final Set <String> keys =
        Collections.unmodifiableSet(new HashSet <String>(16) {
            {
                add("ser_country");
                add("reg_country");
                add("issue_country");
                add("geo_ip");
            }
        });
}
