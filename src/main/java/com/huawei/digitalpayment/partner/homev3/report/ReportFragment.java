/*
 * Hosts the report screen as a pager. The first page is always the transaction records list. When
 * H5 reports are enabled in the config, one web report page follows for each home function whose
 * execute string starts with "merchant". The function list comes either from the constructor or
 * from the saved arguments, so a fragment rebuilt by the system produces the same pages.
 * onCreateView builds the binding that onViewCreated then fills, and tab changes are handed to a
 * ReportTabListener holding this fragment.
 */
package com.huawei.digitalpayment.partner.homev3.report;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.databinding.FragmentReportBinding;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment;

import config.AppConfig;

import app.report2.ReportTabListener;

import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends Fragment {

    public FragmentReportBinding binding;

    public SimpleFragmentStateAdapter<Fragment> pagerAdapter;

    public ArrayList<Fragment> fragments;

    public List<HomeFunction> homeFunctions;

    /**
     * With this constructor homeFunctions is read from the arguments the other constructor left, so
     * a fragment rebuilt by the system keeps its report pages.
     */
    public ReportFragment() {

    }

    /**
     * The list is copied into an ArrayList so it can be stored as a Serializable; a null list is
     * stored as null.
     */
    public ReportFragment(List<HomeFunction> homeFunctions) {
        this.homeFunctions = homeFunctions;
        Bundle arguments = new Bundle(1);
        arguments.putSerializable("homeFunctions", homeFunctions == null ? null : new ArrayList<>(homeFunctions));
        setArguments(arguments);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated against the container without attaching, as the fragment manager adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_report, container, false);
        // Each required child view is looked up in turn; a missing one ends in the exception below
        int id = R.id.constraintLayout;
        // The layout, title and status bar views are only checked for presence and are not kept in
        // the binding.
        if (ViewBindings.<ConstraintLayout>findChildViewById(view, id) != null) {
            id = R.id.rbCommission;
            RadioButton rbCommission = ViewBindings.findChildViewById(view, id);
            if (rbCommission != null) {
                id = R.id.rbRegister;
                RadioButton rbRegister = ViewBindings.findChildViewById(view, id);
                if (rbRegister != null) {
                    id = R.id.rbTransaction;
                    RadioButton rbTransaction = ViewBindings.findChildViewById(view, id);
                    if (rbTransaction != null) {
                        id = R.id.rgReport;
                        RadioGroup rgReport = ViewBindings.findChildViewById(view, id);
                        if (rgReport != null) {
                            id = R.id.tvTitle;
                            if (ViewBindings.<AppCompatTextView>findChildViewById(view, id) != null) {
                                id = R.id.viewPager;
                                ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
                                if (viewPager != null) {
                                    id = R.id.viewStatusBar;
                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        binding = new FragmentReportBinding(root, rbCommission, rbRegister,
                                                rbTransaction, rgReport, viewPager);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // At this point id holds the first lookup that failed, so the message names the missing
        // view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing this fragment makes the pages children of this fragment rather than of the
        // activity.
        pagerAdapter = new SimpleFragmentStateAdapter<>(this);
        binding.viewPager.setAdapter(pagerAdapter);
        fragments = new ArrayList<>();
        // 交易列表
        TransactionRecordsFragment transactionRecordsFragment = new TransactionRecordsFragment();
        fragments.add(0, transactionRecordsFragment);
        if (AppConfig.isH5ReportEnabled()) {
            // Taken only when the default constructor was used; the value is whatever the other
            // constructor stored under "homeFunctions".
            if (homeFunctions == null && getArguments() != null) {
                homeFunctions = (List<HomeFunction>) getArguments().getSerializable("homeFunctions");
            }
            if (homeFunctions != null) {
                for (int i = 0; i < homeFunctions.size(); i++) {
                    HomeFunction homeFunction = homeFunctions.get(i);
                    if (!TextUtils.isEmpty(homeFunction.getExecute())
                            && homeFunction.getExecute().startsWith("merchant")) {
                        // Using the current size appends pages in list order; two matching
                        // functions land at indexes 1 and 2.
                        int fragmentIndex = fragments.size();
                        Bundle arguments = new Bundle(1);
                        arguments.putString("url", homeFunction.getExecute());
                        Fragment h5ReportFragment = new H5ReportFragment();
                        h5ReportFragment.setArguments(arguments);
                        fragments.add(fragmentIndex, h5ReportFragment);
                    }
                }

                // These tabs become visible whenever a list exists, even if no function matched.
                binding.firstTab.setVisibility(View.VISIBLE);
                binding.secondTab.setVisibility(View.VISIBLE);
            }

        }

        // With only the transaction page there is nothing to switch between, so the tab group is
        // hidden.
        if (fragments.size() == 1) {
            binding.tabGroup.setVisibility(View.GONE);
        }

        // The list is assigned and then the adapter is notified, so the pager asks again for its
        // count and its pages.
        pagerAdapter.fragments = fragments;
        pagerAdapter.notifyDataSetChanged();
        // The pager and the checked tab both start on the transaction page so that they agree.
        binding.viewPager.setCurrentItem(0);
        binding.tabGroup.check(R.id.rbTransaction);
        binding.thirdTab.setTextColor(Color.WHITE);
        // The listener is attached after the initial check, so that check does not reach it.
        binding.tabGroup.setOnCheckedChangeListener(new ReportTabListener(this));

    }
}
