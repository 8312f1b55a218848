/*
 * Shows a swipeable banner carousel. The constructor reads the layout and indicator colours from
 * XML attributes, inflates the layout into this frame and looks up the ViewPager and the indicator
 * row. Page views live in views and their timings in bannerInfos. The inner adapter serves those
 * views to the pager, and the page-change callbacks keep currentPosition, delayTime and the
 * indicator dots in step. With autoPlay on, the first and last pager pages act as wrap-around
 * slots, so the pager index runs one ahead of the banner index. autoScrollTask checks the time
 * since the last touch and posts one of two messages to a PageSwitchHandler built around this
 * view.
 */
package com.huawei.viewlibs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.huawei.viewlibs.R;

import listeners.PagerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import logging.ViewLibsLogger;
import handlers.PageSwitchHandler;

public class CycleViewPager extends FrameLayout implements ViewPager.OnPageChangeListener {
    private static final String TAG = "CycleViewPager";
    public Context context;
    public int layoutResId;
    public ViewPager viewPager;
    public ImageView[] indicators;
    public LinearLayout indicatorLayout;
    public OnBannerItemClickListener itemClickListener;
    public BannerPagerAdapter pagerAdapter;
    public List<BannerInfo> bannerInfos;
    /**
     * The adapter hands out these same instances rather than building new ones, and getCount is
     * the size of this list.
     */
    public List<View> views = new ArrayList<>();
    public boolean isDragging = false;
    public boolean autoPlay = true;
    /**
     * This is the pager index of the page on screen, and with autoPlay it runs one ahead of the
     * bannerInfos index.
     */
    public int currentPosition = 0;

    /**
     * The delay is in milliseconds, and onPageSelected overwrites it from the selected banner's
     * intervalSeconds.
     */
    public int delayTime = 4000;
    public int normalIndicatorColor;
    public int selectedIndicatorColor;
    /**
     * Set when the pager settles back to idle; autoScrollTask measures elapsed time from it.
     */
    public long lastTouchTime = 0;
    public Handler handler;


    public CycleViewPager(Context context) {
        this(context, null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CycleViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unset attributes fall back to the default banner layout and the two colour resources,
        // and the array is recycled once all values are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CycleViewPager);
        layoutResId = typedArray.getResourceId(R.styleable.CycleViewPager_banner_layout, R.layout.layout_banner);
        selectedIndicatorColor = typedArray.getColor(R.styleable.CycleViewPager_banner_indicator_select_color,
            getResources().getColor(R.color.colorPrimary));
        normalIndicatorColor = typedArray.getColor(R.styleable.CycleViewPager_banner_indicator_normal_color,
            getResources().getColor(R.color.redBackground));
        typedArray.recycle();
        this.context = context;
        // Inflating with attachToRoot true places the layout inside this frame, so the
        // findViewById calls below can reach the pager and the indicator row; they return null if
        // a custom layout lacks those ids.
        LayoutInflater.from(context).inflate(layoutResId, this, true);
        viewPager = findViewById(R.id.cycle_view_pager);
        indicatorLayout = findViewById(R.id.cycle_indicator);
        handler = new PageSwitchHandler(this);
    }

    public static int bannerInfoPositionOf(CycleViewPager pager) {
        return pager.getBannerInfoPosition();
    }

    /**
     * With autoPlay on, pager index 1 maps to banner 0, so currentPosition 3 gives banner 2; with
     * autoPlay off the two indices are equal.
     */
    private int getBannerInfoPosition() {
        return autoPlay ? currentPosition - 1 : currentPosition;
    }

    public class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The stored view is returned as the page object, so isViewFromObject can compare by
            // identity. The click listener is attached only if itemClickListener was already set
            // when the page is instantiated.
            View view = views.get(position);
            if(null != itemClickListener){
                view.setOnClickListener(new PagerItemClickListener(this));
            }
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
            // so changes to views take effect.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnBannerItemClickListener {
    }

    public static class BannerInfo {
        public String url;
        public int intervalSeconds;

        public BannerInfo(String url, int intervalSeconds) {
            this.url = url;
            this.intervalSeconds = intervalSeconds;
        }
    }

    private void setIndicator(int position) {
        try {
            // Every dot is reset to the normal colour first, so at most one dot is highlighted. A
            // position at or past the dot count leaves all dots normal, and an exception, such as
            // indicators not yet set, is logged instead of thrown.
            for (ImageView indicator : indicators) {
                GradientDrawable indict = new GradientDrawable();
                indict.setShape(GradientDrawable.OVAL);
                indict.setColor(normalIndicatorColor);
                indicator.setBackground(indict);
            }
            if (indicators.length > position) {
                GradientDrawable indict = new GradientDrawable();
                indict.setShape(GradientDrawable.OVAL);
                indict.setColor(selectedIndicatorColor);
                indicators[position].setBackground(indict);

            }
        }catch (Exception ignore){
            ViewLibsLogger.error(TAG,"指示器路径不正确");
        }
    }
    /**
     * 创建轮播条目的视图
     */
    public View createBannerView(Context context, String url) {
        ImageView imageView = new ImageView(context); // 创建一个ImageView
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(layoutParams);
        Glide.with(context).load(url).into(imageView); // 使用Glide加载图片
        FrameLayout frameLayout = new FrameLayout(context); //用FrameLayout包裹ImageView
        frameLayout.addView(imageView); // 将ImageView添加到FrameLayout中
        return frameLayout;
    }

    public final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Once autoPlay is off, the task sends nothing.
            if (context == null || !autoPlay) {
                return;
            }
            long timeInterval = System.currentTimeMillis() - lastTouchTime;
            // A switch message is sent only if the last touch was more than delayTime minus 500 ms
            // ago. With delayTime 4000, a touch 3000 ms ago sends 101 rather than 100.
            if (timeInterval > (delayTime - 500)) {
                handler.sendEmptyMessage(100);
            } else {
                handler.sendEmptyMessage(101);
            }
        }
    };

    @Override
    public void onPageScrolled(int position, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        int count = views.size();
        currentPosition = position;
        // With count 5, landing on page 0 moves currentPosition to 3 and landing on page 4 moves
        // it to 1. The indicator index then becomes currentPosition minus 1, giving 2 or 0.
        if (autoPlay) { //如果是自动播放
            if (position == 0) { //滑到了Pager的第0页
                currentPosition = count - 2;
            } else if (position == count - 1) {
                currentPosition = 1;
            }
            position = currentPosition - 1;
        }
        // This must follow the remapping, because getBannerInfoPosition reads currentPosition; for
        // example, intervalSeconds 5 gives delayTime 5000.
        delayTime = bannerInfos.get(getBannerInfoPosition()).intervalSeconds * 1000;
        setIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // In ViewPager's scroll states, 1 is dragging and 0 is idle. Dragging sets isDragging and
        // returns early, and every other state clears it.
        if (state == 1) {
            isDragging = true;
            return;
        } else if (state == 0) {
            lastTouchTime = System.currentTimeMillis();
            // Once the scroll settles, the pager jumps without animation to the remapped
            // currentPosition, which is what carries it off a wrap-around slot.
            viewPager.setCurrentItem(currentPosition, false); //切换
        }
        isDragging = false;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }
}
