/*
 * Gives a JS API call its applet id, session and host container.
 */
package app.garsarex.bridge;

import app.garsarex.core.GarsarexSession;

public interface ApiContext {
    String getAppId();

    GarsarexSession getBridge();

    HostContainer getContainer();
}
