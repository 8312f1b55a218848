package app.fileloader;

import java.io.File;

import checks.Checks;

import r.y_2;

public final class FileResource implements y_2 {
    public final Object file;

    public FileResource(File file) {
        Checks.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int a() {
        // Size is a fixed 1, not the file's length.
        return 1;
    }

    @Override
    public final Class<File> b() {
        // Runtime class of the stored file, which may be a File subclass.
        return (Class<File>) file.getClass();
    }

    /**
     * Nothing is released here.
     */
    @Override
    public final void recycle() {
    }
}
