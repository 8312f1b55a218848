package app.observers;

import android.view.View;

import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;
import com.huawei.digitalpayment.partner.homev3.fragment.NavigationV3Fragment;

import app.home.HomeFunctionUtils;

/**
 * A bottom navigation button: marks the tapped tab selected and routes its function's execute, which
 * the dashboard's deep-link handler turns into a switch to that tab.
 */
public final class NavigationFunctionClickListener implements View.OnClickListener {
    public final NavigationV3Fragment fragment;
    public final int index;
    public final HomeFunction config;

    public NavigationFunctionClickListener(NavigationV3Fragment fragment, int index, HomeFunction config) {
        this.fragment = fragment;
        this.index = index;
        this.config = config;
    }

    @Override
    public final void onClick(View v) {
        fragment.setSelectedTab(index);
        HomeFunctionUtils.execute(config);
    }
}
