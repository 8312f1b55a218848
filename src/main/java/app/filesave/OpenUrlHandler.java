/*
 * Handles the openUrl bridge call by opening the given URL in an external app. It does so only
 * when the URL's host appears in a whitelist stored as a JSON string array in SharedPreferences
 * under openUrlWhiteListConfig.
 */
package app.filesave;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;
import logging.Logger2;

/**
 * 允许小程序使用浏览器打开url
 */
@RequiredPermissions("openUrl")
public class OpenUrlHandler implements JsApiHandler {

    @Override
    public void handle(ApiContext container, JSONObject jsonArgs, JsCallback callback) throws Exception {
        String url = jsonArgs.optString("url");
        Logger2.info("OpenUrlBySystem", "openUrl: " + url);
        // An empty or absent url ends the call here without any reply.
        if (!TextUtils.isEmpty(url)) {
            try {
                String whiteListJson = com.blankj.utilcode.util.SPUtils.getInstance().getString("openUrlWhiteListConfig", null);
                Logger2.info("OpenUrlBySystem", "openUrl: whiteListJson " + whiteListJson);
                Type type = new WhiteListTypeToken().getType();
                // WhiteListTypeToken supplies List<String>, so Gson builds a list of host strings.
                // The cast is unchecked.
                List<String> whiteListConfig = (List<String>) com.blankj.utilcode.util.GsonUtils.fromJson(whiteListJson, type);
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                // Hosts are compared as whole strings, so an entry matches only that exact host
                // and not its subdomains. A URL without a host, or a null list, opens nothing and
                // sends no reply.
                if (whiteListConfig!=null &&  whiteListConfig.contains(host)) {
                    // 调用系统服务打开
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Started from the application context, which needs a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    com.blankj.utilcode.util.Utils.getApp().startActivity(intent);
                }
            } catch (Exception exception) {
                // Any exception while parsing, matching or starting the activity, such as no app
                // being able to view the URI, is answered with fail carrying code -1 and result
                // failed.
                JSONObject json = new JSONObject();
                json.put("code", "-1");
                json.put("result", "failed");
                callback.fail(json);
                Logger2.error("OpenUrlBySystem", "openUrl error: "+exception.getMessage());
            }
        }
    }

    @Override
    public String[] getPermissions() {
        return JsBridgeUtils.getAnnotatedPermissions(this);
    }

    @Override
    public void handleWithContainer(MiniAppApiContext context, JSONObject jsonArgs, JsCallback callback) {
        JsBridgeUtils.invokeSafely(this, context, jsonArgs, callback);
    }
}
