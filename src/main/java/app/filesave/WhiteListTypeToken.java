/*
 * Carries the List<String> type Gson needs to parse OpenUrlHandler's whitelist.
 */
package app.filesave;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * openUrlWhiteListConfig 白名单配置
 */
class WhiteListTypeToken extends TypeToken<List<String>> {
    public WhiteListTypeToken() {
    }
}
