/*
 * Glide decoder that accepts any source object and turns it into a FileResource around that object
 * cast to File, reading nothing from disk.
 */
package app.fileloader;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public final class FileLoaderFactory implements ResourceDecoder {
    @Override
    public final boolean handles(@NonNull Object path, @NonNull Options options) throws IOException {
        // Accepts every path; a non-File object fails later at the cast in decode.
        return true;
    }

    @Override
    public final Resource decode(@NonNull Object file, int width, int height, @NonNull Options options) throws IOException {
        // Width, height and options are unused; the File itself is the decoded result, so no bytes
        // are loaded here.
        return new FileResource((File) file);
    }
}
