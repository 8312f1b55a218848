/*
 * Defines a Binder channel into the engine's service and how its calls are packed into Parcels. A
 * client calls Stub.asInterface on the service's binder: in the same process it gets the Stub
 * itself and calls it directly, otherwise it gets a Proxy. Each Proxy method writes the interface
 * token and its arguments into a Parcel and sends it under a numbered transaction code.
 * Stub.onTransact checks the token, reads the arguments back in the same order and calls the
 * matching abstract method, which the service implements. Proxy and onTransact must use the same
 * code and field order for each method, or calls decode the wrong data.
 */
package com.huawei.astp.macle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.astp.garsarex.model.CallbackInfo;

/**
 * Binder interface (AIDL form) of the engine's WorkService: clients register a MessageReceiver, and
 * what one process sends (an activity destroyed, permissions, a callback result, finish an
 * activity) is passed on to every registered receiver.
 */
public interface IMessageSender extends IInterface {
    /**
     * The receiver crosses as its binder, and onTransact rebuilds it with
     * MessageReceiver.Stub.asInterface, so a null receiver arrives as null. The service can then
     * call the host back through that object.
     */
    void registerReceiver(MessageReceiver messageReceiver) throws RemoteException;

    void unregisterReceiver(MessageReceiver messageReceiver) throws RemoteException;

    void notifyActivityDestroy(String activityClassName) throws RemoteException;

    void updatePermissions(String activityClassName, String permissionInfo) throws RemoteException;

    /**
     * After the key, a flag int says whether a CallbackInfo follows, and keepAlive travels last as
     * 1 or 0.
     */
    void sendCallbackResult(String callbackKey, CallbackInfo info, boolean keepAlive) throws RemoteException;

    void finishActivity(String activityClassName) throws RemoteException;

    abstract class Stub extends Binder implements IMessageSender {
        /**
         * Interface token: Proxy.start writes it first in each request, onTransact enforces it,
         * and asInterface looks the local object up by it, so both sides must use the same string.
         */
        static final String DESCRIPTOR = "com.huawei.astp.macle.IMessageSender";
        /**
         * Codes start at FIRST_CALL_TRANSACTION and rise by one per method; a Proxy method and its
         * onTransact case must use the same constant.
         */
        static final int TRANSACTION_registerReceiver = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_unregisterReceiver = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_notifyActivityDestroy = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_updatePermissions = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_sendCallbackResult = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_finishActivity = IBinder.FIRST_CALL_TRANSACTION + 5;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in asInterface can
            // return it to callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null. A binder that lives in this process yields the Stub itself, so calls
         * skip parcelling; any other binder is wrapped in a new Proxy.
         */
        public static IMessageSender asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMessageSender) {
                return (IMessageSender) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the framework's query for the interface name; it is
            // answered with DESCRIPTOR and no method runs.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_registerReceiver:
                    // enforceInterface reads the token Proxy.start wrote and rejects the call if
                    // it is not DESCRIPTOR, before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    registerReceiver(MessageReceiver.Stub.asInterface(data.readStrongBinder()));
                    // Marks the reply as having no error; Proxy.call reads this mark with
                    // readException, which instead rethrows an exception written by the service
                    // side.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterReceiver:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterReceiver(MessageReceiver.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_notifyActivityDestroy:
                    data.enforceInterface(DESCRIPTOR);
                    notifyActivityDestroy(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_updatePermissions: {
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the order Proxy.updatePermissions wrote them: the
                    // class name first, then the permission info.
                    String name = data.readString();
                    String info = data.readString();
                    updatePermissions(name, info);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendCallbackResult: {
                    data.enforceInterface(DESCRIPTOR);
                    String key = data.readString();
                    // The flag int mirrors Proxy.sendCallbackResult: 0 means null and nothing more
                    // to read; any other value means a parcelled CallbackInfo follows and is
                    // rebuilt by its CREATOR.
                    CallbackInfo info = data.readInt() != 0 ? CallbackInfo.CREATOR.createFromParcel(data) : null;
                    boolean keepAlive = data.readInt() != 0;
                    sendCallbackResult(key, info, keepAlive);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_finishActivity:
                    data.enforceInterface(DESCRIPTOR);
                    finishActivity(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    // Codes that match no case go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side for a binder in another process: each method builds a request with start,
         * writes its arguments and hands it to call.
         */
        public static class Proxy implements IMessageSender {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Each request begins with the interface token that onTransact enforces.
             */
            private Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            /**
             * Flag 0 makes the transaction wait until the service method returns. readException
             * rethrows an error sent back by the remote side. Both Parcels are recycled in
             * finally, so data must not be used after call.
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

            @Override
            public void registerReceiver(MessageReceiver messageReceiver) throws RemoteException {
                Parcel data = start();
                // A null receiver is sent as a null binder.
                data.writeStrongBinder(messageReceiver != null ? messageReceiver.asBinder() : null);
                call(TRANSACTION_registerReceiver, data);
            }

            @Override
            public void unregisterReceiver(MessageReceiver messageReceiver) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(messageReceiver != null ? messageReceiver.asBinder() : null);
                call(TRANSACTION_unregisterReceiver, data);
            }

            @Override
            public void notifyActivityDestroy(String activityClassName) throws RemoteException {
                Parcel data = start();
                data.writeString(activityClassName);
                call(TRANSACTION_notifyActivityDestroy, data);
            }

            @Override
            public void updatePermissions(String activityClassName, String permissionInfo) throws RemoteException {
                Parcel data = start();
                data.writeString(activityClassName);
                data.writeString(permissionInfo);
                call(TRANSACTION_updatePermissions, data);
            }

            @Override
            public void sendCallbackResult(String callbackKey, CallbackInfo info, boolean keepAlive) throws RemoteException {
                Parcel data = start();
                data.writeString(callbackKey);
                // With info set the Parcel holds key, 1, the CallbackInfo fields, then keepAlive;
                // with info null it holds key, 0, keepAlive, and onTransact skips
                // createFromParcel.
                if (info != null) {
                    data.writeInt(1);
                    info.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                // Encodes keepAlive as 1 or 0; onTransact treats any nonzero value as true.
                data.writeInt(keepAlive ? 1 : 0);
                call(TRANSACTION_sendCallbackResult, data);
            }

            @Override
            public void finishActivity(String activityClassName) throws RemoteException {
                Parcel data = start();
                data.writeString(activityClassName);
                call(TRANSACTION_finishActivity, data);
            }
        }
    }
}
