// Stand-in for com.huawei.hms.mlsdk.livenessdetection.MLLivenessDetectView of the HMS ML Kit
// liveness SDK (com.huawei.hms:ml-computer-vision-livenessdetection, not served). Only the members
// the app calls. The camera and face detector are devices: this view opens no camera and detects
// nothing; a capture result reaches the app only through the callback it was given (field c).
package com.huawei.hms.mlsdk.livenessdetection;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import app.liveness.CaptureListener;

public class MLLivenessDetectView extends FrameLayout {

    /** The frame within which a face is expected. */
    public final Rect b;

    /** The app's capture callback. */
    public final CaptureListener c;

    /** Handler on the main looper that the SDK posts its work to. */
    public Handler f;

    public MLLivenessDetectView(Context context, Rect rect, CaptureListener listener) {
        super(context);
        this.b = rect;
        this.c = listener;
        this.f = new Handler(Looper.getMainLooper());
    }

    /** Re-lays out the preview after a configuration change. */
    public void a() {
        requestLayout();
    }

    /** onCreate: the SDK would open the camera here. */
    public void d() {
    }

    /** onDestroy: drops pending work. */
    public void e() {
        if (f != null) {
            f.removeCallbacksAndMessages(null);
        }
    }

    /** onPause. */
    public void f() {
    }

    /** onResume. */
    public void g() {
    }
}
