/*
 * Passed with a JavaScript evaluation, it logs the method name and input it was built with once
 * the result arrives. The returned value itself is not logged.
 */
package app.jsbridge;

import android.webkit.ValueCallback;

import logging.Logger2;

public final class JsInteractionLogger implements ValueCallback {
    public final String jsMethod;
    public final String input;

    public JsInteractionLogger(String jsMethod, String input) {
        this.jsMethod = jsMethod;
        this.input = input;
    }

    @Override
    public void onReceiveValue(Object value) {
        String result = (String)value;
        Logger2.verbose("JsInteraction", this.jsMethod + "," + this.input);
    }

}
