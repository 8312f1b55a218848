package refresh;

import androidx.annotation.NonNull;

import com.huawei.digitalpayment.partner.homev3.fragment.HomeV3Fragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The home screen pulled down: its balances load again; the load's observer ends the refresh
 * when the answer (or an error) comes.
 */
public final class HomeRefreshListener implements OnRefreshListener {
    public final HomeV3Fragment fragment;

    public HomeRefreshListener(HomeV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.observeBalances();
    }
}
