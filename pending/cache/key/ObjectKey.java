package cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import k0.k_2;
import p.b_2;

public final class ObjectKey implements b_2 {
    public final Object object;

    public ObjectKey(@NonNull Object obj) {
        k_2.b(obj);
        this.object = obj;
    }

    @Override // p.b_2
    public void a(@NonNull MessageDigest messageDigest) {
        // The digest uses the object's toString text, but equals and hashCode use the object
        // itself. Unequal objects with the same text give the same digest.
        messageDigest.update(this.object.toString().getBytes(b_2.a));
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
