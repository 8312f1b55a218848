/*
 * Pages over a fixed list of prebuilt views, using each view as its own page key: instantiateItem
 * attaches the view and returns it, destroyItem detaches it, and isViewFromObject is an identity
 * check.
 */
package com.huawei.allmodules.ui.splash.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    public final List<View> views;

    /**
     * The caller's list is kept as given, so getCount follows any later change to it.
     */
    public ViewPagerAdapter(ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public final int getCount() {
        return views.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
