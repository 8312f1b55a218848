/*
 * ValueCallback that discards the result of a JavaScript evaluation.
 */
package app.jsbridge2;

import android.webkit.ValueCallback;

public final class IgnoreValueCallback implements ValueCallback{

    @Override
    public void onReceiveValue(Object value) {

    }
}
