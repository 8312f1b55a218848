// Stand-in for com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionParcel of the HMS ML
// Kit liveness SDK (not served). Only the members the app uses.
package com.huawei.hms.mlkit.livenessdetection.common;

import android.graphics.Bitmap;
import android.os.Parcel;

public class LivenessDetectionParcel {
    public boolean isLive;
    public Bitmap bitmap;
    public float score;
    public float yaw;
    public float pitch;
    public float roll;
    public boolean isEnd;
    public boolean isFace;

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isLive ? 1 : 0);
        dest.writeParcelable(bitmap, flags);
        dest.writeFloat(score);
        dest.writeFloat(yaw);
        dest.writeFloat(pitch);
        dest.writeFloat(roll);
        dest.writeInt(isEnd ? 1 : 0);
        dest.writeInt(isFace ? 1 : 0);
    }
}
