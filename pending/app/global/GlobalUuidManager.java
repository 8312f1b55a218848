/*
 * Hands out one identifier shared across the process and kept across launches, plus a small holder
 * that looks up a record by key. getUuid first reads the in-memory copy on GlobalCache. If that is
 * empty, it falls back to the value saved through SpUtils, and generates a new one only when both
 * are empty. Each value it finds or makes is copied into the cache, so later calls skip storage.
 * The singleton is created lazily under a class-level lock.
 */
package app.global;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

import app.analytics.GlobalCache;
import app.analytics.LogUploadRequest;
import app.base.FieldMath;
import app.storage.SpUtils;

/**
 * Global配置信息
 */

public final class GlobalUuidManager {
    /**
     * Handed to SpUtils only when the cached value is empty; this class never assigns it.
     */
    public Context context;

    public static GlobalUuidManager instance;

    public static GlobalUuidManager getInstance() {
        synchronized (GlobalUuidManager.class) {
            if (instance == null) {
                instance = new GlobalUuidManager();
            }
            return instance;
        }
    }

    /**
     * 获取全局uuid，第一次调用生成并保存，再次调用从缓存获取
     *
     * @param enable 是否启用该功能
     */
    public String getUuid(boolean enable) {
        // 不启用，直接返回空
        if (!enable) {
            // A disabled feature returns the empty string and leaves both cache and storage
            // untouched.
            return "";
        }

        String uuid = GlobalCache.getInstance().config.uuid;
        if (TextUtils.isEmpty(uuid)) {
            uuid = SpUtils.getString(context, "global_v2", "uuid");
            if (TextUtils.isEmpty(uuid)) {
                // A random UUID with its four dashes removed, so 32 hex characters.
                uuid = UUID.randomUUID().toString().replace("-", "");
                SpUtils.putString(context, "global_v2", "uuid", uuid);
            }

            GlobalCache.getInstance().config.uuid = uuid;
        }

        return uuid;
    }

    public static final class StatusCheckHolder extends FieldMath {
        public final String keyName;
        public final String keyValue;

        public StatusCheckHolder(String keyName, String keyValue) {
            this.keyName = keyName;
            this.keyValue = keyValue;
        }

        public String findRecordA() {
            return findRequest(keyName, keyValue) != null ? null : "";
        }

        public String findRecordB() {
            return findRequest(keyName, keyValue) != null ? null : "";
        }

        public String findRecordC() {
            return findRequest(keyName, keyValue) != null ? null : "";
        }

        public int countRecords() {
            int result = 0;
            findRequest(keyName, keyValue);
            LogUploadRequest request = findRequest(keyName, keyValue);
            if (request != null && request.enabled) {
                // Bit 1 is set, so the result is 2 when an enabled request is found and 0
                // otherwise.
                result |= 1 << 1;
            }
            findRequest(keyName, keyValue);
            return result;
        }
    }
}
