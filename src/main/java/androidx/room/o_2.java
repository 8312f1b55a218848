// TEMPORARY skeleton: the real class waits in pending/
package androidx.room;

import com.huawei.payment.mvvm.DataBindingAdapter;

public final class o_2 implements DataBindingAdapter.ItemClickListener<Object> {
    public final int a;

    public o_2(int i) {
        this.a = i;
    }

    @Override
    public final void onAdapterItemClick(DataBindingAdapter adapter, Object item) {
    }
}
