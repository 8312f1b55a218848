/*
 * Starts the app: places the skip button under the status bar, makes the status bar transparent,
 * and sends two configuration requests whose repositories store their results. A first-open flag
 * in shared preferences picks between the guide screen and a timed splash image. On the splash
 * path the image and duration come from the open_page_img JSON stored by BasicConfigRepository,
 * and the skip button calls navigateNext. The navigated flag means routing and the delayed finish
 * happen at most once per instance.
 */
package com.huawei.allmodules.ui.splash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.allmodules.ui.splash.GuideActivity;
import com.huawei.allmodules.ui.splash.repository.BasicConfigRepository;
import com.huawei.allmodules.ui.splash.repository.ConfigVerifyRepository;
import com.huawei.allmodules.ui.splash.viewmodel.SplashViewModel;
import com.huawei.allmodules.utils.glide.GlideApp;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivitySplashBinding;
import com.huawei.payment.bean.OpenPageImg;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.keys.KeyUtils;
import app.route.Router;

import java.util.Arrays;

import ui.splash.listeners.SkipCountDownTimer;
import ui.splash.listeners.SplashImageListener;

@Route(path = "/partner/launcher")
public class SplashActivity extends DataBindingActivity<ActivitySplashBinding, SplashViewModel> {
    public static final int defaultValue = 0;
    /**
     * Created only on the splash-image path, so it stays null after the guide path; onDestroy
     * checks for that.
     */
    public SkipCountDownTimer splashTimer;
    /**
     * Set by the first navigateNext call; any later call returns before routing again.
     */
    private boolean navigated;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Goes to home when logged in and to login otherwise. finish() runs on the main thread 50 ms later
     * rather than called here. Each skip tap calls this again.
     */
    public final void navigateNext() {
        if (navigated) {
            return;
        }
        navigated = true;
        // Login state is read when navigation happens, not when the activity was created.
        if (KeyUtils.isLoggedIn()) {
            Router.route(SplashActivity.this, "/homev3/main", null, null);
        } else {
            Router.route(SplashActivity.this, "/partner/login", null, null);
        }
        ThreadUtils.runOnUiThreadDelayed(()-> {
            finish();
        }, 50);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Clears the window background before super.onCreate; binding is only touched after
        // super.onCreate.
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);

        // The cast requires the skip button's parent to be a RelativeLayout; the status bar height
        // is added as top margin so the button sits below the transparent status bar set up next.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.btnSkip.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        binding.btnSkip.setLayoutParams(layoutParams);

        BarUtils.transparentStatusBar(getWindow());
        BarUtils.setStatusBarLightMode(this, true);
        ViewGroup viewGroup = ((ViewGroup) getWindow().getDecorView());
        // Any decor view tagged TAG_STATUS_BAR is hidden so nothing covers the transparent bar; a
        // missing view is simply skipped.
        View statusBarView = viewGroup.findViewWithTag("TAG_STATUS_BAR");
        if (statusBarView != null) {
            statusBarView.setVisibility(View.GONE);
        }
        //获取基础配置信息
        new BasicConfigRepository(Arrays.asList("OpenPageConfig", "parameterLimits", "SettingsConfig",
                "StartPageConfig", "merchantAppIdConfig", "staticPageUrl", "searchContentConfig",
                "easierDownloadConfig", "AppDownloadIntroduction", "OpenUrlWhiteListConfig", "partnerBasicConfig", "registerrexp"))
                .sendRequest(null);
        // Both requests are sent with null, and their results are handled in each repository's
        // saveToLocal rather than here.
        new ConfigVerifyRepository().sendRequest(null);
        //加载欢迎页面
        if (SPUtils.getInstance().getBoolean("isFirstOpen", true)) {
            // isFirstOpen defaults to true, so with no stored flag the guide screen opens; nothing
            // in this class sets the flag.
            startActivity(new Intent(this, GuideActivity.class));
            // Finishing here removes the splash from the back stack, so Back from the guide does
            // not return to it.
            finish();
        } else {
            //获取缓存中欢迎页面配置
            OpenPageImg bean = GsonUtils.fromJson(SPUtils.getInstance().getString("open_page_img"), OpenPageImg.class);
            // Defaults used when no cached config exists: 3 seconds and a null url, which makes
            // Glide show the error drawable, bg_splash.
            int second = 3;
            String url = null;
            if (bean != null) {
                second = bean.getShowSeconds();
                url = bean.getImgUrl();
            }
            // Seconds become milliseconds: the default 3 gives 3000, and a cached showSeconds of 5
            // gives 5000.
            splashTimer = new SkipCountDownTimer(this, second * 1000);
            binding.btnSkip.setVisibility(View.VISIBLE);
            binding.btnSkip.setOnClickListener(v -> navigateNext());
            splashTimer.start();
            // Placeholder and error are both bg_splash, so the same background shows while loading
            // and on failure; DiskCacheStrategy.ALL keeps the image on disk for later launches.
            RequestOptions requestOptions = new RequestOptions()
                    .error(R.drawable.bg_splash)
                    .placeholder(R.drawable.bg_splash)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // The listener receives the bean, which is null when no open_page_img was stored.
            GlideApp.with(this)
                    .asBitmap()
                    .load(url)
                    .addListener(new SplashImageListener(this, bean))
                    .apply(requestOptions)
                    .into(binding.ivSplash);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (splashTimer != null) {
            splashTimer.cancel();
        }
    }
}
