/*
 * Defines a Binder interface whose stub answers only the interface-descriptor query and whose
 * proxy just holds a remote binder. Stub hands every other transaction code to Binder.onTransact,
 * and neither side defines further calls.
 */
package ipc.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IObjectWrapper extends IInterface {
    abstract class Stub extends Binder implements IObjectWrapper {
        @Override
        public final IBinder asBinder() {
            // The stub is itself the Binder, while Proxy returns the remote one it wraps.
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel source, Parcel dest, int flags) throws RemoteException {
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    dest.writeString("com.huawei.hms.feature.dynamic.IObjectWrapper");
                    return true;
                default:
                    return super.onTransact(code, source, dest, flags);
            }
        }

        public static final class Proxy implements IObjectWrapper {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
