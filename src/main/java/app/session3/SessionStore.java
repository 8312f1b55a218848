/*
 * Holds a volatile raw HashMap cache and a static instance field that starts null.
 */
package app.session3;

import java.util.HashMap;

public final class SessionStore {

    public volatile HashMap cache = new HashMap();

    public static SessionStore instance;
}
