/*
 * Builds a screen that sizes a status-bar spacer and a title bar to the system bar heights and
 * shows an optional title taken from the arguments. It attaches a new AppsRecyclerAdapter to the
 * recycler. The sorted groups held by the single HomeViewModel instance are observed for as long
 * as the view lives, through a LiveDataObserver given this fragment.
 */
package com.huawei.digitalpayment.partner.homev3.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.observers.LiveDataObserver;
import app.observers.ToolbarClickListener;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.adapter.AppsRecyclerAdapter;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6FragmentAppsBinding;
import com.huawei.digitalpayment.partner.homev3.viewmodel.HomeViewModel;

public class AppsFragment extends Fragment {

    public static final int INITIAL_VALUE = 0;

    public Homev6FragmentAppsBinding binding;
    public AppsRecyclerAdapter adpater;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.homev6_fragment_apps, container, false);

        // Layout params come from the inflated layout, so the spacer takes the status bar height
        // in pixels before the view is attached.
        binding.viewStatusBar.getLayoutParams().height = BarUtils.getStatusBarHeight();

        binding.homeTitleBar.getRoot().getLayoutParams().height = BarUtils.getActionBarHeight();

        // Without arguments the title text keeps whatever the layout declares.
        if (getArguments() != null) {
            binding.homeTitleBar.tvTitle.setText(getArguments().getString("title"));
        }

        binding.homeTitleBar.ivSearch.setOnClickListener(new ToolbarClickListener(INITIAL_VALUE));

        adpater = new AppsRecyclerAdapter();
        binding.lifeRecycler.setAdapter(adpater);

        HomeViewModel.getInstance().sortedGroupsLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, INITIAL_VALUE));

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
