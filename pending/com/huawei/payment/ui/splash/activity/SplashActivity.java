/*
 * Shows the launch screen each time the activity is created. It first fires the basic-config and
 * config-verify requests, then either sends a first-time user to GuideActivity or shows a splash
 * image with a countdown and a skip button. The image URL and duration come from the
 * "open_page_img" JSON that BasicConfigRepository stores, read as it stands at that moment.
 * navigateAfterSplash picks the home or login route, and countDownTimer exists only on the splash
 * path, where onDestroy cancels it.
 */
package com.huawei.payment.ui.splash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import user.UserUtils;

import cn.tydic.ethiopartner.R;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.astp.garsarex.ui.NavigateRunnable;
import com.huawei.astp.garsarex.ui.SkipClickListener;
import com.huawei.payment.bean.OpenPageImg;
import com.huawei.payment.databinding.ActivitySplashBinding;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.payment.ui.splash.GuideActivity;
import com.huawei.payment.ui.splash.repository.BasicConfigRepository;
import com.huawei.payment.ui.splash.repository.ConfigVerifyRepository;
import com.huawei.payment.ui.splash.viewmodel.SplashViewModel;
import com.huawei.payment.utils.glide.GlideApp;

import request.RequestOptions;

import java.util.Arrays;

import engine.DiskCacheStrategy;

import router.RouteNavigator;

import splash.SplashCountDownTimer;
import splash.SplashLoadListener;

public class SplashActivity extends DataBindingActivity<ActivitySplashBinding, SplashViewModel> {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Stays null when the guide path is taken, which is why onDestroy checks it.
     */
    public SplashCountDownTimer countDownTimer;

    /**
     * Chooses the destination from the login state at the moment of the call, then posts a
     * NavigateRunnable to the UI thread 50 ms later.
     */
    public final void navigateAfterSplash() {
        if (UserUtils.isLoggedIn()) {
            RouteNavigator.navigate(this, "/homev3/main", null, null);
        } else {
            RouteNavigator.navigate(this, "/partner/login", null, null);
        }

        ThreadUtils.runOnUiThreadDelayed(new NavigateRunnable(this, 2), 50);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Cleared before super.onCreate so the window draws no background drawable behind the
        // splash layout.
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) binding.btnSkip.getLayoutParams();
        layoutParams.topMargin = BarUtils.d();
        binding.btnSkip.setLayoutParams(layoutParams);
        BarUtils.h(getWindow());
        BarUtils.g(this, true);

        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
        View viewWithTag = viewGroup.findViewWithTag("TAG_STATUS_BAR");
        if (viewWithTag != null) {
            viewWithTag.setVisibility(View.GONE);
        }

        // 请求基础配置
        new BasicConfigRepository(Arrays.asList(new String[]{"OpenPageConfig", "parameterLimits", "SettingsConfig",
                "StartPageConfig", "merchantAppIdConfig", "staticPageUrl", "searchContentConfig",
                "easierDownloadConfig", "AppDownloadIntroduction", "OpenUrlWhiteListConfig", "partnerBasicConfig"}))
                .sendRequest(null);

        // 安全配置校验
        new ConfigVerifyRepository().sendRequest(null);

        // 判断是否第一次打开
        if (SPUtils.getInstance().getBoolean("isFirstOpen", true)) {
            // A missing isFirstOpen value counts as a first open, and nothing here writes the
            // flag, so the guide is shown until false is stored under that key.
            startActivity(new Intent(this, GuideActivity.class));
            finish();
        } else {
            int showSeconds;
            String imgUrl = null;
            OpenPageImg openPageImg =
                    GsonUtils.fromJson(SPUtils.getInstance().getString("open_page_img"),
                            OpenPageImg.class);
            // With no stored config the image URL stays null and the countdown falls back to 3
            // seconds.
            if (openPageImg != null) {
                showSeconds = openPageImg.getShowSeconds();
                imgUrl = openPageImg.getImgUrl();
            } else {
                showSeconds = 3;
            }

            // Seconds become milliseconds, e.g. showSeconds 5 gives a 5000 ms countdown.
            countDownTimer = new SplashCountDownTimer(this, showSeconds * 1000);
            binding.btnSkip.setVisibility(View.VISIBLE);
            binding.btnSkip.setOnClickListener(new SkipClickListener(this, 16));
            countDownTimer.start();
            // bg_splash is both placeholder and error image, so the default background shows while
            // the image loads and if it fails to load.
            RequestOptions options = new RequestOptions().error(R.drawable.bg_splash)
                    .placeholder(R.drawable.bg_splash)
                    .diskCacheStrategy(DiskCacheStrategy.a);
            GlideApp.with(SplashActivity.this)
                    .asBitmap()
                    .load(imgUrl)
                    .addListener(new SplashLoadListener(this, openPageImg))
                    .apply(options)
                    .into(binding.ivSplash);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when the guide path ran; cancelling keeps the countdown from firing after the
        // activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
