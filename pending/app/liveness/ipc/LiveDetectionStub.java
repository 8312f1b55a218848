/*
 * Receives liveness-detection calls over Binder and passes each transaction code to the
 * LivenessDetector that this stub is cast to. Code 1 initialises it with a context taken from a
 * wrapped binder plus options, 2 runs detection on a frame, 3 runs face detection with two extra
 * floats, and 4 releases the engine. Arguments are read from the incoming Parcel in the order the
 * caller wrote them, and results go into the reply Parcel. Codes 1 to 4 cast this to
 * LivenessDetector, so a subclass that is not one fails with ClassCastException.
 */
package app.liveness.ipc;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionFaceInfoParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionFrameParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionOptionsParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionParcel;

import huawei.Mliveness.Livenessing;

import java.lang.reflect.Field;

import mlkitlog.LivenessLog;

import mlkitlogging.LivenessLogHolder;

import detector.LivenessDetector;

public abstract class LiveDetectionStub extends Binder implements IInterface {

    public LiveDetectionStub() {
        // Registering under the descriptor lets queryLocalInterface in the same process return
        // this object directly instead of a proxy.
        attachInterface(this, "com.huawei.hms.mlkit.livenessdetection.common.IRemoteLiveDetectDelegate");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        int result;
        if (code == 1) {
            // enforceInterface throws SecurityException if the caller's leading token is a
            // different descriptor.
            data.enforceInterface("com.huawei.hms.mlkit.livenessdetection.common.IRemoteLiveDetectDelegate");
            IBinder readStrongBinder = data.readStrongBinder();
            IInterface iInterface = null;
            // A null binder leaves the wrapper null. A same-process binder that already implements
            // IObjectWrapper is used as is; otherwise a proxy wraps the remote binder.
            if (readStrongBinder == null) {
                iInterface = null;
            } else {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.huawei.hms.feature.dynamic.IObjectWrapper");
                if (queryLocalInterface == null || !(queryLocalInterface instanceof IObjectWrapper)) {
                    iInterface = new IObjectWrapper.Stub.Proxy(readStrongBinder);
                } else {
                    iInterface = (IObjectWrapper) queryLocalInterface;
                }
            }
            // A leading int says whether an options parcel follows; 0 passes null options on.
            LivenessDetectionOptionsParcel livenessDetectionOptionsParcel = data.readInt() != 0 ? LivenessDetectionOptionsParcel.CREATOR.createFromParcel(data) : null;
            final LivenessDetector livenessDetector = (LivenessDetector) this;
            Object context = null;
            // For this type the context stays null, so initialize receives a null Context.
            if (iInterface instanceof db.b_2) {
                ((db.b_2) iInterface).getClass();
            } else {
                // Unwraps the object held in the binder's single non-synthetic field
                final IBinder asBinder = iInterface.asBinder();
                // Synthetic fields are skipped and the last non-synthetic one is kept, so the
                // count check below decides whether that pick is unambiguous.
                final Field[] declaredFields = asBinder.getClass().getDeclaredFields();
                int length = declaredFields.length;
                int nonSyntheticCount = 0;
                Field field = null;
                for (int index = 0; index < length; index++) {
                    if (!declaredFields[index].isSynthetic()) {
                        field = declaredFields[index];
                        ++nonSyntheticCount;
                    }
                }
                if (nonSyntheticCount != 1) {
                    // The message reports declaredFields.length, which counts synthetic fields
                    // too.
                    throw new IllegalArgumentException(androidx.constraintlayout.core.b_2.a(new StringBuilder("Got "), declaredFields.length, " fields, The number of field number should be 1."));
                }
                // An already accessible field is refused; only a private-style field has its
                // access forced open and is read.
                if (field.isAccessible()) {
                    throw new IllegalArgumentException("The field is accessible.");
                }
                field.setAccessible(true);
                try {
                    // The value read becomes the Context for initialize; a value of another type
                    // fails the cast at that call.
                    context = field.get(asBinder);
                } catch (Exception ex) {
                    throw new IllegalArgumentException("Get binder failed: null or not permitted.");
                }
            }
            result = livenessDetector.initialize((Context) context, livenessDetectionOptionsParcel);
            // The no-exception header must come before the result int, because the caller reads
            // the header first.
            reply.writeNoException();
            reply.writeInt(result);
        } else if (code == 2) {
            data.enforceInterface("com.huawei.hms.mlkit.livenessdetection.common.IRemoteLiveDetectDelegate");
            final LivenessDetectionFrameParcel livenessDetectionFrameParcel = (data.readInt() != 0) ? LivenessDetectionFrameParcel.CREATOR.createFromParcel(data) : null;
            final LivenessDetectionOptionsParcel livenessDetectionOptionsParcel2 = (data.readInt() != 0) ? LivenessDetectionOptionsParcel.CREATOR.createFromParcel(data) : null;
            final LivenessDetectionParcel detectionParcel = ((LivenessDetector) this).detect(livenessDetectionFrameParcel, livenessDetectionOptionsParcel2);
            reply.writeNoException();
            // The 1 marks a non-null result for the caller, and flag 1 tells writeToParcel the
            // object is a return value.
            reply.writeInt(1);
            detectionParcel.writeToParcel(reply, 1);
        } else if (code == 3) {
            data.enforceInterface("com.huawei.hms.mlkit.livenessdetection.common.IRemoteLiveDetectDelegate");
            final LivenessDetectionFrameParcel livenessDetectionFrameParcel2 = (data.readInt() != 0) ? LivenessDetectionFrameParcel.CREATOR.createFromParcel(data) : null;
            final LivenessDetectionOptionsParcel livenessDetectionOptionsParcel3 = (data.readInt() != 0) ? LivenessDetectionOptionsParcel.CREATOR.createFromParcel(data) : null;
            // The two floats follow both optional parcels, matching the caller's write order.
            final float firstFloat = data.readFloat();
            final float secondFloat = data.readFloat();
            final LivenessDetectionFaceInfoParcel faceInfoParcel = ((LivenessDetector) this).detectFace(livenessDetectionFrameParcel2, livenessDetectionOptionsParcel3, firstFloat, secondFloat);
            reply.writeNoException();
            reply.writeInt(1);
            faceInfoParcel.writeToParcel(reply, 1);
        } else if (code != 4) {
            // 1598968902 is Binder's interface-descriptor query, answered with the descriptor and
            // no enforceInterface check.
            if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("com.huawei.hms.mlkit.livenessdetection.common.IRemoteLiveDetectDelegate");
        } else {
            data.enforceInterface("com.huawei.hms.mlkit.livenessdetection.common.IRemoteLiveDetectDelegate");
            final LivenessDetector livenessDetector2 = (LivenessDetector) this;
            // Teardown unregisters this tag from the log holder, logs the destroy, releases
            // Livenessing, then clears the detector's engine; the reply carries only the
            // no-exception header.
            LivenessLogHolder.instance.unregister("MLKitLivenessDetection");
            LivenessLog.log("MLKitLivenessDetection", "destroy...");
            Livenessing.release();
            livenessDetector2.engine = null;
            reply.writeNoException();
        }
        return true;
    }
}
