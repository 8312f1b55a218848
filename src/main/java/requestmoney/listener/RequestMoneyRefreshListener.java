/*
 * On pull-to-refresh, marks the fragment as refreshing, clears its more-data flag and asks the
 * presenter to reload the list for the current role and page.
 */
package requestmoney.listener;

import androidx.annotation.NonNull;

import com.huawei.requestmoney.fragment.RequestMoneyFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RequestMoneyRefreshListener implements OnRefreshListener {

    public final RequestMoneyFragment fragment;

    public RequestMoneyRefreshListener(RequestMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshEvent) {
        fragment.isRefreshing = true;
        fragment.hasMoreData = false;

        // The page number is sent as a string and is not reset here.
        fragment.presenter.loadRequestMoney(fragment.role, String.valueOf(fragment.page));
    }
}
