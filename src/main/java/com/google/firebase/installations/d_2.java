// TEMPORARY skeleton: the real class waits in pending/
package com.google.firebase.installations;

/**
 * TEMPORARY skeleton: kind 4 (the mini-app start's PreloadManager task, whose body no caller shows
 * and no file holds) is empty in the real class too; kind 3 (SetPinActivity's keyboard) waits with
 * the real class in pending/ until SetPinActivity is in the build.
 */
public final class d_2 implements Runnable {
    public final Object b;
    public final int a;

    public d_2(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 4:
                return;
            default:
                // The other kinds wait with the real class in pending/
                return;
        }
    }
}
