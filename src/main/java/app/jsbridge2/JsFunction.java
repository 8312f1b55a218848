package app.jsbridge2;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.digitalpayment.partner.webview.ui.WebViewActivity;

import java.util.HashMap;

import org.json.JSONObject;

import app.jsbridge.WebViewHost;

/**
 * 所有 js 调用 native 的功能均继承自这个抽象基类
 */
public abstract class JsFunction {
    /**
     * 承载 WebView 的宿主页面
     */
    public WebViewHost webView;
    /**
     * 注册函数调用结果回调接口
     */
    public JsCallback callback;
    /**
     * 标记当前功能调用的 request code
     */
    public int requestCode;

    /**
     * 调用 js 方法（供 H5 回调）
     *
     * @param name       H5 约定好的方法名称
     * @param parameters 约定好的参数对象
     */
    public final void callJs(String name, HashMap parameters) {
        String json = new Gson().toJson(parameters);
        String js = String.format("javascript:%s('%s');", name, json);
        ((WebViewActivity) webView).callJavascript(js, new LogValueCallback(name, json));
    }

    /**
     * 暴露 js 函数名供 js 调用
     */
    public abstract String getName();

    /**
     * 执行函数
     *
     * @param data 自定义参数对象
     */
    public void execute(JSONObject data) {
    }

    /**
     * 处理 activity result
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        携带的数据
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    /**
     * 释放资源
     */
    public void release() {
    }

    /**
     * 权限获取完成后使用的回调接口
     */
    public interface JsCallback {
    }
}
