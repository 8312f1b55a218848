package cache.key;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import k0.l_2;
import p.b_2;

/**
 * Key pairing a wrapped key with an int; two instances are equal only when both the int and the
 * wrapped key match.
 */
public final class IntKeySignature implements b_2 {
    public final int value;
    public final b_2 key;

    public IntKeySignature(int i, b_2 key) {
        this.value = i;
        this.key = key;
    }

    @Override // p.b_2
    public final void a(@NonNull MessageDigest messageDigest) {
        this.key.a(messageDigest);
        // The wrapped key goes in first, then the int as four big-endian bytes; swapping the order
        // changes the digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.value).array());
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof IntKeySignature) {
            IntKeySignature intKeySignature = (IntKeySignature) obj;
            if (this.value == intKeySignature.value && this.key.equals(intKeySignature.key)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return l_2.f(this.value, this.key);
    }
}
