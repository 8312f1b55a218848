/*
 * Wraps an existing byte array as a Glide resource whose size is the array length and whose
 * recycling does nothing.
 */
package app.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        // A null array is rejected here, so get and getSize never have to deal with null.
        Preconditions.checkNotNull(bytes);
        this.bytes = bytes;
    }

    @Override // com.bumptech.glide.load.engine.Resource
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override // com.bumptech.glide.load.engine.Resource
    @NonNull
    public byte[] get() {
        return this.bytes;
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public int getSize() {
        return this.bytes.length;
    }

    /**
     * There is nothing to release; the same array stays with whoever still holds it.
     */
    @Override // com.bumptech.glide.load.engine.Resource
    public void recycle() {
    }
}
