/*
 * Runs the first-run guide: three full-screen images in a ViewPager, with a skip button on the
 * early pages and a start button on the last. Either button stores isFirstOpen as false through
 * SPUtils, navigates to the login route and finishes this activity, so Back does not return to the
 * guide.
 */
package com.huawei.payment.ui.splash;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.tydic.ethiopartner.R;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.baselibs2.base.BaseActivity;
import com.huawei.payment.databinding.ActivityGuideBinding;
import com.huawei.payment.ui.splash.adapter.ViewPagerAdapter;

import java.util.ArrayList;

import navigation.Navigator;

public class GuideActivity extends BaseActivity {
	public ActivityGuideBinding binding;

	@Override
	public final ViewBinding createViewBinding() {
		return binding = ActivityGuideBinding.inflate(getLayoutInflater());
	}

	@Override
	public final void initView() {
		// The image list also fixes the page count used to find the last page in onPageSelected.
		ArrayList<Integer> images = new ArrayList<>();

		ArrayList<View> views = new ArrayList<>();

		images.add(R.mipmap.bg_guide_01);
		images.add(R.mipmap.bg_guide_02);
		images.add(R.mipmap.bg_guide_03);
		// Each resource id gets its own ImageView, and FIT_XY stretches it to fill the page
		// whatever its aspect ratio.
		for (int resId : images) {
			ImageView imageView = new ImageView(this);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setImageResource(resId);
			views.add(imageView);
		}
		binding.vpViewpager.setAdapter(new ViewPagerAdapter(views));

		binding.vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// With three images, only position 2 counts as the last page: start is shown and
				// skip hidden. Going back to 0 or 1 restores skip. The first page's button state
				// comes from the layout, since this only runs when a page is selected.
				if (position == images.size() - 1) {
					binding.tvStart.setVisibility(View.VISIBLE);
					binding.tvSkip.setVisibility(View.GONE);
				} else {
					binding.tvStart.setVisibility(View.GONE);
					binding.tvSkip.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	@Override
	public final void initListener() {
	}

	public void onViewClick(View view) {
		switch (view.getId()) {
		// Skip and start fall through to the same handling, so both mark the guide as seen.
		case R.id.tv_skip:
		case R.id.tv_start:
			SPUtils.getInstance().put("isFirstOpen", false);
			Navigator.navigate(null, "/partner/login", null, null);
			finish();
			break;
		}
	}
}
