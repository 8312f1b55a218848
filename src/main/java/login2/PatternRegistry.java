/*
 * Shared lookup of field patterns held in a publicly settable map.
 */
package login2;

import com.huawei.ethiopia.login.model.FiledPatternBean;

import java.util.Map;

public final class PatternRegistry {

    public static final PatternRegistry instance = new PatternRegistry();

    public Map<String, FiledPatternBean> patterns;

    /**
     * Returns null when the map is unset, empty, or lacks the field.
     */
    public FiledPatternBean getPattern(final String field) {
        if (null == patterns || 0 == patterns.size()) {
            return null;
        }
        return patterns.get(field);
    }
}
