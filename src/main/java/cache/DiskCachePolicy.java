package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Disk cache choices of the image loads: photos that change (avatars, captured photos) and the
 * loading animation are not kept on disk; ALL keeps both the source and the decoded image.
 */
public final class DiskCachePolicy {

    public static final DiskCacheStrategy NONE = DiskCacheStrategy.NONE;

    public static final DiskCacheStrategy ALL = DiskCacheStrategy.ALL;

    public static final DiskCacheStrategy AVATAR = DiskCacheStrategy.NONE;

    public static final DiskCacheStrategy GIF_POLICY = DiskCacheStrategy.NONE;

    private DiskCachePolicy() {
    }
}
