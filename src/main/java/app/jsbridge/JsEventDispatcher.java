/*
 * Keeps JsFunction listeners and calls each one whose name equals the event with the JSON data. A
 * listener that throws is logged, and the remaining listeners still run.
 */
package app.jsbridge;

import android.text.TextUtils;

import app.jsbridge2.JsFunction;

import logging.Logger2;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class JsEventDispatcher {
    public final ArrayList listeners = new ArrayList();

    public final void dispatch(String event, JSONObject data) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            // Every element must be a JsFunction, or this cast throws.
            JsFunction listener = (JsFunction)element;

            if (TextUtils.equals(listener.getName(), event)) {
                try {
                    listener.execute(data);
                } catch (Exception e) {
                    String message = e.toString();
                    Logger2.error(message);
                }
            }
        }

    }

}
