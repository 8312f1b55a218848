/*
 * Shows a bank's credit pay contracts as a summary header above a grouped contract list, driven by
 * the bankCode and active flag passed as arguments. On view creation it builds the view model,
 * observes its contracts and deactivation LiveData, and then starts a contracts query. Each query
 * posts a loading state, stores a new repository on the view model and sends it with a callback
 * holding that view model. Deactivation starts from a PIN result in onActivityResult. The outcome
 * of the deactivation request drives the loading helper.
 */
package com.huawei.ethiopia.finance.od.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cysaren.CreditPayListCallback;
import cysaren.CreditPayCallback;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentCreditPayContractsBinding;
import com.huawei.ethiopia.finance.loan.repository.QueryCreditPayContractsRepository;
import com.huawei.ethiopia.finance.od.adapter.FinanceCreditPayGroupAdapter;
import com.huawei.ethiopia.finance.od.repository.DeactivateCreditRepository;
import com.huawei.ethiopia.finance.od.viewmodel.FinanceCreditPayViewModel;
import com.huawei.ethiopia.finance.resp.CreditPayContractsListResp;

import loading.LoadingDialogManager;

import java.nio.charset.StandardCharsets;

import app.mvvm.ui.Resource;

/**
 * 贷款产品列表
 */
public class CreditPayContractsFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    public FinanceFragmentCreditPayContractsBinding binding;

    public CreditPayContractsListResp contractsResp;

    public FinanceCreditPayGroupAdapter groupAdapter;

    public FinanceCreditPayViewModel viewModel;

    public LoadingDialogManager.LoadingDialogBuilder loadingHelper;
    public boolean active;
    public String bankCode;

    /**
     * The keys "bankCode" and "isActive" must match the ones onViewCreated reads back.
     */
    public static CreditPayContractsFragment newInstance(String bankCode, boolean active) {
        Bundle args = new Bundle();
        args.putString("bankCode", bankCode);
        args.putBoolean("isActive", active);
        CreditPayContractsFragment fragment = new CreditPayContractsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies each title and amount getter of the response into the summary header; a null response
     * leaves the header unchanged.
     */
    public final void bindSummary(CreditPayContractsListResp contractsResp) {
        if (contractsResp != null) {
            binding.summary.tvTotalLimitTitle.setText(contractsResp.getMainAmountTitle());
            binding.summary.tvMainAmount.setText(contractsResp.getMainAmount());
            binding.summary.tvAvailableLimit.setText(contractsResp.getAvailableLimit());
            binding.summary.tvAvailableLimitTitle.setText(contractsResp.getAvailableLimitTitle());
            binding.summary.tvTotalLimit.setText(contractsResp.getTotalLimit());
            binding.summary.tvTotalLimitTitle.setText(contractsResp.getTotalLimitTitle());
        }
    }

    /**
     * tvMainAmount is never toggled; only the available and total limit views change, VISIBLE when
     * active and GONE otherwise.
     */
    public final void setSummaryVisible(boolean active) {
        if (active) {
            binding.summary.tvAvailableLimit.setVisibility(View.VISIBLE);
            binding.summary.tvAvailableLimitTitle.setVisibility(View.VISIBLE);
            binding.summary.tvTotalLimit.setVisibility(View.VISIBLE);
            binding.summary.tvTotalLimitTitle.setVisibility(View.VISIBLE);
        } else {
            binding.summary.tvAvailableLimit.setVisibility(View.GONE);
            binding.summary.tvAvailableLimitTitle.setVisibility(View.GONE);
            binding.summary.tvTotalLimit.setVisibility(View.GONE);
            binding.summary.tvTotalLimitTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without an intent carries no PIN, so the method returns before any request is
        // sent.
        if (data == null) {
            return;
        }

        // Request code 100 is the pin entry that starts deactivation.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The PIN arrives as a byte array extra and is decoded as UTF-8 before it is passed to
            // the deactivation repository.
            byte[] pinBytes = data.getByteArrayExtra("pin");
            String pin = new String(pinBytes, StandardCharsets.UTF_8);
            FinanceCreditPayViewModel model = viewModel;
            // The loading state is posted first; then the repository is stored on the view model
            // and the request is sent with a CreditPayCallback that receives the view model.
            model.deactivateLiveData.setValue(Resource.loading(null));
            (model.deactivateRepository = new DeactivateCreditRepository(pin))
                    .sendRequest(new CreditPayCallback(model));
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.finance_fragment_credit_pay_contracts, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LoadingDialogManager.LoadingDialogBuilder helper =
                LoadingDialogManager.getInstance().wrap(binding.contentLayout);
        // 重试时重新查询合同列表
        helper.retryTask = () -> {
            // The lambda reads viewModel and active when it runs, so a retry uses the values
            // assigned later in this method.
            viewModel.contractsLiveData.setValue(Resource.loading(null));
            (viewModel.contractsRepository = new QueryCreditPayContractsRepository(active))
                    .sendRequest(new CreditPayListCallback(viewModel));
        };

        loadingHelper = helper;

        // Without arguments, active keeps its default false and bankCode stays null. With
        // arguments, a missing flag defaults to true and a missing code to an empty string.
        if (getArguments() != null) {
            active = getArguments().getBoolean("isActive", true);
            bankCode = getArguments().getString("bankCode", "");
        }

        setSummaryVisible(active);

        HFRecyclerView lv = binding.rvContracts;
        lv.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvContracts.addItemDecoration(new RecycleViewDivider(ContextCompat.getColor(requireContext(),
                R.color.colorDividerLight), SizeUtils.dp2px(1.0F)));

        requireActivity();
        groupAdapter = new FinanceCreditPayGroupAdapter();
        binding.rvContracts.setAdapter(groupAdapter);

        binding.btnDeactivate.setOnClickListener(v -> {

        });

        // A response carrying only the active flag is bound so that the header is set before the
        // query answers.
        CreditPayContractsListResp initialResp = new CreditPayContractsListResp();
        initialResp.setActive(active);
        bindSummary(initialResp);

        // The view model is scoped to this fragment, so it and its LiveData outlive configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(FinanceCreditPayViewModel.class);
        viewModel.contractsLiveData.observe(getViewLifecycleOwner(), (resource) -> {
            // States without data, such as the loading state posted with null, are skipped, so the
            // header and list keep their current content.
            if (resource.data == null) {
                return;
            }
            // contractsResp is replaced by any state that has data, but the header and list are
            // refreshed only on success.
            contractsResp = resource.data;
            if (resource.isSuccess()) {
                //额度汇总
                bindSummary(resource.data);

                //是否展示顶部汇总
                setSummaryVisible(active);

                //产品列表
                groupAdapter.setNewData(resource.data.getData());
            }
        });

        viewModel.deactivateLiveData.observe(getViewLifecycleOwner(), (resource) -> {
            if (resource.data == null) {
                return;
            }
            // Both outcomes end the loading display; a failure then shows its error message
            // through the helper.
            loadingHelper.dismiss();
            if (resource.isSuccess()) {
                loadingHelper.dismiss();
            } else {
                loadingHelper.show(resource.getErrorMessage());
            }
        });

        //查询合同列表
        FinanceCreditPayViewModel model = viewModel;
        boolean isActive = active;
        // Follows the same sequence as the retry task: post loading, store a new
        // QueryCreditPayContractsRepository built from the active flag, then send it.
        model.contractsLiveData.setValue(Resource.loading(null));
        (model.contractsRepository = new QueryCreditPayContractsRepository(isActive))
                .sendRequest(new CreditPayListCallback(model));
    }
}
