/*
 * Settings for one compression job: output width and height bounds, Bitmap encoding format and
 * quality, and source and target given as file paths or as Uris.
 */
package app.crop;

import android.graphics.Bitmap;
import android.net.Uri;

/** 压缩配置 */
public final class CompressOptions {
    /** 输入参数 */
    public final int maxWidth, maxHeight;

    /** 压缩输出参数 */
    public final Bitmap.CompressFormat format;

    public final int quality;

    /** 路径参数 */
    public final String inputPath, outputPath;

    /**
     * Unlike the other fields, the Uris are mutable and not set by the constructor, so they are
     * null until assigned.
     */
    public Uri inputUri, outputUri;

    public CompressOptions(
            final int maxWidth,
            final int maxHeight,
            final Bitmap.CompressFormat format,
            final int quality,
            final String inputPath,
            final String outputPath) {

        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.format = format;
        this.quality = quality;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
    }
}
