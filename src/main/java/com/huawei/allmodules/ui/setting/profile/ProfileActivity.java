/*
 * Lists the user's profile entries in a vertical list on a titled screen. createBodyBinding
 * inflates the layout, confirms the required children exist and stores the binding. initView then
 * sets the title, attaches a ProfileInfoAdapter over the shared profile list held by AppConfig2,
 * and adds divider lines. Because initView reads binding, createBodyBinding must have run before
 * it.
 */
package com.huawei.allmodules.ui.setting.profile;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.allmodules.event.EventRefreshAvatar;
import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.baselibs2.bean.user.ProfileInfo;
import com.huawei.baselibs2.widget.DividerItemDecoration;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityProfileBinding;

import logging.Logger2;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import annotation.ActivityAnnotation;
import config.AppConfig2;
import org.greenrobot.eventbus.Subscribe;

@ActivityAnnotation
public class ProfileActivity extends BaseTitleActivity {

    public ActivityProfileBinding binding;
    public ProfileInfoAdapter infoAdapter;

    @Override
    public final void initData() {

    }

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_profile, null, false);
        // every required child must be present, otherwise fail with the missing id
        int id = R.id.line;
        // The view with id line is only checked for presence; it is not kept in the binding.
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.rv_profile_info;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                binding = new ActivityProfileBinding((ConstraintLayout) view, recyclerView);
                return binding;
            }
        }
        // id still holds whichever lookup failed, so the message names the first missing view, for
        // example rv_profile_info when line exists but the list does not.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(R.string.app_my_profile);
        // The adapter is handed this list directly, so rows reflect whatever AppConfig2 holds when
        // the screen is built.
        List<ProfileInfo> profileInfos = AppConfig2.instance.profileInfos;
        infoAdapter = new ProfileInfoAdapter(R.layout.item_profile_info, profileInfos);
        // Inside the binding the rv_profile_info list is exposed as recyclerView.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this);
        Logger2.dpToPx(this, 20.0F);
        Logger2.dpToPx(this, 20.0F);
        binding.recyclerView.addItemDecoration(divider);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_drawable));
        binding.recyclerView.setAdapter(infoAdapter);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventRefreshAvatar event) {

    }
}
