/*
 * Immutable request holding a mode, a size, two key parts, a callback and a tag, always built with
 * isPrivate true. At construction it derives a combined KeyBlock through KeyDerivation and a
 * KeyPart array through PartTable, both from the same two keys.
 */
package app.request;

import keymath.KeyBase;
import keymath.KeyBlock;
import keymath.KeyMapping;
import keymath.KeyPart;
import keytable.PartTable;
import util.KeyDerivation;

public final class ArrayRequest extends TaggedRequest {


    public final int mode;

    public final int size;

    public final KeyBase primaryKey;

    public final KeyPart secondaryKey;

    /**
     * derived.
     */
    public final KeyBlock derivedKey;

    public final KeyMapping callback;

    public final KeyPart[] keys;

    public ArrayRequest(
            final int mode,
            final int size,
            final KeyBase primaryKey,
            final KeyPart secondaryKey,
            final KeyMapping callback,
            final String tag) {
        
        super(true, tag);
        
        // Derived from the constructor arguments, so it does not depend on the fields assigned
        // below.
        this.derivedKey = KeyDerivation.derive(primaryKey, secondaryKey);
        this.mode = mode;
        this.size = size;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.callback = callback;
        this.keys = (KeyPart[]) new PartTable(primaryKey, secondaryKey).parts;
    }
}
