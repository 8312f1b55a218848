// TEMPORARY skeleton: the real class waits in pending/
package app.click2;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.func.ThrowingFunction;
import app.util4.BoolCallback;
import app.staff.StaffListPresenter;
import app.home.HomeFunctionUtils;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;
import java.util.List;
import com.huawei.allmodules.ui.main.shop.FragmentManageMyStaff;

/**
 * Skeleton of the real class that waits in pending/: it holds the real load-more of
 * FragmentManageMyStaff (the next page of staff from pageOffset) and the apps grid's item click
 * (runs the tapped home function); the other callbacks do nothing until the real class comes in.
 */
public final class MultiCallback implements
        BoolCallback, OnLoadMoreListener, OnItemClickListener,
        ThrowingFunction {
    public final Object target;

    public MultiCallback(Object target) {
        this.target = target;
    }
    public final void onItemSelected(int position) {
    }
    public final Object apply(Object obj) {
        return null;
    }
    public final void onResult(boolean success) {
    }
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // target must be the same list the adapter displays, so that position maps to the tapped
        // item.
        HomeFunction item = ((List<HomeFunction>) target).get(position);
        HomeFunctionUtils.execute(item);
    }
    public final void onLoadMore() {
        FragmentManageMyStaff fragment = (FragmentManageMyStaff) target;
        int i = FragmentManageMyStaff.START_PAGE;
        ((StaffListPresenter) fragment.presenter).loadStaffList(fragment.pageOffset, true);
    }
}
