/*
 * Gson type token that captures Map<String, Object> despite generic erasure, for parsing JSON into
 * maps.
 */
package report;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapTypeToken extends TypeToken<Map<String, Object>> {
    public MapTypeToken() {}
}
