// TEMPORARY skeleton: the real class waits in pending/
package androidx.core.app;

import com.huawei.baselibs2.dialog.PicSelectDialog;

/**
 * TEMPORARY skeleton: the cases of kind 4, which screens in the build use, hold the real
 * class's bodies; the other kinds wait with the real class in pending/.
 */
public final class a_2 implements Runnable {
    public final Object b;
    public final int a;

    public a_2(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 4:
                ((PicSelectDialog) this.b).dismiss();
                return;
            default:
                // The other kinds wait with the real class in pending/
                break;
        }
    }
}
