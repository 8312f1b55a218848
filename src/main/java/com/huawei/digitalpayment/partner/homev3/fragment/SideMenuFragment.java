/*
 * A side drawer menu that binds its views by hand and sizes a spacer to the status bar height. It
 * observes the shared HomeViewModel's displayed groups for its function list and wires the logout
 * action. The activity-scoped MainFunctionModel is fetched in onViewCreated and kept in viewModel.
 * On every resume it refreshes the operator's nickname, code and avatar from AppConfig2.
 */
package com.huawei.digitalpayment.partner.homev3.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import statusbar.StatusBarUtils;
import app.observers.PhotoProfileClickListener;
import app.observers.ProfileClickListener;
import app.observers.ResultObserver4;
import app.transfer.SwitchClickListener;

import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.databinding.FragmentSideMenuBinding;
import com.huawei.digitalpayment.partner.homev3.viewmodel.HomeViewModel;
import com.huawei.digitalpayment.partner.homev3.viewmodel.MainFunctionModel;
import com.huawei.image.glide.Base64Mode;

import config.AppConfig2;
import image.ImageLoader;

/**
 * 侧边弹窗菜单
 *
 */
public class SideMenuFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public MainFunctionModel viewModel;

    public FragmentSideMenuBinding binding;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_side_menu, container, false);
        // The lookups run in order, with id naming the child being checked, so the exception
        // reports the first missing view. view_header must be present but is not kept in the
        // binding, and the root is cast to LinearLayout.
        int id = R.id.iv_profile;
        RoundImageView ivProfile = ViewBindings.findChildViewById(view, id);
        if (ivProfile != null) {
            id = R.id.ll_function_list;
            LinearLayoutCompat llFunctionList = ViewBindings.findChildViewById(view, id);
            if (llFunctionList != null) {
                id = R.id.tv_logout;
                TextView tvLogout = ViewBindings.findChildViewById(view, id);
                if (tvLogout != null) {
                    id = R.id.tv_nickname;
                    TextView tvNickname = ViewBindings.findChildViewById(view, id);
                    if (tvNickname != null) {
                        id = R.id.tv_phone_number;
                        TextView tvPhoneNumber = ViewBindings.findChildViewById(view, id);
                        if (tvPhoneNumber != null) {
                            id = R.id.view_header;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.view_profile;
                                View viewProfile = ViewBindings.findChildViewById(view, id);
                                if (viewProfile != null) {
                                    id = R.id.view_status_bar;
                                    View viewStatusBar = ViewBindings.findChildViewById(view, id);
                                    if (viewStatusBar != null) {
                                        LinearLayout root = (LinearLayout) view;
                                        binding = new FragmentSideMenuBinding(root, ivProfile, llFunctionList,
                                                tvLogout, tvNickname, tvPhoneNumber, viewProfile, viewStatusBar);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model comes from the activity's provider, so this is the same MainFunctionModel
        // instance that other fragments of the activity get from their activity.
        viewModel = new ViewModelProvider(requireActivity()).get(MainFunctionModel.class);
        // 修改状态栏高度
        ViewGroup.LayoutParams layoutParams = binding.viewStatusBar.getLayoutParams();
        // setLayoutParams is called after the height changes so that the view requests a new
        // layout with the status bar height.
        layoutParams.height = StatusBarUtils.getStatusBarHeight(requireActivity());
        binding.viewStatusBar.setLayoutParams(layoutParams);
        // Observed with the view lifecycle owner, so updates stop when this view is destroyed.
        HomeViewModel.getInstance().displayedGroupsLiveData.observe(getViewLifecycleOwner(), new ResultObserver4(this, 0));
        binding.tvLogout.setOnClickListener(new SwitchClickListener(this, 11));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 修改用户信息
        OperatorInfoBean userInfo = AppConfig2.instance.getOperatorInfo();
        // Reading the operator info on each resume, rather than once in onViewCreated, makes
        // changes to nickname, code or avatar appear whenever the menu returns to the foreground.
        // getOperatorInfo must not return null at this point.
        binding.tvNickname.setText(userInfo.getNickName());
        binding.tvPhoneNumber.setText(userInfo.getOperatorCode());
        // The listeners are reassigned on every resume, and each assignment replaces the previous
        // listener.
        binding.viewProfile.setOnClickListener(new ProfileClickListener(this));
        binding.ivProfile.setOnClickListener(new PhotoProfileClickListener(this));
        // The default head image is passed for both drawable arguments of the load.
        ImageLoader.load(Base64Mode.getPartnerMode(userInfo.getAvatarUrl()), binding.ivProfile, R.mipmap.home_v3_icon_user_head, R.mipmap.home_v3_icon_user_head);
    }
}
