/*
 * Shows the operator's profile as a vertical list of rows taken from the shared CurrencyConfig
 * singleton's profileInfos and bound by ProfileInfoAdapter, with a divider drawable between rows.
 * initView reads the binding field, so it relies on createContentBinding having set it first.
 */
package com.huawei.payment.ui.setting.profile;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.tydic.ethiopartner.R;

import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.baselibs2.bean.user.ProfileInfo;
import com.huawei.baselibs2.widget.DividerItemDecoration;
import com.huawei.payment.databinding.ActivityProfileBinding;
import com.huawei.payment.event.EventRefreshAvatar;

import config.CurrencyConfig;

import java.util.List;

import app.util.DensityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import route.FragmentRoute;

@FragmentRoute
public class ProfileActivity extends BaseTitleActivity {
    public ActivityProfileBinding binding;
    public ProfileInfoAdapter adapter;
    @Override
    public final ViewBinding createContentBinding() {
        return binding = ActivityProfileBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleRes(R.string.app_my_profile);

        // Rows are built from profileInfos as it stands when the screen opens; nothing in this
        // class rebuilds the adapter or its list later.
        List<ProfileInfo> profileInfoList = CurrencyConfig.instance.profileInfos;
        adapter = new ProfileInfoAdapter(profileInfoList);
        binding.rvProfileInfo.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this);
        DensityUtils.dp2px(this, 20.0F);
        DensityUtils.dp2px(this, 20.0F);
        // The decoration is already attached when its drawable is replaced, so the divider style
        // comes from the drawable set on the next line.
        binding.rvProfileInfo.addItemDecoration(itemDecoration);
        //支持修改drawable
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_drawable));
        // The adapter is attached last, after the layout manager and decoration are in place.
        binding.rvProfileInfo.setAdapter(adapter);
    }

    @Override
    public final void initListener() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(EventRefreshAvatar event) {

    }
}
