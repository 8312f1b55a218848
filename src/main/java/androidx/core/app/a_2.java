// TEMPORARY skeleton: the real class waits in pending/
package androidx.core.app;

public final class a_2 implements Runnable {
    public final Object b;
    public final int a;

    public a_2(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void run() {
    }
}
