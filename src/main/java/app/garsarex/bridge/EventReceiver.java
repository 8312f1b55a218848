/*
 * Takes a host event delivered as a non-null JSON object.
 */
package app.garsarex.bridge;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public interface EventReceiver {
    void receiveEvent(@NonNull JSONObject obj);
}
