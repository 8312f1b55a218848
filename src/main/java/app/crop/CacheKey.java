/*
 * Immutable key of width, height and quality for hashed collections, where equality compares all
 * three ints and hashCode folds them together with multiplier 31.
 */
package app.crop;

/**实现简单的哈希缓存键结构 */
public final class CacheKey {
    public final int width;
    public final int height;

    public final int quality;

    public CacheKey(final int width, final int height, final int quality) {

        this.width = width;
        this.height = height;
        this.quality = quality;
    }

    @Override
    public boolean equals(final Object o) {

        if (this == o) {

            return true;
        }

        // CacheKey is final, so this getClass test matches only exact CacheKey instances.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        CacheKey other = (CacheKey) o;

        if (this.width != other.width) {
            return false;
        }

        if (this.height != other.height) {

            return false;
        }

        if (this.quality != other.quality) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        // For width 100, height 200 and quality 80: (100*31+200)*31+80 = 3300*31+80 = 102380.
        return (this.width * 31 + this.height) * 31 + this.quality;
    }
}
