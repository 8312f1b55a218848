package scheme;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;

import java.io.Serializable;
import java.util.Map;

import app.route.RouteRequest;

/**
 * One link of Router's chain of route handlers: a handler deals with the schemes it knows and
 * passes any other request to next (null at the end of the chain).
 */
public abstract class RouteHandler {
    /** The kind of handler, given by the subclass. */
    public final int type;
    /** The next handler of the chain, or null. */
    public Object next;

    public RouteHandler(int type) {
        this.type = type;
    }

    public abstract void handle(RouteRequest request);

    /**
     * Carries the request over to the postcard: its bundle, the whole URI under
     * "scheme_execute_key" (which the dispatch screens read and the web handler leaves out of the
     * page's query), its string and object parameters and its flags (a negative value means none).
     */
    public static void fillPostcard(Postcard postcard, RouteRequest request) {
        if (request.bundle != null) {
            postcard.with(request.bundle);
        }
        if (request.uri != null) {
            postcard.withString("scheme_execute_key", request.uri.toString());
        }
        if (request.params != null) {
            for (Map.Entry<String, String> entry : request.params.entrySet()) {
                postcard.withString(entry.getKey(), entry.getValue());
            }
        }
        if (request.objectParams != null) {
            Bundle extras = postcard.getExtras();
            for (Map.Entry<String, Object> entry : request.objectParams.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Serializable) {
                    extras.putSerializable(entry.getKey(), (Serializable) value);
                } else if (value != null) {
                    extras.putString(entry.getKey(), String.valueOf(value));
                }
            }
        }
        if (request.flags >= 0) {
            postcard.withFlags(request.flags);
        }
    }
}
