/*
 * Shows a swipeable three-page image guide. createContentBinding inflates the layout and checks
 * that the skip text, the start text and the pager exist. initView builds one full-size ImageView
 * per guide drawable, hands them to a ViewPager, and switches between the skip and start texts as
 * pages change. Tapping either text stores isFirstOpen as false, opens the "/partner/login" route
 * and closes this screen.
 */
package com.huawei.allmodules.ui.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.allmodules.ui.splash.adapter.ViewPagerAdapter;
import com.huawei.baselibs2.base.BaseActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityGuideBinding;

import java.util.ArrayList;

import app.route.Router;

public class GuideActivity extends BaseActivity {

    public ActivityGuideBinding binding;

    @Override
    public final ViewBinding createContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_guide, null, false);
        // every required child must be present, otherwise fail with the missing id
        int id = R.id.tv_skip;
        TextView skipText = ViewBindings.findChildViewById(view, id);
        if (skipText != null) {
            id = R.id.tv_start;
            TextView nextText = ViewBindings.findChildViewById(view, id);
            if (nextText != null) {
                id = R.id.vp_viewpager;
                ViewPager pager = ViewBindings.findChildViewById(view, id);
                if (pager != null) {
                    binding = new ActivityGuideBinding((ConstraintLayout) view, skipText, nextText, pager);
                    return binding;
                }
            }
        }
        // id holds the lookup that failed, so the message names the first missing child in the
        // order tv_skip, tv_start, vp_viewpager.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        // The list is final because the page listener captures it, and its size decides which page
        // counts as the last.
        final ArrayList<Integer> images = new ArrayList<>();
        ArrayList<View> views = new ArrayList<>();
        images.add(R.mipmap.bg_guide_01);
        images.add(R.mipmap.bg_guide_02);
        images.add(R.mipmap.bg_guide_03);

        // Each Integer resource id is unboxed here, and the order of the list is the page order.
        for (int image : images) {
            ImageView imageView = new ImageView(this);
            // FIT_XY stretches each image to fill the page without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(image);
            views.add(imageView);
        }
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(views);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //滚动时调用
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            //页面被选中时调用
            @Override
            public void onPageSelected(int position) {

                // With three images lastIndex is 2. Selecting page 2 shows the start text and
                // hides skip, while pages 0 and 1 do the reverse.
                int lastIndex = images.size() - 1;
                if (position == lastIndex) {
                    binding.nextText.setVisibility(View.VISIBLE);
                    binding.skipText.setVisibility(View.GONE);
                } else {
                    binding.nextText.setVisibility(View.GONE);
                    binding.skipText.setVisibility(View.VISIBLE);
                }
            }

            //滚动状态改变时调用
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void onViewClick(View view) {
        int id = view.getId();
        // Skip and start lead to the same exit, so leaving early and finishing the guide have the
        // same effect.
        if (id == R.id.tv_skip || id == R.id.tv_start) {
            // The flag is written before navigating so that it is stored even though this screen
            // closes.
            SPUtils.getInstance().put("isFirstOpen", false);
            Router.navigate(null, "/partner/login", null, null);
            // Finishing removes the guide from the back stack, so pressing back from login does
            // not return here.
            finish();
        }
    }
}
