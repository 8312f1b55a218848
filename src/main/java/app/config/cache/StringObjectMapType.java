/*
 * Gson TypeToken subclass that captures Map<String, Object> so that parsing keeps the generic
 * type.
 */
package app.config.cache;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringObjectMapType extends TypeToken<Map<String, Object>> {
    StringObjectMapType() {
    }
}
