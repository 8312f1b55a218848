/*
 * ValueCallback for a JavaScript call made by JsFunction.callJs. When the evaluation finishes, it
 * logs the called function's name.
 */
package app.jsbridge2;

import android.webkit.ValueCallback;

import logging.Logger2;

public final class LogValueCallback implements ValueCallback {
    public final String functionName;
    /**
     * Kept with the callback but never written to the log.
     */
    public final String resultJson;

    public LogValueCallback(String functionName, String resultJson) {
        this.functionName = functionName;
        this.resultJson = resultJson;
    }

    @Override
    public void onReceiveValue(Object object) {
        // 结果内容可能含有 pinToken，只记录函数名
        Logger2.info("JavascriptFunction", functionName);
    }
}
