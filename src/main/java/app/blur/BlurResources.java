/*
 * Holds the RenderScript context, blur script and two allocations used for one blur so they can be
 * freed together.
 */
package app.blur;

import android.renderscript.Allocation;
import android.renderscript.BaseObj;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * 封装 RenderScript 相关的高斯模糊资源管理
 */
public final class BlurResources {
    public RenderScript renderScript;
    public ScriptIntrinsicBlur blurScript;
    public Allocation inputAllocation;
    public Allocation outputAllocation;


    /**
     * Destroys each non-null object and nulls its field, so a second call does nothing; the
     * allocations and script go first, and the RenderScript context is destroyed last.
     */
    public final void release() {
        if (inputAllocation != null) {
            inputAllocation.destroy();
            inputAllocation = null;
        }
        if (outputAllocation != null) {
            outputAllocation.destroy();
            outputAllocation = null;
        }
        BaseObj script = blurScript;
        if (script != null) {
            script.destroy();
            blurScript = null;
        }
        if (renderScript != null) {
            renderScript.destroy();
            renderScript = null;
        }
    }


}
