/*
 * Background thread that owns the looper the decode handler runs on. `run` creates the handler and
 * then releases the latch. `getHandler` waits up to one second for that latch, so it returns null
 * if the handler has not been created by then. `cameraHolder` must be assigned before `start`,
 * because `run` reads it.
 */
package app.liveness;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import nb.LivenessLog;

public final class LivenessDecodeThread extends Thread {

    public final Handler uiHandler;

    public LivenessDecodeHandler handler;

    /**
     * Counted down once, after the handler exists.
     */
    public final CountDownLatch readyLatch;

    public CameraHolder cameraHolder;

    public LivenessDecodeThread(Context context, LivenessUiHandler handler) {
        super("LivenessDecodeThread");
        this.uiHandler = handler;
        readyLatch = new CountDownLatch(1);
    }

    public LivenessDecodeHandler getHandler() {
        try {
            // The wait's outcome is ignored, so a timeout falls through to returning whatever
            // `handler` currently holds.
            readyLatch.await(1L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            LivenessLog.w("DecodeThread", "InterruptedException e = " + e.getMessage());
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new LivenessDecodeHandler(uiHandler, cameraHolder);
        readyLatch.countDown();
        Looper.loop();
    }
}
