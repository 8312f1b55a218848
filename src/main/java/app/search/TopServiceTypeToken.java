/*
 * Gson type token capturing List<Map<String, Object>>, which erasure would otherwise hide.
 */
package app.search;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class TopServiceTypeToken extends TypeToken<List<Map<String, Object>>> {
    public TopServiceTypeToken() {
    }
}
