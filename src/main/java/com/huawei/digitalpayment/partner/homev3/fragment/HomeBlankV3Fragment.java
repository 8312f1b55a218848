package com.huawei.digitalpayment.partner.homev3.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.databinding.FragmentHomeBlankV3Binding;

import app.route.Router;

/**
 * The page of a home tab whose function the app has no screen for: the tab's title (argument
 * "param1") under the status bar, and the search button.
 */
public class HomeBlankV3Fragment extends Fragment {
    public static final int DEFAULT_INT = 1;

    public FragmentHomeBlankV3Binding binding;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_blank_v3, container, false);
        binding.statusBarView.getLayoutParams().height = BarUtils.getStatusBarHeight();
        if (getArguments() != null) {
            binding.titleText.setText(getArguments().getString("param1"));
        }
        binding.searchIcon.setOnClickListener(v -> Router.route(null, "/mainModule/search", null, null));
        return binding.getRoot();
    }
}
