/*
 * Feeds a view pager from a list of TypeBinding entries, each giving a fragment class to
 * instantiate and a page title.
 */
package com.huawei.payment.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import logging.AppLogger;

import com.huawei.baselibs2.base.BaseFragment;

import java.util.List;

import contact.model.TypeBinding;

public class FmPagerAdapter extends FragmentStatePagerAdapter {
    public final List<TypeBinding> items;

    public FmPagerAdapter(List<TypeBinding> items, FragmentManager fm) {
        super(fm);
        this.items = items;
    }

    @Override
    public final int getCount() {
        // A null or empty list yields zero pages.
        return (items == null || items.isEmpty()) ? 0 : items.size();
    }

    @Override
    public final Fragment getItem(int position) {
        BaseFragment baseFragment = null;
        try {
            // Creates a new fragment by reflection, which needs an accessible no-argument
            // constructor. If creation fails, the error is logged and null is returned.
            baseFragment = (BaseFragment) items.get(position).type.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            AppLogger.e("FmPagerAdapter", e.toString());
        }
        return baseFragment;
    }

    @Nullable
    @Override
    public final CharSequence getPageTitle(int position) {
        return items.get(position).name;
    }
}
