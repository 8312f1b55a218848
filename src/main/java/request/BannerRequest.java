package request;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.partner.homev3.entity.FunctionGroup;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;
import com.huawei.digitalpayment.partner.homev3.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callback.RequestCallback;

/**
 * The home screen's banner query (v1/queryBanners through HomeViewModel's BannerRepository): the
 * banners it returns become the list of the home list's banner group (groupId "lifeBanner" or
 * menuType "banner"), and the groups are published again. Without a banner group, or on an error,
 * the groups stay as they are.
 */
public final class BannerRequest implements RequestCallback<ArrayList<HomeFunction>> {
    public final HomeViewModel viewModel;

    public BannerRequest(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ArrayList<HomeFunction> banners) {
        List<FunctionGroup> groups = viewModel.pendingGroupsLiveData.getValue();
        if (groups == null) {
            return;
        }
        boolean changed = false;
        for (FunctionGroup group : groups) {
            if ("lifeBanner".equals(group.getGroupId()) || "banner".equals(group.getMenuType())) {
                group.setList(banners == null ? new ArrayList<>() : new ArrayList<>(banners));
                changed = true;
            }
        }
        if (changed) {
            viewModel.pendingGroupsLiveData.setValue(groups);
        }
    }

    @Override
    public void onError(BaseException error) {
    }

    @Override
    public void onComplete() {
    }
}
