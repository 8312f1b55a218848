// TEMPORARY skeleton: the real class waits in pending/
package androidx.navigation;

import android.view.View;

public final class b_2 implements View.OnClickListener {
    public final Object b;
    public final int a;

    public b_2(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void onClick(View view) {
    }
}
