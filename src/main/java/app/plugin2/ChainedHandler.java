/*
 * Base for handlers linked through next; by default handle declines every url by returning false
 * and onError does nothing.
 */
package app.plugin2;

import androidx.fragment.app.FragmentActivity;

import com.huawei.common.exception.BaseException;

public abstract class ChainedHandler implements Comparable<ChainedHandler> {
    public ChainedHandler next;

    public boolean handle(FragmentActivity activity, String url) {
        return false;
    }


    public void onError(BaseException exception) {
    }

    @Override
    public final int compareTo(ChainedHandler o) {
        // Always returns 0, so sorting treats every handler as equal.
        return Integer.compare(0, 0);
    }
}
