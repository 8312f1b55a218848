/*
 * Holds at most one Session and a fixed timeout of 30 minutes, which is 1,800,000 ms.
 */
package app.session3;

import java.util.UUID;

public final class SessionManager {

    public final class Session {
        public String sessionId = String.valueOf(UUID.randomUUID()).replace("-", "");

        public long createdAt;

        public boolean valid;

        public Session(long timeStamp) {
            // The field initializer runs first, so the id is the 32 hex digits of a random UUID
            // with the dashes removed, then "_" and the timestamp.
            this.sessionId = sessionId + "_" + timeStamp;
            this.createdAt = timeStamp;
            this.valid = true;
        }
    }

    public Session           session;

    public final long        timeoutMs = 30 * 60 * 1000;
}
