/*
 * Shows the staff list for a fuel admin, with the same layout, bar sizing, divider and adapter as
 * the general staff screen but its own observer, refresh, search and row-click classes.
 * onCreateView adjusts the status bar spacer and title height and stores the binding;
 * onViewCreated takes the activity-scoped MyStaffViewModel, sets the optional title, attaches the
 * list observer and refresh listener and calls autoRefresh. onResume observes queryStaffs, relying
 * on the view model assigned in onViewCreated, which always runs earlier.
 */
package com.huawei.digitalpayment.partner.homev3.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import app.listeners.RowOpenListener;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.adapter.StaffAdapter;
import com.huawei.digitalpayment.partner.homev3.databinding.FragmentMystaffV3Binding;
import com.huawei.digitalpayment.partner.homev3.viewmodel.MyStaffViewModel;

import app.observers.ServiceShortcutClickListener;
import app.observer2.FinanceResultObserver;
import app.dispatch.ActivityListener;
import app.ui.observer.LiveDataObserver;

import java.util.ArrayList;

public class MyStaffV3FuelAdminFragment extends Fragment {
    public FragmentMystaffV3Binding binding;
    public StaffAdapter adapter;
    public MyStaffViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a local first; the field is set only once both bar heights are in place.
        final FragmentMystaffV3Binding binding = FragmentMystaffV3Binding.inflate(inflater, container);
        ViewGroup.LayoutParams statusBarParams = binding.statusBarView.getLayoutParams();
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Heights are set on the LayoutParams object directly, which is enough before the first
        // layout pass.
        statusBarParams.height = statusBarHeight;
        ViewGroup.LayoutParams layoutParams = binding.titleText.getLayoutParams();
        layoutParams.height = BarUtils.getActionBarHeight();
        this.binding = binding;
        return binding.rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses viewModel from onViewCreated; calling this before that would fail on a null field.
        viewModel.queryStaffs().observe(getViewLifecycleOwner(), new FinanceResultObserver(this, 2));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(MyStaffViewModel.class);
        final LinearLayout emptyView = view.findViewById(R.id.empty_view);

        // The title comes only from the "title" argument; with no arguments the layout's own text
        // stays.
        if (getArguments() != null) {
            String fragmentTitle = getArguments().getString("title");
            binding.titleText.setText(fragmentTitle);
        }

        // Registering the observer and the refresh listener before autoRefresh lets the first
        // refresh reach both.
        viewModel.loadStaffList().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 2));
        binding.refreshLayout.setOnRefreshListener(new ActivityListener(this, 5));
        binding.refreshLayout.autoRefresh();

        binding.searchIcon.setOnClickListener(new ServiceShortcutClickListener(0));
        binding.staffList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // 1 dp divider in #D9DFE3, indented 68 dp on the left so it starts after the leading part
        // of each row.
        RecycleViewDivider itemDecoration = new RecycleViewDivider(Color.parseColor("#D9DFE3"), SizeUtils.dp2px(1));
        itemDecoration.marginLeft = SizeUtils.dp2px(68);
        itemDecoration.marginRight = 0;
        itemDecoration.marginTop = 0;
        itemDecoration.marginBottom = 0;
        binding.staffList.addItemDecoration(itemDecoration);
        // Starts empty; rows come only from the observers.
        adapter = new StaffAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new RowOpenListener(this));
        binding.staffList.setAdapter(adapter);
    }
}
