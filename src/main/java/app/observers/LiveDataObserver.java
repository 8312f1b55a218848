// TEMPORARY skeleton: the real class waits in pending/
package app.observers;

import static android.view.View.GONE;


import androidx.lifecycle.Observer;



import com.huawei.digitalpayment.partner.homev3.adapter.AppsRecyclerAdapter;
import com.huawei.digitalpayment.partner.homev3.fragment.AppsFragment;

import java.util.List;

/**
 * TEMPORARY skeleton: the cases of kind 0, which screens in the build use, hold the real
 * class's bodies; the other kinds wait with the real class in pending/.
 */
public final class LiveDataObserver implements Observer<Object> {

    /**
     * The type selects both the class target is cast to and how each value is handled. A target of
     * another class throws ClassCastException on the first change.
     */
    public final int type;

    public final Object target;

    public LiveDataObserver(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object o) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                    AppsFragment appsFragment = (AppsFragment) target;
                    List list3 = (List) o;
                    if (list3 != null) {
                        // The placeholder is hidden only when more than one group arrives and is
                        // never shown again here. For example, a list of 1 leaves it as it was.
                        if (list3.size() > 1) {
                            appsFragment.binding.comingSoon.setVisibility(GONE);
                        }
                    }
                    AppsRecyclerAdapter recyclerAdapter = appsFragment.adpater;
                    // The adapter receives the list even when it is null.
                    recyclerAdapter.groups = list3;
                    recyclerAdapter.notifyDataSetChanged();
                break;
            default:
                // The other kinds wait with the real class in pending/
                break;
        }
    }
}
