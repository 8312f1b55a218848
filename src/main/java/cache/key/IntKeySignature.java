/*
 * A Glide key that combines another key with an int, so one source can be cached separately for
 * each int value.
 */
package cache.key;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.Key;

public final class IntKeySignature implements Key {
    public final int value;
    public final Key key;

    public IntKeySignature(int value, Key key) {
        this.value = value;
        this.key = key;
    }

    @Override // Key
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Order matters: the wrapped key's bytes go first, then the int as 4 big-endian bytes,
        // ByteBuffer's default; for example, a value of 1 adds 00 00 00 01.
        this.key.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.value).array());
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof IntKeySignature) {
            IntKeySignature intKeySignature = (IntKeySignature) obj;
            // Both the value and the wrapped key must match, consistent with hashCode below.
            if (this.value == intKeySignature.value && this.key.equals(intKeySignature.key)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Util.hashCode(this.key, this.value);
    }
}
