/*
 * Reacts to banner data for HomeBannerV3Fragment. On each successful Resource it shows or hides
 * the banner container and creates or refreshes the fragment's BannerAdapter. When the list is not
 * empty, it then positions the ViewPager, attaches touch and page-change listeners, builds the
 * indicators and schedules the next page.
 */
package com.huawei.digitalpayment.partner.homev3.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.observers.BannerPageChangeListener;
import app.observers.BannerTouchListener;
import app.mvvm.ui.Resource;

public final class HomeBannerObserver implements Observer {
    public final HomeBannerV3Fragment fragment;
    /**
     * Kept so that the previous page callback can be removed before a new one is registered on the
     * next emission.
     */
    private BannerPageChangeListener pageCallback;

    public HomeBannerObserver(HomeBannerV3Fragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onChanged(Object value) {
        Resource res = (Resource) value;
        // Non-success results leave the banners already shown unchanged.
        if (!res.isSuccess()) {
            return;
        }
        List model = (List) res.data;
        if (model == null) {
            model = new ArrayList();
        }
        if (model == null || model.size() == 0) {
            fragment.binding.rootContainer.setVisibility(View.GONE);
        } else {
            fragment.binding.rootContainer.setVisibility(View.VISIBLE);
        }
        if (fragment.adapter == null) {
            fragment.adapter = fragment.new BannerAdapter(model);
            fragment.binding.viewPager.setAdapter(fragment.adapter);
        } else {
            fragment.adapter.items = model;
            fragment.adapter.notifyDataSetChanged();
        }
        // An empty list still reaches the adapter above, so old banners are cleared, but none of
        // the paging setup below runs.
        if (model == null || model.size() == 0) {
            return;
        }
        final int N = model.size();
        // start in the middle of the virtual range on a multiple of the item count
        int startPos = Integer.MAX_VALUE / 2 / N * N;
        // Example: with 4 items, Integer.MAX_VALUE / 2 is 1073741823; divided by 4 that is
        // 268435455, and times 4 it is 1073741820. The pager therefore starts far from both ends,
        // on a position whose remainder by 4 is 0.
        fragment.binding.viewPager.setCurrentItem(startPos, false);
        fragment.binding.rootContainer.setDispatchTouchEventListener(new BannerTouchListener(this, model));
        // Without this unregister, each emission would add another callback to the pager.
        if (pageCallback != null) {
            fragment.binding.viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        pageCallback = new BannerPageChangeListener(this, model, N);
        fragment.binding.viewPager.registerOnPageChangeCallback(pageCallback);
        fragment.binding.indicator.createIndicators(N, 0);
        HomeBannerV3Fragment.scheduleNext(fragment, model);
    }
}
