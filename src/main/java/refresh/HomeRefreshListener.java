package refresh;

import androidx.annotation.NonNull;

import com.huawei.digitalpayment.partner.homev3.fragment.HomeV3Fragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh on the home screen: loads the balances again; their observer ends the refresh.
 */
public final class HomeRefreshListener implements OnRefreshListener {
    public final HomeV3Fragment fragment;

    public HomeRefreshListener(HomeV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.observeBalances();
    }
}
