/*
 * Base for tagged requests: passes the privacy flag to KeyParams and keeps a string tag.
 */
package app.request;

import keyparams.KeyParams;

public class TaggedRequest extends KeyParams {

    public final String tag;

    public TaggedRequest(final boolean isPrivate, final String tag) {
        super(isPrivate);
        this.tag = tag;
    }

}
