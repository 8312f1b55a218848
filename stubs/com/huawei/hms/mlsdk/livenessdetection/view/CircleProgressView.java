// Stand-in for com.huawei.hms.mlsdk.livenessdetection.view.CircleProgressView of the HMS ML Kit
// liveness SDK (not served). Only the members the app calls: a plain view that keeps its values.
package com.huawei.hms.mlsdk.livenessdetection.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    /** Log tag. */
    public String a = "CircleProgressView";

    /** Progress timer. */
    public CountDownTimer L;

    /** Progress animation. */
    public ValueAnimator x0;

    public float totalProgress;

    public float semicircleRate;

    public boolean showHint;

    public String text;

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotalProgress(float totalProgress) {
        this.totalProgress = totalProgress;
        invalidate();
    }

    public void setSemicircleRate(float semicircleRate) {
        this.semicircleRate = semicircleRate;
        invalidate();
    }

    public void setIsShowHint(boolean showHint) {
        this.showHint = showHint;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }
}
