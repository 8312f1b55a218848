/*
 * Static holders for the current session key material and token string, shared across the process.
 * The token starts empty.
 */
package app.session;

import app.log.KeyMaterial;

public final class AppSession {
    public static KeyMaterial session;
    public static String token = "";
}
