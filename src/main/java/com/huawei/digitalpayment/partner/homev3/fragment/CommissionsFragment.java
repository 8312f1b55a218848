/*
 * Shows two commission cards, each with integer and decimal parts and a label, plus an eye icon
 * and a clickable commission area. onCreateView binds the views by hand and must complete before
 * onViewCreated, which uses the binding to attach click handlers. onViewCreated gets the
 * activity-scoped BalanceAndCommissionModel, shared with other fragments of the same activity. It
 * observes the model's balance and commission live data, which its comments mark as the first and
 * second cards, and the result of a BalanceListLoader built over that model. Every observer is
 * tied to the view lifecycle.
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
import app.click.ClickDispatcher3;
import app.click2.ViewClickListener;
import app.observer2.NetworkBoundResource;
import app.observers.ActionObserver;
import app.observers.ResultObserver2;
import app.observers.ViewObserver;

import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.databinding.FragmentCommissionsV3Binding;
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo;
import com.huawei.digitalpayment.partner.homev3.viewmodel.BalanceAndCommissionModel;

public class CommissionsFragment extends Fragment {

    public static final int INITIAL_VALUE = 0;

    public FragmentCommissionsV3Binding binding;
    public BalanceAndCommissionModel viewModel;

    /**
     * Fills the second card; a null argument leaves it as it is. The label joins the account name
     * and the currency, so name Annuity and currency USD give Annuity (USD).
     */
    @SuppressLint("SetTextI18n")
    public final void updateSecondCommission(BalanceInfo annuity) {
        if (annuity == null) {
            return;
        }

        String integer = annuity.getBalanceInteger();
        String decimal = annuity.getBalanceDecimal();

        binding.tvCommissionInteger2.setText(integer);
        binding.tvCommissionDecimal2.setText(decimal);
        binding.tvLabelCommission2.setText(annuity.getAccountName() + " (" + annuity.getCurrency() + ")");
    }

    /**
     * Fills the first card the same way as the second, with the same early return on null.
     */
    @SuppressLint("SetTextI18n")
    public final void updateFirstCommission(BalanceInfo balanceInfo) {
        if (balanceInfo == null) {
            return;
        }

        String integer = balanceInfo.getBalanceInteger();
        String decimal = balanceInfo.getBalanceDecimal();

        binding.tvCommissionInteger1.setText(integer);
        binding.tvCommissionDecimal1.setText(decimal);
        binding.tvLabelCommission1.setText(balanceInfo.getAccountName() + " (" + balanceInfo.getCurrency() + ")");
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_commissions_v3, container, false);

        // bind the required child views; the first missing one fails the inflation
        int id;
        // Each lookup assigns id before it checks the view. When a break leaves the block, id
        // holds the first missing view, and its resource name goes into the exception message.
        // line_middle is checked for presence only and is not passed to the binding.
        missingView: {
            id = R.id.commission_layout;
            ConstraintLayout commissionLayout = ViewBindings.findChildViewById(view, id);
            if (commissionLayout == null) {
                break missingView;
            }
            id = R.id.iv_eye;
            ImageView ivEye = ViewBindings.findChildViewById(view, id);
            if (ivEye == null) {
                break missingView;
            }
            id = R.id.line_middle;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_commission_decimal1;
            TextView tvCommissionDecimal1 = ViewBindings.findChildViewById(view, id);
            if (tvCommissionDecimal1 == null) {
                break missingView;
            }
            id = R.id.tv_commission_decimal2;
            TextView tvCommissionDecimal2 = ViewBindings.findChildViewById(view, id);
            if (tvCommissionDecimal2 == null) {
                break missingView;
            }
            id = R.id.tv_commission_integer1;
            TextView tvCommissionInteger1 = ViewBindings.findChildViewById(view, id);
            if (tvCommissionInteger1 == null) {
                break missingView;
            }
            id = R.id.tv_commission_integer2;
            TextView tvCommissionInteger2 = ViewBindings.findChildViewById(view, id);
            if (tvCommissionInteger2 == null) {
                break missingView;
            }
            id = R.id.tv_label_commission1;
            TextView tvLabelCommission1 = ViewBindings.findChildViewById(view, id);
            if (tvLabelCommission1 == null) {
                break missingView;
            }
            id = R.id.tv_label_commission2;
            TextView tvLabelCommission2 = ViewBindings.findChildViewById(view, id);
            if (tvLabelCommission2 == null) {
                break missingView;
            }
            // The layout root has to be a ConstraintLayout; any other root makes this cast throw
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new FragmentCommissionsV3Binding(root, commissionLayout, ivEye, tvCommissionDecimal1,
                tvCommissionDecimal2, tvCommissionInteger1, tvCommissionInteger2, tvLabelCommission1,
                tvLabelCommission2);
            return root;
        }
        // Only reached by a break from the block above.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireActivity throws IllegalStateException when the fragment is not attached. The
        // provider returns the same model instance for every fragment of the activity.
        viewModel = new ViewModelProvider(requireActivity()).get(BalanceAndCommissionModel.class);

        // first commission card
        viewModel.getBalanceLiveData().observe(getViewLifecycleOwner(), new ViewObserver(this, INITIAL_VALUE));

        // second commission card
        viewModel.getCommissionLiveData().observe(getViewLifecycleOwner(), new ActionObserver(this, INITIAL_VALUE));

        // balance info resource
        NetworkBoundResource result = new BalanceListLoader(viewModel);
        // Each new view builds a fresh loader over the shared model and observes its result until
        // the view is destroyed.
        result.result.observe(getViewLifecycleOwner(), new ResultObserver2(this, INITIAL_VALUE));

        // click iv_eye
        binding.ivEye.setOnClickListener(new ClickDispatcher3(this, 7));

        // click commission layout
        binding.commissionLayout.setOnClickListener(new ViewClickListener(this, 10));
    }
}
