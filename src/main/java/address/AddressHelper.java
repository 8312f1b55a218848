package address;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lookups in the area JSON that AreaLoader reads: a "region" array whose entries carry a display
 * "name", a code "value" and their sub-cities in "childs", whose entries nest their woredas the
 * same way. Names are matched by name, stored values by code.
 */
public final class AddressHelper {
    private AddressHelper() {
    }

    /** Every region's name, or null when the JSON cannot be read. */
    public static String[] getRegionNames(String json) {
        return names(regions(json));
    }

    /** The sub-city names of the named region, or null when there is no such region. */
    public static String[] getSubCityNames(String json, String region) {
        return names(childs(byName(regions(json), region)));
    }

    /** The woreda names of the named sub-city of the named region, or null when not found. */
    public static String[] getWoredaNames(String json, String region, String subCity) {
        return names(childs(byName(childs(byName(regions(json), region)), subCity)));
    }

    /** The name of the region whose code is regionCode; "" when none matches. */
    public static String getRegionName(String json, String regionCode) {
        return field(byValue(regions(json), regionCode), "name");
    }

    /** The name of the sub-city with the given code in the named region; "" when none matches. */
    public static String getSubCityName(String json, String region, String subCityCode) {
        return field(byValue(childs(byName(regions(json), region)), subCityCode), "name");
    }

    /** The code of the named region; "" when none matches. */
    public static String getRegionCode(String json, String region) {
        return field(byName(regions(json), region), "value");
    }

    /** The code of the named sub-city of the named region; "" when none matches. */
    public static String getSubCityCode(String json, String region, String subCity) {
        return field(byName(childs(byName(regions(json), region)), subCity), "value");
    }

    /** The code of the named woreda; "" when none matches. */
    public static String getWoredaCode(String json, String region, String subCity, String woreda) {
        JSONArray woredas = childs(byName(childs(byName(regions(json), region)), subCity));
        return field(byName(woredas, woreda), "value");
    }

    private static JSONArray regions(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new JSONObject(json).getJSONArray("region");
        } catch (JSONException e) {
            return null;
        }
    }

    private static JSONArray childs(JSONObject item) {
        return item == null ? null : item.optJSONArray("childs");
    }

    private static JSONObject byName(JSONArray items, String name) {
        return find(items, "name", name);
    }

    private static JSONObject byValue(JSONArray items, String value) {
        return find(items, "value", value);
    }

    /** The last entry whose key equals the wanted text, as the screens' own loops pick it. */
    private static JSONObject find(JSONArray items, String key, String wanted) {
        if (items == null || TextUtils.isEmpty(wanted)) {
            return null;
        }
        JSONObject found = null;
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null && wanted.equals(item.optString(key))) {
                found = item;
            }
        }
        return found;
    }

    private static String[] names(JSONArray items) {
        if (items == null) {
            return null;
        }
        String[] names = new String[items.length()];
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            names[i] = item == null ? "" : item.optString("name");
        }
        return names;
    }

    private static String field(JSONObject item, String key) {
        return item == null ? "" : item.optString(key);
    }
}
