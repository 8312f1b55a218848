/*
 * Immutable photo settings built from a mutable Builder whose defaults are enabled, 500 wide and
 * 500 high.
 */
package app.photo;

public final class PhotoOptions {
    public final boolean enabled;
    public final int height;
    public final int width;

    public static final class Builder {
        public boolean enabled = true;
        public int width = 500;
        public int height = 500;
    }

    public PhotoOptions(Builder builder) {
        this.enabled = builder.enabled;
        int width = builder.width;
        int height = builder.height;
        // Fall back to the default size when either side is not positive
        if (width <= 0 || height <= 0) {
            width = 500;
            height = 500;
        }
        this.width = width;
        this.height = height;
    }
}
