/*
 * Builds one view per banner entry, plus looping copies, and keeps them in pages;
 * PageClickListener is an adapter that only adds and removes those prebuilt views. setData resets
 * everything, builds the indicator dots and starts at the chosen entry. Page changes reach
 * onPageSelected, which records currentIndex and calls showPage to recolour the dots and post
 * nextPageTask on handler after the entry's delay. nextPageTask moves one page on with animation,
 * and onPageScrollStateChanged jumps off a copy once the pager is idle, which keeps the cycle
 * going. Attaching to a window restarts the timer and detaching stops it.
 */
package com.huawei.common.widget.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.huawei.common.R;

import app.click2.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner pager. With more than one item it loops: the pager holds a copy of the last item before
 * the first and a copy of the first after the last, so pager index 1 is items[0]; currentIndex is
 * always a pager index. Each page stays for its item's delay time, then the next one shows.
 */
public class CycleViewPager extends FrameLayout implements ViewPager.OnPageChangeListener {
    /**
     * Used when an entry's delay text is not a positive number.
     */
    private static final int DEFAULT_DELAY_MS = 4000;

    /** One banner entry: an image, or a text when it has no image. */
    public interface BannerItem {
        String getImageUrl();

        String getContent();

        /** How long the entry stays, in milliseconds, as text. */
        String getDelayTime();
    }

    /** Told which entry was tapped: the item and the pager index it stood at. */
    public interface OnItemClickListener {
        void onItemClick(BannerItem item, int position);
    }

    public final ViewPager viewPager;
    public final LinearLayout indicatorLayout;
    public final List<BannerItem> items = new ArrayList<>();
    /**
     * Views in pager order; for entries A, B, C it holds [C copy, A, B, C, A copy], five pages.
     */
    public final List<View> pages = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    public boolean isLooping;
    public int currentIndex;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable nextPageTask = new Runnable() {
        @Override
        public void run() {
            if (isLooping && pages.size() > 1) {
                // Moving to the next page fires onPageSelected, which posts this task again. It
                // stops when isLooping is false or there is at most one page.
                viewPager.setCurrentItem(currentIndex + 1, true);
            }
        }
    };

    public CycleViewPager(Context context) {
        this(context, null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CycleViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_banner, this, true);
        viewPager = findViewById(R.id.cycle_view_pager);
        indicatorLayout = findViewById(R.id.cycle_indicator);
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Shows the items, starting at item startIndex; taps go to the listener.
     */
    public void setData(List<? extends BannerItem> data, OnItemClickListener listener, int startIndex) {
        // Cancels a pending advance so the old timer cannot move the pager over the new data.
        handler.removeCallbacks(nextPageTask);
        onItemClickListener = listener;
        items.clear();
        pages.clear();
        if (data != null) {
            items.addAll(data);
        }
        isLooping = items.size() > 1;
        if (isLooping) {
            // Copies are separate views made by createPage, since one view can sit in only one
            // parent.
            pages.add(createPage(items.get(items.size() - 1)));
        }
        for (BannerItem item : items) {
            pages.add(createPage(item));
        }
        if (isLooping) {
            pages.add(createPage(items.get(0)));
        }
        createIndicators();
        viewPager.setAdapter(new PageClickListener(this));
        if (items.isEmpty()) {
            return;
        }
        // An out-of-range start falls back to the first entry. Looping shifts the start one page
        // right past the leading copy, e.g. startIndex 2 of three items gives pager index 3.
        int start = startIndex >= 0 && startIndex < items.size() ? startIndex : 0;
        currentIndex = isLooping ? start + 1 : start;
        viewPager.setCurrentItem(currentIndex, false);
        showPage(currentIndex);
    }

    private View createPage(BannerItem item) {
        Context context = getContext();
        // A text page is used only when there is no image URL but there is content; with neither,
        // an empty image view is used.
        if (TextUtils.isEmpty(item.getImageUrl()) && !TextUtils.isEmpty(item.getContent())) {
            TextView textView = new TextView(context);
            textView.setText(item.getContent());
            return textView;
        }
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            Glide.with(context).load(item.getImageUrl()).into(imageView);
        }
        return imageView;
    }

    private void createIndicators() {
        indicatorLayout.removeAllViews();
        if (items.size() < 2) {
            return;
        }
        // 6dp in pixels; each dot gets a 3dp margin on both sides, so neighbouring dots sit 6dp
        // apart.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            indicatorLayout.addView(dot, params);
        }
    }

    /** The item index that a pager index shows. */
    public int itemIndexOf(int pagerIndex) {
        if (!isLooping) {
            return pagerIndex;
        }
        if (pagerIndex == 0) {
            return items.size() - 1;
        }
        if (pagerIndex == pages.size() - 1) {
            return 0;
        }
        return pagerIndex - 1;
    }

    private void showPage(int pagerIndex) {
        int selected = itemIndexOf(pagerIndex);
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The dot of the shown entry is opaque white, and the others are white at alpha 0x80,
            // about half.
            dot.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            indicatorLayout.getChildAt(i).setBackground(dot);
        }
        // Replaces any pending advance so each page waits its own full delay from when it was
        // shown.
        handler.removeCallbacks(nextPageTask);
        if (isLooping) {
            handler.postDelayed(nextPageTask, delayOf(items.get(selected)));
        }
    }

    private static long delayOf(BannerItem item) {
        try {
            long delay = Long.parseLong(item.getDelayTime());
            // Zero or negative delays, and text that is null or not a whole number (parseLong
            // throws NumberFormatException for both), use 4000ms.
            return delay > 0 ? delay : DEFAULT_DELAY_MS;
        } catch (NumberFormatException e) {
            return DEFAULT_DELAY_MS;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        showPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Once a copy at either end has settled, jump without animation to the page it copies.
        if (state == ViewPager.SCROLL_STATE_IDLE && isLooping) {
            // With five pages, settling on 0 (the C copy) jumps to 3, and settling on 4 (the A
            // copy) jumps to 1. The jump reports through onPageSelected, which reposts the timer.
            if (currentIndex == 0) {
                viewPager.setCurrentItem(pages.size() - 2, false);
            } else if (currentIndex == pages.size() - 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isLooping) {
            handler.removeCallbacks(nextPageTask);
            // Restarts the timer that onDetachedFromWindow cancelled, using the delay of the entry
            // now showing.
            handler.postDelayed(nextPageTask, delayOf(items.get(itemIndexOf(currentIndex))));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so no page advance is posted while the view is off screen.
        handler.removeCallbacks(nextPageTask);
        super.onDetachedFromWindow();
    }

    /**
     * The pages' adapter; a tap on a page reaches onItemClickListener through ClickDispatcher,
     * which reads outer's current page.
     */
    public static class PageClickListener extends PagerAdapter {
        public final CycleViewPager outer;

        public PageClickListener(CycleViewPager outer) {
            this.outer = outer;
        }

        @Override
        public int getCount() {
            return outer.pages.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = outer.pages.get(position);
            // Pages get a click handler only if a listener is set at the time they are added.
            if (outer.onItemClickListener != null) {
                view.setOnClickListener(new ClickDispatcher(this, 5));
            }
            // The prebuilt view itself is added and returned as the page key, which
            // isViewFromObject compares by identity.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; it stays in pages for reuse when the pager comes back to
            // that position.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
