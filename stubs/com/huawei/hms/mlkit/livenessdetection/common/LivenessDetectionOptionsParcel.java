// Stand-in for com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionOptionsParcel of the
// HMS ML Kit liveness SDK (not served). Only the members the app uses.
package com.huawei.hms.mlkit.livenessdetection.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class LivenessDetectionOptionsParcel implements Parcelable {
    public Bundle bundle;
    public boolean switchMask;
    public boolean switchSunglass;

    public LivenessDetectionOptionsParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    protected LivenessDetectionOptionsParcel(Parcel in) {
        bundle = in.readBundle(getClass().getClassLoader());
        switchMask = in.readInt() != 0;
        switchSunglass = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
        dest.writeInt(switchMask ? 1 : 0);
        dest.writeInt(switchSunglass ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LivenessDetectionOptionsParcel> CREATOR = new Creator<LivenessDetectionOptionsParcel>() {
        @Override
        public LivenessDetectionOptionsParcel createFromParcel(Parcel in) {
            return new LivenessDetectionOptionsParcel(in);
        }

        @Override
        public LivenessDetectionOptionsParcel[] newArray(int size) {
            return new LivenessDetectionOptionsParcel[size];
        }
    };
}
