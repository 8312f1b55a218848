/*
 * Feeds a ViewPager2 from a plain list of fragment instances. createFragment hands back the list's
 * own object for each position, and the count stays zero while no list is set, so the list must be
 * assigned before the pager shows pages.
 */
package com.huawei.digitalpayment.partner.homev3.report;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class SimpleFragmentStateAdapter<T extends Fragment> extends FragmentStateAdapter {

    public List<T> fragments;

    public SimpleFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public SimpleFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    /**
     * Replaces the pages and redraws the pager.
     */
    public final void setFragments(List<T> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public final T createFragment(int position) {
        // The adapter creates nothing itself; the caller builds every fragment in advance.
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments == null ? 0 : fragments.size();

    }

}
