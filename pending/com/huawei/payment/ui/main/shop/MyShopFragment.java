/*
 * Shows a title and a tab bar over a ViewPager with two pages: the staff list first and the shop
 * list second. inflateBinding stores the binding, and setupViews then uses it to pad the title,
 * build the pager adapter and link the tabs to the pager. The page fragments are created through
 * the child fragment manager, so this fragment owns them.
 */
package com.huawei.payment.ui.main.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.tydic.ethiopartner.R;

import com.blankj.utilcode.util.e_2;
import com.google.android.material.tabs.TabLayout;
import com.huawei.baselibs2.base.BaseFragment;
import com.huawei.payment.adapter.FmPagerAdapter;
import com.huawei.payment.databinding.FragmentMyShopBinding;

import java.util.Arrays;

import t2.FragmentItem;

public class MyShopFragment extends BaseFragment {

    public FragmentMyShopBinding binding;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_my_shop, null, false);
        // id tracks the current lookup, so the exception names the first view that is missing.
        int id = R.id.tl_my_shop;
        TabLayout tlMyShop = ViewBindings.findChildViewById(rootView, id);
        if(tlMyShop != null){
            id = R.id.tv_my_shop;
            TextView tvMyShop = ViewBindings.findChildViewById(rootView, id);
            if(tvMyShop != null){
                id = R.id.vp_my_shop;
                ViewPager vpMyShop = ViewBindings.findChildViewById(rootView, id);
                if(vpMyShop != null) {
                    binding = new FragmentMyShopBinding(
                            (LinearLayout) rootView,
                            tlMyShop,
                            tvMyShop,
                            vpMyShop
                    );
                    return binding;
                }
            }
        }
        // Reached when the tab bar, title or pager lookup returns null.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public final void setupList() {

    }

    @Override
    public final void setupViews(View view) {
        // Only the top padding is set, from e_2.d(); the other three sides are set to 0.
        binding.tvTitle.setPadding(0, e_2.d(), 0, 0);

        // Page order follows list order: index 0 is staff and index 1 is shops, and the tabs
        // follow the same order.
        FmPagerAdapter adapter = new FmPagerAdapter(
                Arrays.asList(
                        new FragmentItem(
                                FragmentManageMyStaff.class,
                                getActivity().getString(R.string.app_manage_my_staff)
                        ),
                        // 賣家資料
                        new FragmentItem(
                                FragmentManageMyShop.class,
                                getActivity().getString(R.string.app_manage_my_shops)
                        )
                ),
                getChildFragmentManager()
        );
        // The limit equals the page count, 2, so both pages are kept alive while switching and
        // neither list reloads from being rebuilt.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.viewPager.setAdapter(adapter);
        // Tabs are created from the pager adapter and stay in step with page changes in either
        // direction.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public final void initData() {

    }
}
