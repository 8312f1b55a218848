/*
 * A service panel fragment that inflates a data-binding layout and sizes its status-bar spacer and
 * title bar. It sets the title from its arguments and attaches a PayRecyclerAdapter. The panel's
 * content comes from observing the shared HomeViewModel groups for the lifetime of the view.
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

import app.observers.FuelMerchantSearchClickListener;
import app.observer.ScreenObserver;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.adapter.PayRecyclerAdapter;
import com.huawei.digitalpayment.partner.homev3.databinding.FragmentServiceFuncV3PanelBinding;
import com.huawei.digitalpayment.partner.homev3.viewmodel.HomeViewModel;

public class ServiceV3Fragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public FragmentServiceFuncV3PanelBinding binding;

    public PayRecyclerAdapter adapter;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_func_v3_panel, container, false);
        // The layout params are changed in place without calling setLayoutParams; the change takes
        // effect because the view has not been laid out yet.
        binding.statusBarView.getLayoutParams().height = BarUtils.getStatusBarHeight();
        binding.titleBarBinding.getRoot().getLayoutParams().height = BarUtils.getActionBarHeight();

        // The title is set only when arguments exist; a missing "title" key gives null text.
        if (getArguments() != null) {
            binding.titleBarBinding.tvTitle.setText(getArguments().getString("title"));
        }
        binding.titleBarBinding.ivSearch.setOnClickListener(new FuelMerchantSearchClickListener(1));

        // A new adapter is created each time the view is created. It is already set on funcList
        // before the observer below, which is handed this fragment, is registered.
        adapter = new PayRecyclerAdapter();
        binding.funcList.setAdapter(adapter);
        // getInstance returns one shared HomeViewModel. Observing with the view's lifecycle owner
        // stops updates when this view is destroyed.
        HomeViewModel.getInstance().groupsLiveData.observe(getViewLifecycleOwner(), new ScreenObserver(this, 1));

        return binding.getRoot();
    }
}
