package cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import p.b_2;

public final class EmptySignature implements b_2 {
    /**
     * Shared instance that writes no bytes to the digest.
     */
    public static final EmptySignature instance = new EmptySignature();

    @Override // p.b_2
    public void a(@NonNull MessageDigest messageDigest) {
    }

    @NonNull
    @Override
    public String toString() {
        return "EmptySignature";
    }
}
