package function;

import android.text.TextUtils;

import com.blankj.utilcode.util.ResourceUtils;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;

import java.util.List;
import java.util.Map;

/**
 * Helpers of the function search: the ids the home shows, and the bundled service config.
 */
public final class FunctionUtils {

    /**
     * The service config bundled with the app; its "topService" array lists the searchable
     * entries (id, parentId, execute, title_&lt;language&gt;).
     */
    private static final String SERVICE_CONFIG_ASSET = "service_config.json";

    private FunctionUtils() {
    }

    /**
     * Adds the id of every function of the list to ids; a null list adds nothing.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void collectFuncIds(List ids, List<HomeFunction> functions) {
        if (functions == null) {
            return;
        }
        for (HomeFunction function : functions) {
            if (function != null && !TextUtils.isEmpty(function.getFuncId())) {
                ids.add(function.getFuncId());
            }
        }
    }

    /**
     * An id is available when the home shows it and, once the function definitions are loaded,
     * it is one of them.
     */
    @SuppressWarnings("rawtypes")
    public static boolean isAvailable(Map<String, HomeFunction> functionMap, List availableIds, String id) {
        if (TextUtils.isEmpty(id) || !availableIds.contains(id)) {
            return false;
        }
        return functionMap == null || functionMap.containsKey(id);
    }

    /**
     * The service config JSON; empty when the app bundles none.
     */
    public static String readServiceConfig() {
        return ResourceUtils.readAssets2String(SERVICE_CONFIG_ASSET);
    }
}
