/*
 * Defines the Binder channel in the other direction, from the engine's service back to the host
 * process. The host implements Stub; IMessageSender's onTransact turns the binder the host
 * registered into a MessageReceiver with asInterface, which gives a Proxy when the host is another
 * process. Each Proxy call writes the interface token and its arguments in a fixed order under a
 * numbered code, and onTransact reads them back in that order before calling the method. Proxy
 * calls wait for the host to return.
 */
package com.huawei.astp.macle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.astp.garsarex.model.CallbackInfo;

/**
 * Binder interface (AIDL form) through which the engine's WorkService calls back the host process:
 * results of a mini app's request, a host activity destroyed or to be finished, permissions updated.
 */
public interface MessageReceiver extends IInterface {
    /**
     * After the key, a flag int says whether a CallbackInfo follows, and succ goes last as 1 or 0.
     */
    void callBackResult(String callbackKey, CallbackInfo callbackInfo, boolean succ) throws RemoteException;

    void onActivityDestroy(String activityClassName) throws RemoteException;

    void finishActivity(String activityClassName) throws RemoteException;

    /**
     * The app id is written before the result, and onTransact reads them in that order.
     */
    void updatePermissions(String appId, String result) throws RemoteException;

    abstract class Stub extends Binder implements MessageReceiver {
        /**
         * Differs from IMessageSender's token, so queryLocalInterface and enforceInterface do not
         * take a binder of one interface for the other.
         */
        static final String DESCRIPTOR = "com.huawei.astp.macle.MessageReceiver";
        /**
         * Numbering starts again at FIRST_CALL_TRANSACTION; codes only have to be unique within
         * this interface, as the token tells the interfaces apart.
         */
        static final int TRANSACTION_callBackResult = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onActivityDestroy = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_finishActivity = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_updatePermissions = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null, a binder of this process yields the Stub itself, and any other binder
         * is wrapped in a Proxy.
         */
        public static MessageReceiver asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof MessageReceiver) {
                return (MessageReceiver) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The framework's query for the interface name is answered with DESCRIPTOR without
            // calling any method.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_callBackResult: {
                    data.enforceInterface(DESCRIPTOR);
                    String key = data.readString();
                    // The flag int mirrors Proxy.callBackResult: 0 means no CallbackInfo was sent;
                    // any other value means one follows and CREATOR rebuilds it.
                    CallbackInfo info = data.readInt() != 0 ? CallbackInfo.CREATOR.createFromParcel(data) : null;
                    boolean succ = data.readInt() != 0;
                    callBackResult(key, info, succ);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onActivityDestroy:
                    data.enforceInterface(DESCRIPTOR);
                    onActivityDestroy(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_finishActivity:
                    data.enforceInterface(DESCRIPTOR);
                    finishActivity(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_updatePermissions: {
                    data.enforceInterface(DESCRIPTOR);
                    String appId = data.readString();
                    String result = data.readString();
                    updatePermissions(appId, result);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Unknown codes go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Package-private, unlike IMessageSender's Proxy; code outside this package gets one
         * through asInterface.
         */
        static class Proxy implements MessageReceiver {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Waits for the host to return (flag 0), rethrows an error the host wrote into the
             * reply, and recycles both Parcels, so data is unusable afterwards.
             */
            private void call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Each request begins with the token that onTransact enforces.
             */
            private Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public void callBackResult(String callbackKey, CallbackInfo callbackInfo, boolean succ) throws RemoteException {
                Parcel data = start();
                data.writeString(callbackKey);
                // A null CallbackInfo is sent as a single 0; otherwise 1 followed by its fields.
                if (callbackInfo != null) {
                    data.writeInt(1);
                    callbackInfo.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                // Nonzero is read back as true.
                data.writeInt(succ ? 1 : 0);
                call(TRANSACTION_callBackResult, data);
            }

            @Override
            public void onActivityDestroy(String activityClassName) throws RemoteException {
                Parcel data = start();
                data.writeString(activityClassName);
                call(TRANSACTION_onActivityDestroy, data);
            }

            @Override
            public void finishActivity(String activityClassName) throws RemoteException {
                Parcel data = start();
                data.writeString(activityClassName);
                call(TRANSACTION_finishActivity, data);
            }

            @Override
            public void updatePermissions(String appId, String result) throws RemoteException {
                Parcel data = start();
                data.writeString(appId);
                data.writeString(result);
                call(TRANSACTION_updatePermissions, data);
            }
        }
    }
}
