/*
 * Non-private tagged request carrying a code, flags and a template KeyBlock.
 */
package app.request;

import keymath.KeyBlock;

public final class CopyRequest extends TaggedRequest {


    public final int code;

    public final int flags;

    public final KeyBlock template;


    public CopyRequest(
            final int code,
            final int flags,
            final KeyBlock template,
            final String tag) {

        super(false, tag);

        this.code = code;
        this.flags = flags;
        // Stores a new KeyBlock built from the argument, not the caller's own reference.
        this.template = new KeyBlock(template);
    }
}
