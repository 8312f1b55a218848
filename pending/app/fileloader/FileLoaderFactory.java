package app.fileloader;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import p.e_2;
import p.f_2;

import r.y_2;

public final class FileLoaderFactory implements f_2 {
    @Override
    public final boolean b(@NonNull Object path, @NonNull e_2 options) throws IOException {
        // Accepts every path; a non-File object fails later at the cast in a.
        return true;
    }

    @Override
    public final y_2 a(@NonNull Object file, int width, int height, @NonNull e_2 options) throws IOException {
        // Throws ClassCastException when file is not a File.
        return new FileResource((File) file);
    }
}
