package app.observers;

import androidx.viewpager2.widget.ViewPager2;

import com.huawei.digitalpayment.partner.homev3.fragment.HomeBannerObserver;
import com.huawei.digitalpayment.partner.homev3.fragment.HomeBannerV3Fragment;

import java.util.List;

/**
 * The banner pager's page changes: the indicator follows the real banner (the pager's position
 * folded back by the banner count) and the next auto-scroll is armed with that banner's delay.
 */
public final class BannerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final HomeBannerObserver observer;
    public final List model;
    public final int count;

    public BannerPageChangeListener(HomeBannerObserver observer, List model, int count) {
        this.observer = observer;
        this.model = model;
        this.count = count;
    }

    @Override
    public void onPageSelected(int position) {
        HomeBannerV3Fragment fragment = observer.fragment;
        fragment.binding.indicator.animatePageSelected(position % count);
        HomeBannerV3Fragment.scheduleNext(fragment, model);
    }
}
