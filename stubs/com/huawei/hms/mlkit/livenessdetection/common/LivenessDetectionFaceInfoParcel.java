// Stand-in for com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionFaceInfoParcel of the
// HMS ML Kit liveness SDK (not served). Only the members the app uses.
package com.huawei.hms.mlkit.livenessdetection.common;

import android.os.Parcel;

public class LivenessDetectionFaceInfoParcel {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public float yaw;
    public float pitch;
    public float roll;
    public float width;
    public float height;
    public float rotation;
    public boolean isMask;
    public boolean isSunglass;
    public boolean isCenter;
    public float faceRotation;

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(right);
        dest.writeInt(bottom);
        dest.writeFloat(yaw);
        dest.writeFloat(pitch);
        dest.writeFloat(roll);
        dest.writeFloat(width);
        dest.writeFloat(height);
        dest.writeFloat(rotation);
        dest.writeInt(isMask ? 1 : 0);
        dest.writeInt(isSunglass ? 1 : 0);
        dest.writeInt(isCenter ? 1 : 0);
        dest.writeFloat(faceRotation);
    }
}
