/*
 * Lists request-money orders for one role in a pull-to-refresh list. onViewCreated creates a
 * presenter that holds this fragment, an adapter with an item click listener and a refresh
 * listener. Every onResume asks the presenter for the current page. showOrders takes a loaded
 * list, replaces the adapter's contents, toggles the empty row and ends the refresh. The binding
 * is cleared in onDestroyView, so lists arriving after the view is gone are ignored.
 */
package com.huawei.requestmoney.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.requestmoney.adapter.RequestMoneyAdapter;
import com.huawei.requestmoney.bean.RequestMoneyResp;
import com.huawei.requestmoney.databinding.RequestMoneyFragmentLayoutBinding;
import com.huawei.requestmoney.presenter.RequestMoneyPresenter;

import java.util.ArrayList;
import java.util.List;

import requestmoney.listener.RequestMoneyItemClickListener;
import requestmoney.listener.RequestMoneyRefreshListener;

/**
 * One page of RequestMoneyActivity: argument "role" says whose orders it lists ("sender": the
 * orders this user sent, which open the edit screen). Pull to refresh loads the page again.
 */
public class RequestMoneyFragment extends Fragment {
    public static int counter;

    public RequestMoneyFragmentLayoutBinding binding;
    public RequestMoneyPresenter presenter;
    public RequestMoneyAdapter adapter;
    public String role;
    /**
     * Starts at 1 and is sent as a string on each onResume load.
     */
    public int page = 1;
    public boolean isRefreshing;
    public boolean hasMoreData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = RequestMoneyFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments or the key, the page lists the sender role.
        role = getArguments() == null ? "sender" : getArguments().getString("role", "sender");
        presenter = new RequestMoneyPresenter(this);
        adapter = new RequestMoneyAdapter();
        adapter.setOnItemClickListener(new RequestMoneyItemClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new RequestMoneyRefreshListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so orders changed elsewhere show up when the user
        // comes back.
        presenter.loadRequestMoney(role, String.valueOf(page));
    }

    /** Shows the orders loaded (none when the load failed) and ends the refresh. */
    public void showOrders(@Nullable List<RequestMoneyResp> orders) {
        // Ignores lists that arrive after onDestroyView has cleared the binding.
        if (binding == null) {
            return;
        }
        isRefreshing = false;
        // Copied into a fresh list, so later changes to the caller's list do not reach the
        // adapter. Null becomes an empty list and shows the empty row.
        List<RequestMoneyResp> list = orders == null ? new ArrayList<>() : new ArrayList<>(orders);
        adapter.setList(list);
        binding.llNoRequestMoneyHistory.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.refreshLayout.finishRefresh();
    }
}
