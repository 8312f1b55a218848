/*
 * Holds one Handler bound to the main Looper; postOnMain queues a DebugStateUpdater built from the
 * activity and text to run on the UI thread.
 */
package app.debug;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    /**
     * 创建一个Handler，这个Handler将执行任务在主线程（UI线程）中执行
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void postOnMain(Activity activity, String text) {

        handler.post(new DebugStateUpdater(activity, text));
    }
}
