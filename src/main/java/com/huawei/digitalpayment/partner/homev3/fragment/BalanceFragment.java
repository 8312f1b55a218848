/*
 * Shows a single balance card (integer part, decimal part, label and eye icon) from a BalanceInfo.
 * onCreateView binds the four views by hand before onViewCreated reads the binding to attach the
 * eye click handler. onViewCreated takes the activity-scoped BalanceAndCommissionModel and
 * observes two sources with the view lifecycle as owner: the model's balance live data and the
 * result of a BalanceListLoader built over that model.
 */
package com.huawei.digitalpayment.partner.homev3.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import request.BalanceListLoader;
import app.click.ViewClickHandler;
import app.home.HomeFunctionUtils;
import app.observer2.HomeResultObserver;
import app.observer2.NetworkBoundResource;
import app.observers.ResultObserver;

import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.databinding.FragmentBalanceV3Binding;
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo;
import com.huawei.digitalpayment.partner.homev3.viewmodel.BalanceAndCommissionModel;

public class BalanceFragment extends Fragment {

    public static final int INITIAL_VALUE = 0;

    public FragmentBalanceV3Binding binding;
    public BalanceAndCommissionModel viewModel;

    /**
     * Returns without touching the views when given null. Here the integer and decimal parts come
     * separately from the BalanceInfo, and the label uses the currency, so name Wallet and
     * currency USD give Wallet (USD).
     */
    @SuppressLint("SetTextI18n")
    public final void updateBalance(BalanceInfo balanceInfo) {
        if (balanceInfo == null) {
            return;
        }

        String integer = balanceInfo.getBalanceInteger();
        String decimal = balanceInfo.getBalanceDecimal();
        binding.tvBalanceInteger.setText(integer);
        binding.tvBalanceDecimal.setText(decimal);
        binding.tvLabelBalance.setText(balanceInfo.getAccountName() + " (" + balanceInfo.getCurrency() + ")");

        // iv_eye
        if (BalanceInfo.isHideBalance(balanceInfo.getBalanceType())) {
            // Closed eye when the balance type counts as hidden, open eye otherwise.
            HomeFunctionUtils.loadIcon(binding.ivEye, "home_v3_icon_eyes_close");
        } else {
            HomeFunctionUtils.loadIcon(binding.ivEye, "home_v3_icon_eyes_open");
        }

    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_balance_v3, container, false);

        // bind the required child views; the first missing one fails the inflation
        int id;
        // Each lookup records its id first, so a break out of the block leaves id naming the first
        // missing view for the exception below.
        missingView: {
            id = R.id.iv_eye;
            ImageView ivEye = ViewBindings.findChildViewById(view, id);
            if (ivEye == null) {
                break missingView;
            }
            id = R.id.tv_balance_decimal;
            TextView tvBalanceDecimal = ViewBindings.findChildViewById(view, id);
            if (tvBalanceDecimal == null) {
                break missingView;
            }
            id = R.id.tv_balance_integer;
            TextView tvBalanceInteger = ViewBindings.findChildViewById(view, id);
            if (tvBalanceInteger == null) {
                break missingView;
            }
            id = R.id.tv_label_balance;
            TextView tvLabelBalance = ViewBindings.findChildViewById(view, id);
            if (tvLabelBalance == null) {
                break missingView;
            }
            // The inflated root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new FragmentBalanceV3Binding(root, ivEye, tvBalanceDecimal, tvBalanceInteger, tvLabelBalance);
            return root;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The model is scoped to the host activity, so this fragment sees the same model and live
        // data as the other fragments of that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(BalanceAndCommissionModel.class);

        // Balance
        viewModel.getBalanceLiveData().observe(getViewLifecycleOwner(), new HomeResultObserver(this, 2));

        // balance info resource
        NetworkBoundResource result = new BalanceListLoader(viewModel);
        // The loader is created anew with each view, and its result is observed only while the
        // view exists.
        result.result.observe(getViewLifecycleOwner(), new ResultObserver(this, INITIAL_VALUE));

        // click iv_eye
        binding.ivEye.setOnClickListener(new ViewClickHandler(this, 10));
    }
}
