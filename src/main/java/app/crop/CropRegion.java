/*
 * Crop rectangle, displayed-image rectangle and X and Y scale factors; the rectangles are kept as
 * passed, not copied.
 */
package app.crop;

import android.graphics.RectF;

/** 裁剪区域数据类 */
public final class CropRegion {

    public final RectF cropRect;

    public final RectF displayRect;

    /** 缩放因子 */
    public final float scaleX, scaleY;

    public CropRegion(RectF cropRect, RectF displayRect, float scaleX, float scaleY) {

        this.cropRect = cropRect;
        this.displayRect = displayRect;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
