/*
 * Hosts the shop management screen as two swipeable tabs, staff first and shops second, each a
 * child fragment created from its class. createBinding stores the tab bar, title text and pager in
 * binding. initViews reads that binding, pads the title below the status bar and links the pager
 * to the tab bar.
 */
package com.huawei.allmodules.ui.main.shop;

import com.blankj.utilcode.util.BarUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.huawei.payment.adapter.FmPagerAdapter;
import com.huawei.baselibs2.base.BaseFragment;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.FragmentMyShopBinding;

import contact.model.TypeBinding;

import java.util.Arrays;

public class MyShopFragment extends BaseFragment {

    public FragmentMyShopBinding binding;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_my_shop, null, false);
        // The cast happens before any lookup, so a root that is not a LinearLayout fails with a
        // ClassCastException instead of the message below.
        LinearLayout rootLayout = (LinearLayout) view;
        int id = R.id.tl_my_shop;
        TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
        if (tabLayout != null) {
            id = R.id.tv_my_shop;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.vp_my_shop;
                ViewPager viewPager = ViewBindings.findChildViewById(view, id);
                if (viewPager != null) {
                    binding = new FragmentMyShopBinding(rootLayout, tabLayout, textView, viewPager);
                    return binding;
                }
            }
        }
        // id holds the last resource tried, so the message names the view that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void initViews(View view) {
        // Only the top padding comes from BarUtils.getStatusBarHeight(). Left, right and bottom are reset to 0.
        binding.textView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // Pages are given as fragment classes with titles rather than instances. The child
        // fragment manager makes them children of this fragment.
        FmPagerAdapter adapter = new FmPagerAdapter(Arrays.asList(
                new TypeBinding(FragmentManageMyStaff.class, getActivity().getString(R.string.app_manage_my_staff)),
                new TypeBinding(FragmentManageMyShop.class, getActivity().getString(R.string.app_manage_my_shops))
        ),getChildFragmentManager());
        // With the limit equal to the adapter's page count, switching tabs does not destroy the
        // other tab's page.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.viewPager.setAdapter(adapter);
        // Called after setAdapter so the tab bar is filled from the adapter's pages, in the order
        // of the list above.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

}
