/*
 * Holds the same fields as CopyRequest but extends ExtendedKeyParams directly, passing isPrivate
 * false and a null tag; it too stores a new KeyBlock built from the template.
 */
package app.request;

import keymath.KeyBlock;
import keyparams.ExtendedKeyParams;

public final class CopyRequestLite extends ExtendedKeyParams {

    public final int code;

    public final int flags;

    public final KeyBlock template;

    public CopyRequestLite(final int code, final int flags, final KeyBlock template) {
        super(false, null);
        this.code = code;
        this.flags = flags;
        this.template = new KeyBlock(template);
    }
}
