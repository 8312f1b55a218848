/*
 * A Glide key wrapping any non-null object. Equality and hash delegate to that object, and the
 * disk-cache digest is fed the bytes of its toString.
 */
package cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(@NonNull Object obj) {
        // Null is rejected here, so the methods below can dereference object without checks.
        Preconditions.checkNotNull(obj);
        this.object = obj;
    }

    @Override // Key
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk key depends on toString, not equals: unequal objects that print the same string
        // give the same bytes.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.object.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
