/*
 * Holds one shared kotlinx coroutines Symbol named RESUME_TOKEN.
 */
package app.token;

import kotlinx.coroutines.internal.Symbol;

public final class CoroutineTokens {

    /**
     * A single static instance, so every user of the token refers to the same object.
     */
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");
}
