// Stand-in for com.huawei.facerecognition.HwFaceManagerFactory of EMUI (part of the device, not
// served). Only the member the app calls.
package com.huawei.facerecognition;

import android.content.Context;

public final class HwFaceManagerFactory {
    private HwFaceManagerFactory() {
    }

    public static FaceManager getFaceManager(Context context) {
        return new FaceManager();
    }
}
