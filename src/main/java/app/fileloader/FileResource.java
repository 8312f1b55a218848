/*
 * Glide Resource that only carries a File reference and frees nothing when recycled.
 */
package app.fileloader;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public final class FileResource implements Resource {
    public final Object file;

    public FileResource(File file) {
        // A null file fails here, before the field is set.
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        // Each file counts as one unit, whatever its length on disk.
        return 1;
    }

    @Override
    public final Class<File> getResourceClass() {
        // Gives the runtime class of the held object, which is File or a subclass.
        return (Class<File>) file.getClass();
    }

    @Override
    public final void recycle() {
    }
}
