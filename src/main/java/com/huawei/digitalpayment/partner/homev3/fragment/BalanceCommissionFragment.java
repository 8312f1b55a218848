/*
 * Shows three account cards (balance, commission and annuity commission), each filled from a
 * BalanceInfo by its own update method, plus an eye icon that reflects whether the balance is
 * hidden. onCreateView binds the views by hand and must run before onViewCreated, which reads the
 * binding to attach click handlers. onViewCreated takes the BalanceAndCommissionModel scoped to
 * the host activity, so the data it observes is shared with other fragments of that activity. It
 * registers observers on the balance, commission and annuity live data, and on the result of a
 * BalanceListLoader built over the same model, all tied to the view lifecycle.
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
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import request.BalanceListLoader;
import dispatch.ClickDispatcher;
import app.home.HomeFunctionUtils;
import app.click2.ClickHandler;
import app.observer2.ActivityResultObserver;
import app.observer2.FinanceResultObserver;
import app.observer2.NetworkBoundResource;
import app.ui.observer.LiveDataObserver;
import app.ui.observer.SwitchObserver;

import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.databinding.FragmentBalanceCommissionV3Binding;
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo;
import com.huawei.digitalpayment.partner.homev3.viewmodel.BalanceAndCommissionModel;

public class BalanceCommissionFragment extends Fragment {

    public static final int INITIAL_VALUE = 0;

    public FragmentBalanceCommissionV3Binding binding;
    public BalanceAndCommissionModel viewModel;

    /**
     * Puts the whole balance string in the integer view and clears the decimal view. The label is
     * the account name plus the unit in brackets, so name Wallet and unit USD give Wallet (USD).
     * There is no null check, so a null argument throws at the first getter.
     */
    @SuppressLint("SetTextI18n")
    public final void updateBalance(BalanceInfo balanceInfo) {
        binding.tvBalanceInteger.setText(balanceInfo.getBalance());
        binding.tvBalanceDecimal.setText("");
        binding.tvLabelBalance.setText(balanceInfo.getAccountName() + " (" + balanceInfo.getUnit() + ")");

        // iv_eye
        if (BalanceInfo.isHideBalance(balanceInfo.getBalanceType())) {
            // The eye shows closed when the balance type counts as hidden; the else branch shows
            // it open.
            HomeFunctionUtils.loadIcon(binding.ivEye, "home_v3_icon_eyes_close");
        } else {
            HomeFunctionUtils.loadIcon(binding.ivEye, "home_v3_icon_eyes_open");
        }
    }

    /**
     * Fills the commission card the same way as updateBalance, with no eye icon and no null check.
     */
    @SuppressLint("SetTextI18n")
    public final void updateCommission(BalanceInfo balanceInfo) {
        binding.tvCommissionInteger.setText(balanceInfo.getBalance());
        binding.tvCommissionDecimal.setText("");
        binding.tvLabelCommission.setText(balanceInfo.getAccountName() + " (" + balanceInfo.getUnit() + ")");
    }

    /**
     * Fills the annuity commission card the same way; the whole value goes in the integer view and
     * the decimal view is emptied.
     */
    public final void updateAnnuityCommission(BalanceInfo annuity) {
        binding.tvAnnuityCommissionInteger.setText(annuity.getBalance());
        binding.tvAnnuityCommissionDecimal.setText("");
        binding.tvLabelAnnuityCommission.setText(annuity.getAccountName() + " (" + annuity.getUnit() + ")");
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_balance_commission_v3, container, false);

        // bind the required child views; the first missing one fails the inflation
        int id;
        // In this labeled block each lookup stores its id in id before the check, so a break
        // leaves id on the first missing view and the code after the block reports that view's
        // resource name. The line and line_middle views are only checked for presence and are not
        // kept in the binding.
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
            id = R.id.line;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.line_middle;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv_annuity_commission_decimal;
            TextView tvAnnuityCommissionDecimal = ViewBindings.findChildViewById(view, id);
            if (tvAnnuityCommissionDecimal == null) {
                break missingView;
            }
            id = R.id.tv_annuity_commission_integer;
            TextView tvAnnuityCommissionInteger = ViewBindings.findChildViewById(view, id);
            if (tvAnnuityCommissionInteger == null) {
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
            id = R.id.tv_commission_decimal;
            TextView tvCommissionDecimal = ViewBindings.findChildViewById(view, id);
            if (tvCommissionDecimal == null) {
                break missingView;
            }
            id = R.id.tv_commission_integer;
            TextView tvCommissionInteger = ViewBindings.findChildViewById(view, id);
            if (tvCommissionInteger == null) {
                break missingView;
            }
            id = R.id.tv_label_annuity_commission;
            TextView tvLabelAnnuityCommission = ViewBindings.findChildViewById(view, id);
            if (tvLabelAnnuityCommission == null) {
                break missingView;
            }
            id = R.id.tv_label_balance;
            TextView tvLabelBalance = ViewBindings.findChildViewById(view, id);
            if (tvLabelBalance == null) {
                break missingView;
            }
            id = R.id.tv_label_commission;
            TextView tvLabelCommission = ViewBindings.findChildViewById(view, id);
            if (tvLabelCommission == null) {
                break missingView;
            }
            // The layout root must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new FragmentBalanceCommissionV3Binding(root, commissionLayout, ivEye,
                tvAnnuityCommissionDecimal, tvAnnuityCommissionInteger, tvBalanceDecimal, tvBalanceInteger,
                tvCommissionDecimal, tvCommissionInteger, tvLabelAnnuityCommission, tvLabelBalance,
                tvLabelCommission);
            return root;
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ViewModelProvider on requireActivity returns one model per activity, so sibling
        // fragments share it. requireActivity throws IllegalStateException if the fragment is not
        // attached.
        viewModel = new ViewModelProvider(requireActivity()).get(BalanceAndCommissionModel.class);

        // Balance
        viewModel.getBalanceLiveData().observe(getViewLifecycleOwner(), new FinanceResultObserver(this, 1));

        // Commission
        viewModel.getCommissionLiveData().observe(getViewLifecycleOwner(), new ActivityResultObserver(this, 1));

        // Annuity Commission
        if (viewModel.annuityLiveData == null) {
            // The annuity live data is created on the shared model only when it is still null.
            // This keeps the observe call below off a null reference, and a later fragment reuses
            // the same instance.
            viewModel.annuityLiveData = new MutableLiveData<>();
        }
        viewModel.annuityLiveData.observe(getViewLifecycleOwner(), new SwitchObserver(this, 1));

        // balance info resource
        NetworkBoundResource result = new BalanceListLoader(viewModel);
        // A new loader is built every time the view is created, and its result live data is
        // observed under the view lifecycle.
        result.result.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 1));

        // click iv_eye
        binding.ivEye.setOnClickListener(new ClickHandler(this, 5));

        // click commission layout
        binding.commissionLayout.setOnClickListener(new ClickDispatcher(this, 5));
    }

}
