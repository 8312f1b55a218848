package com.huawei.common.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner that pages through image items on its own. With more than one item the pages loop: a
 * copy of the last item stands before the first and a copy of the first after the last, and the
 * pager jumps back onto the real page when it reaches a copy. Each page stays for its item's
 * delay time.
 */
public class CycleViewPager extends FrameLayout {

    /**
     * One banner page: its image, optional text, and how long it stays (milliseconds, as text).
     */
    public interface BannerItem {
        String getImageUrl();

        String getContent();

        String getDelayTime();
    }

    public interface OnItemClickListener {
        void onItemClick(BannerItem item, int position);
    }

    /**
     * Click on a page: hands the real item under the current page to the item listener.
     */
    public static final class PageClickListener implements View.OnClickListener {
        public final CycleViewPager outer;

        public PageClickListener(CycleViewPager outer) {
            this.outer = outer;
        }

        @Override
        public void onClick(View v) {
            if (outer.onItemClickListener == null || outer.items.isEmpty()) {
                return;
            }
            int actualIndex = outer.isLooping ? outer.currentIndex - 1 : outer.currentIndex;
            outer.onItemClickListener.onItemClick(outer.items.get(actualIndex), outer.currentIndex);
        }
    }

    private static final long DEFAULT_DELAY = 4000L;

    public final ViewPager viewPager;
    public final List<BannerItem> items = new ArrayList<>();
    public final List<BannerItem> pages = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    public boolean isLooping;
    public int currentIndex;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoPlay = this::showNextPage;

    public CycleViewPager(Context context) {
        this(context, null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state != ViewPager.SCROLL_STATE_IDLE || !isLooping) {
                    return;
                }
                // On a copy page, jump to the real page it copies.
                if (currentIndex == 0) {
                    viewPager.setCurrentItem(pages.size() - 2, false);
                } else if (currentIndex == pages.size() - 1) {
                    viewPager.setCurrentItem(1, false);
                }
            }
        });
    }

    /**
     * Shows the items from startIndex on; clicks go to listener.
     */
    public void setData(List<? extends BannerItem> data, OnItemClickListener listener, int startIndex) {
        handler.removeCallbacks(autoPlay);
        onItemClickListener = listener;
        items.clear();
        pages.clear();
        if (data != null) {
            items.addAll(data);
        }
        isLooping = items.size() > 1;
        if (isLooping) {
            pages.add(items.get(items.size() - 1));
            pages.addAll(items);
            pages.add(items.get(0));
        } else {
            pages.addAll(items);
        }
        viewPager.setAdapter(new BannerAdapter());
        if (items.isEmpty()) {
            return;
        }
        int start = Math.max(0, Math.min(startIndex, items.size() - 1));
        currentIndex = isLooping ? start + 1 : start;
        viewPager.setCurrentItem(currentIndex, false);
        if (isLooping) {
            handler.postDelayed(autoPlay, delayOf(pages.get(currentIndex)));
        }
    }

    private void showNextPage() {
        if (!isLooping || pages.isEmpty()) {
            return;
        }
        viewPager.setCurrentItem(currentIndex + 1 < pages.size() ? currentIndex + 1 : 1, true);
        handler.postDelayed(autoPlay, delayOf(pages.get(currentIndex)));
    }

    private static long delayOf(BannerItem item) {
        try {
            long delay = Long.parseLong(item.getDelayTime());
            return delay > 0 ? delay : DEFAULT_DELAY;
        } catch (NumberFormatException e) {
            return DEFAULT_DELAY;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    private final class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(image).load(pages.get(position).getImageUrl()).into(image);
            image.setOnClickListener(new PageClickListener(CycleViewPager.this));
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
