/*
 * A GridLayoutManager fixed at four columns, using the given activity as its context.
 */
package app.observers;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

public final class FourColumnLayoutManager extends GridLayoutManager {
      public FourColumnLayoutManager(FragmentActivity activity) {
        super(activity, 4);
    }
}
