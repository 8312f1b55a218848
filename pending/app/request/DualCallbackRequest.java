/*
 * Private request with a null tag, carrying a width and height, two keys, two callbacks and a
 * template. Like ArrayRequest, at construction it derives a combined KeyBlock and a KeyPart array
 * from the two keys.
 */
package app.request;

import keymath.KeyBase;
import keymath.KeyBlock;
import keymath.KeyMapping;
import keymath.KeyPart;
import keyparams.ExtendedKeyParams;
import keytable.PartTable;
import util.KeyDerivation;

public final class DualCallbackRequest extends ExtendedKeyParams {


    public final int width;

    public final int height;

    public final KeyBase first;

    public final KeyPart second;

    public final KeyBlock template;

    public final KeyMapping firstCallback;

    public final KeyMapping secondCallback;

    /**
     * derived.
     */
    public final KeyBlock derivedKey;

    public final KeyPart[] keys;


    public DualCallbackRequest(
            final int width,
            final int height,
            final KeyBase first,
            final KeyPart second,
            final KeyMapping firstCallback,
            final KeyMapping secondCallback,
            final KeyBlock template) {

        super(true, null);

        this.width = width;
        this.height = height;
        this.first = first;
        this.second = second;

        // Unlike CopyRequest, this keeps the caller's template object itself instead of building a
        // new KeyBlock from it.
        this.template = template;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;

        // precompute
        this.derivedKey = KeyDerivation.derive(first, second);
        this.keys = (KeyPart[]) new PartTable(first, second).parts;
    }
}
