/*
 * Base screen that locks the orientation to portrait and applies the saved language. It sets the
 * content view from a subclass's view binding, then calls initView and initData in that order. A
 * loading status view over android.R.id.content is built on first use and reused afterwards.
 * Subclasses marked with ActivityAnnotation are registered on the default EventBus while started.
 * On Android 8.0, an orientation request is dropped for translucent or floating windows, which are
 * detected by reflection.
 */
package com.huawei.baselibs2.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import annotation.ActivityAnnotation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import loading.LoadingDialogManager;

import app.locale.LanguageManager;

import logging.Logger2;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Stays null until ensureStatusView first runs; after that the same builder serves every later
     * call.
     */
    public LoadingDialogManager.LoadingDialogBuilder statusView;

    public void showLoadingWithMessage(String msg) {
        showStatusView();
    }

    public void showLoadingDialog() {
        showStatusView();
    }

    public void ensureStatusView() {
        if (statusView == null) {
            LoadingDialogManager dialogManager = LoadingDialogManager.getInstance();
            ViewGroup contentView = findViewById(android.R.id.content);
            LoadingDialogManager.LoadingDialogBuilder builder =
                    new LoadingDialogManager.LoadingDialogBuilder(dialogManager.viewFactory, this, contentView);
            // Hiding the loading view calls onLoadingHidden. It does nothing here, but subclasses
            // may override it.
            builder.callback = this::onLoadingHidden;
            statusView = builder;
        }
    }

    public void onLoadingHidden() {
    }

    public final void showStatusView() {
        ensureStatusView();
        statusView.showStatus(LoadingDialogManager.STATUS_LOAD_SUCCESS);
    }

    /************************* 页面跳转 **********************************/
    public final void openActivity(Class<?> targetActivityClass, boolean isFinish) {
        Intent intent = new Intent(this, targetActivityClass);
        startActivity(intent);
        if (isFinish) {
            finish();
        }
    }

    /************************* 生命周期 **********************************/
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        LanguageManager.instance.setLanguage(this, LanguageManager.instance.getLanguageCode());
        LanguageManager.instance.setLanguage(this.getApplication(), LanguageManager.instance.getLanguageCode());

        // When createContentBinding returns non-null it is called twice. The root used as content
        // comes from the second call, so a subclass that inflates there must keep the binding from
        // its latest call.
        if (createContentBinding() != null) {
            setContentView(createContentBinding().getRoot());
        }
        // initView and initData run only after the content view is set, so they can look up its
        // views.
        initView();
        initData();
    }

    public abstract ViewBinding createContentBinding();

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation acts like the back button before the default handling runs.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Android 8.0 上透明或浮动窗口的 Activity 设置方向会崩溃，此时跳过设置
     */
    @Override
    public final void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Any reflection failure leaves this false, so the orientation is still applied.
            boolean isTranslucentOrFloating = false;
            try {
                final Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
                final Field windowStyleableField = styleableClass.getField("Window");
                final int[] windowStyleable = (int[]) windowStyleableField.get(null);
                final TypedArray ta = obtainStyledAttributes(windowStyleable);
                final Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                        TypedArray.class);
                m.setAccessible(true);
                isTranslucentOrFloating = (Boolean) m.invoke(null, ta);
                ta.recycle();
                m.setAccessible(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isTranslucentOrFloating) {
                Logger2.log(getClass().getSimpleName(), "avoid calling setRequestedOrientation when Oreo.");
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so an annotated activity receives
        // events only between onStart and onStop.
        if (getClass().isAnnotationPresent(ActivityAnnotation.class)) {
            // 订阅EventBus传递过来的Event
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getClass().isAnnotationPresent(ActivityAnnotation.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(String event) {
    }

    /************************* 抽象方法 **********************************/

    public abstract void initView();

    public abstract void initData();
}
