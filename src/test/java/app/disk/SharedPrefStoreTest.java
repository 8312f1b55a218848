/*
 * Checks a preference-backed key/value store. Values written with a type tag ("boolean", "number",
 * "object", "array", "string") come back as Boolean, BigDecimal, JSONObject, JSONArray or String.
 * Strings written without a tag read back as strings. An empty key or an over-long value is
 * refused without being stored.
 */
package app.disk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefStoreTest {

    /**
     * Every test opens the same preferences name on the Robolectric application.
     */
    private SharedPrefStore store() {
        return new SharedPrefStore(RuntimeEnvironment.getApplication(), "mini_app_storage");
    }

    @Test
    public void typedValuesComeBackAsTheirType() throws Exception {
        SharedPrefStore store = store();
        assertTrue(store.putTyped(true, "flag", "boolean"));
        // Stored as "12.50" but checked against 12.5 with compareTo, so the test holds whether or
        // not the trailing zero survives the round trip.
        assertTrue(store.putTyped(new BigDecimal("12.50"), "amount", "number"));
        assertTrue(store.putTyped(new JSONObject().put("a", 1), "obj", "object"));
        assertTrue(store.putTyped(new JSONArray().put("x"), "list", "array"));
        assertTrue(store.putTyped("plain", "text", "string"));

        assertEquals(Boolean.TRUE, store.getTyped("flag"));
        // compareTo returns 0 for 12.5 and 12.50, while equals would fail because their scales
        // differ.
        assertEquals(0, new BigDecimal("12.5").compareTo((BigDecimal) store.getTyped("amount")));
        assertEquals(1, ((JSONObject) store.getTyped("obj")).getInt("a"));
        assertEquals("x", ((JSONArray) store.getTyped("list")).getString(0));
        assertEquals("plain", store.getTyped("text"));
    }

    @Test
    public void untypedStringsAndMissingKeys() {
        SharedPrefStore store = store();
        assertTrue(store.putStringSync("name", "abc"));
        // A value stored without a type tag still comes back from getTyped, as a String.
        assertEquals("abc", store.getTyped("name"));
        // An absent key reads as an empty string, and as no typed value.
        assertEquals("", store.getString("absent"));
        assertNull(store.getTyped("absent"));
        assertTrue(store.getAllKeys().contains("name"));
    }

    @Test
    public void anEmptyKeyOrATooLongValueIsRefused() {
        SharedPrefStore store = store();
        // The empty key is refused even though the value and type tag are valid.
        assertFalse(store.putTyped("v", "", "string"));
        // 1024 * 1024 gives 1,048,576 characters. The store must return false for this value and
        // leave no "big" key behind.
        char[] big = new char[1024 * 1024];
        java.util.Arrays.fill(big, 'a');
        assertFalse(store.putStringSync("big", new String(big)));
        assertFalse(store.getAllKeys().contains("big"));
    }
}
