package com.huawei.ethiopia.finance.loan.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceServiceViewModel;
import com.huawei.ethiopia.finance.resp.FinanceMenu;
import com.huawei.ethiopia.finance.resp.FinanceMenuListResp;

import java.util.List;

import app.loan.BankInfo2;
import app.loan.LoanUtils;
import app.mvvm.ui.Resource;
import app.mvvm.ui.ResourceDialogs;
import app.route.Router;
import finance.loan.HideBalanceClickListener;

/**
 * The service page of one bank (the page of FinanceServiceConfigActivity): the finance services
 * the bank offers (loan, saving, overdraft), each opening through the dispatcher screen, and the
 * loan limits cached under the bank's prefix, each of which can be hidden.
 */
public class FinanceServiceFragment extends Fragment {
    public static final int defaultValue = 0;

    public String bankCode;

    public String bankName;

    public String selectOverDraft;

    public String fundsLenderId;

    /** Prefix of this bank's cached values (limits, hidden flags); the bank code. */
    public String cacheKeyPrefix;

    public List<FinanceMenu> menuList;

    public FinanceServiceViewModel viewModel;

    public TextView maxLimitLabel;
    public TextView maxLimitValue;
    public TextView availableLimitLabel;
    public TextView availableLimitValue;
    public LinearLayout serviceList;

    public static FinanceServiceFragment newInstance(String bankCode, String selectOverDraft) {
        FinanceServiceFragment fragment = new FinanceServiceFragment();
        Bundle args = new Bundle();
        args.putString("bankCode", bankCode);
        args.putString("selectOverDraft", selectOverDraft);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            bankCode = args.getString("bankCode");
            selectOverDraft = args.getString("selectOverDraft");
        }
        bankName = BankInfo2.INSTANCE.bankName;
        cacheKeyPrefix = bankCode;
        // Created here, so the host can ask for a reload before the view exists.
        viewModel = new ViewModelProvider(this).get(FinanceServiceViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.finance_fragment_finance_service, container, false);
        maxLimitLabel = root.findViewById(R.id.max_limit_label);
        maxLimitValue = root.findViewById(R.id.max_limit_value);
        availableLimitLabel = root.findViewById(R.id.available_limit_label);
        availableLimitValue = root.findViewById(R.id.available_limit_value);
        serviceList = root.findViewById(R.id.ll_services);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.menuLiveData.observe(getViewLifecycleOwner(), this::showMenus);
        viewModel.overdueState.observe(getViewLifecycleOwner(), visible -> {
            // When false nothing is rebound and the labels keep their earlier text.
            if (visible) {
                bindLimitItem("KEY_LOAN_MAX_LIMIT", getString(TextUtils.equals("CBE", bankName) ? R.string.maximum_deldiy_limit
                                : TextUtils.equals("Dashen", bankName) ? R.string.max_agazh_limit : R.string.maximum_credit_limit_siinqee),
                        maxLimitLabel, maxLimitValue);
                bindLimitItem("KEY_AVAILABLE_MELA_LIMIT", getString(TextUtils.equals("CBE", bankName) ? R.string.available_deldiy_limit
                                : TextUtils.equals("Dashen", bankName) ? R.string.avaliable_agazh_limit : R.string.available_credit_limit),
                        availableLimitLabel, availableLimitValue);
            }
        });
        viewModel.loadData(bankCode);
    }

    /** Lists the services of the bank; once the loan service is among them its limits are asked. */
    public final void showMenus(Resource<FinanceMenuListResp> resource) {
        ResourceDialogs.handleFragmentLoading(this, resource);
        if (resource.isError()) {
            ResourceDialogs.showErrorToast(resource);
            return;
        }
        if (!resource.isSuccess() || resource.data == null) {
            return;
        }
        menuList = resource.data.getMenuItems();
        fundsLenderId = resource.data.getFundsLenderId();
        serviceList.removeAllViews();
        if (menuList == null) {
            return;
        }
        for (int i = 0; i < menuList.size(); i++) {
            FinanceMenu menu = menuList.get(i);
            View item = getLayoutInflater().inflate(R.layout.finance_item_finance_service, serviceList, false);
            ((TextView) item.findViewById(R.id.tv_title)).setText(menu.getTitle());
            ((TextView) item.findViewById(R.id.tv_content)).setText(menu.getContent());
            final int index = i;
            item.setOnClickListener(v -> openService(index));
            serviceList.addView(item);
        }
        if (findMenu("finance_loan") != null) {
            viewModel.queryLoanLimit(fundsLenderId, cacheKeyPrefix);
        }
    }

    /** The service of the given id, or null when the bank does not offer it. */
    public final FinanceMenu findMenu(String id) {
        if (menuList == null) {
            return null;
        }
        for (FinanceMenu menu : menuList) {
            if (TextUtils.equals(menu.getId(), id)) {
                return menu;
            }
        }
        return null;
    }

    /**
     * Opens the service at index through the dispatcher, which sends the operator to the service's
     * home when it is active and to its agreement when not.
     */
    public final void openService(int index) {
        FinanceMenu menu = menuList.get(index);
        Bundle bundle = new Bundle();
        bundle.putString("id", menu.getId());
        bundle.putString("fundsLenderId", fundsLenderId);
        bundle.putString("bankCode", bankCode);
        Router.route(null, "/finance/financeDispacher", bundle, null);
    }

    /** Shows a cached limit under its label; its label hides or shows the amount. */
    public final void bindLimitItem(String key, String label, TextView labelView, TextView valueView) {
        updateBalanceView(key, label, labelView, valueView);
        labelView.setOnClickListener(new HideBalanceClickListener(this, key, label, labelView, valueView));
    }

    public final boolean isBalanceHidden(String tag) {
        return SPUtils.getInstance("finance_sp_name_no_cache").getBoolean(cacheKeyPrefix + "_hideBalance_" + tag, false);
    }

    /**
     * Writes the label and the cached amount of tag (the limit's key), or a mask when it is hidden.
     */
    public final void updateBalanceView(String tag, String label, TextView labelView, TextView valueView) {
        labelView.setText(label);
        String amount = SPUtils.getInstance().getString(cacheKeyPrefix + "_" + LoanUtils.getServiceEmail() + "_" + tag, "");
        if (TextUtils.isEmpty(amount)) {
            valueView.setText("--");
        } else if (isBalanceHidden(tag)) {
            valueView.setText("******");
        } else {
            valueView.setText(amount + " " + LoanUtils.getCurrency());
        }
    }
}
