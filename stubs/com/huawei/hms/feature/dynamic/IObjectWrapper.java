// Stand-in for com.huawei.hms.feature.dynamic.IObjectWrapper of the HMS base SDK (not served).
// Only the members the app uses.
package com.huawei.hms.feature.dynamic;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {

    abstract class Stub extends android.os.Binder implements IObjectWrapper {

        public static class Proxy implements IObjectWrapper {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
