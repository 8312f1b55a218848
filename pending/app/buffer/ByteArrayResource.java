package app.buffer;

import androidx.annotation.NonNull;

import util.Preconditions;

import resource.Resource;

/**
 * Wraps the caller's array without copying. get hands back that same array, and recycle has
 * nothing to release.
 */
public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    /**
     * bytes must not be null.
     */
    public ByteArrayResource(byte[] bytes) {
        Preconditions.checkNotNull(bytes);
        this.bytes = bytes;
    }

    @Override // resource.Resource
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override // resource.Resource
    @NonNull
    public byte[] get() {
        return this.bytes;
    }

    @Override // resource.Resource
    public int getLength() {
        return this.bytes.length;
    }

    @Override // resource.Resource
    public void recycle() {
    }
}
