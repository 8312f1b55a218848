/*
 * Activity base that wraps each screen either in a shared title shell or, for one screen class, in
 * a transparent layout. createContentBinding picks the layout and keeps it in contentBinding.
 * initView then adds the subclass's body to the shell's content frame and, unless showToolbar
 * returns false, sets up the toolbar, back arrow and title view. Text from setTitle or
 * setTitleText reaches titleView only after initView has found it. The status bar colour and light
 * mode are set on every page.
 */
package com.huawei.baselibs2.base;

import com.huawei.baselibs2.R;

import com.blankj.utilcode.util.BarUtils;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.baselibs2.databinding.ActivityBaseTitleBinding;
import com.huawei.baselibs2.databinding.LayoutTransparentBinding;

/**
 * @description: 基础Activity
 */
public abstract class BaseTitleActivity extends BaseActivity {

    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    public TextView titleView;
    /**
     * Holds the binding from the latest createContentBinding call. BaseActivity uses that same
     * call's root as the content view, so the cast in initView targets the layout on screen.
     */
    public ViewBinding contentBinding;

    public abstract ViewBinding createBodyBinding();

    @Override
    public final ViewBinding createContentBinding() {
        if (isTransparentPage()) {
            contentBinding = LayoutTransparentBinding.inflate(getLayoutInflater());
        } else {
            View view = getLayoutInflater().inflate(R.layout.activity_base_title, null, false);
            int baseContainer = R.id.base_container;
            FrameLayout container = ViewBindings.findChildViewById(view, baseContainer);
            // The shell cannot be built without base_container, so the exception reports the
            // missing ID by its resource name.
            if (container == null) {
                String resourceName = view.getResources().getResourceName(baseContainer);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            contentBinding = new ActivityBaseTitleBinding((LinearLayout) view, container);
        }
        return contentBinding;
    }


    /**
     * The app shell's screens are named here, not imported, so this base screen does not depend
     * on the screens built on it.
     */
    private static final String DEPOSIT_ACTIVITY = "com.huawei.allmodules.ui.bankaccount.DepositActivity";
    private static final String PWA_DISPATCHER_ACTIVITY = "com.huawei.allmodules.ui.payment.PwaDispatcherActivity";

    public boolean showToolbar() {
        // Class names are compared exactly, so a subclass of either screen that has its own class
        // name gets the default behaviour.
        return !DEPOSIT_ACTIVITY.equals(getClass().getName());
    }

    public boolean isTransparentPage() {
        return PWA_DISPATCHER_ACTIVITY.equals(getClass().getName());
    }

    public final void setTitleText(String text) {
        // titleView is null before initView runs, on transparent pages and when the toolbar is
        // hidden. Text set at those times is dropped.
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public final void setTitleText(@StringRes int resId) {
        if (titleView != null) {
            titleView.setText(resId);
        }
    }

    /** The screens that name their title with setTitle get it in titleView too. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        setTitleText(String.valueOf(title));
    }

    @Override
    public void initView() {
        // Transparent pages get no body and no toolbar setup; only the status bar lines at the end
        // apply to them.
        if (!isTransparentPage() && contentBinding instanceof ActivityBaseTitleBinding) {
            ViewBinding bodyBinding = createBodyBinding();
            if (bodyBinding != null) {
                ActivityBaseTitleBinding titleBinding = (ActivityBaseTitleBinding) this.contentBinding;
                titleBinding.contentFrame.addView(bodyBinding.getRoot());
            }
            if (showToolbar()) {
                appBarLayout = findViewById(R.id.app_bar_layout);
                appBarLayout.setVisibility(View.VISIBLE);
                // The status bar colour below makes the window draw under the status bar: the bar starts below it.
                BarUtils.addMarginTopEqualStatusBarHeight(appBarLayout);
                titleView = findViewById(R.id.tv_base_title);
                toolbar = findViewById(R.id.base_toolbar);
                toolbar.setTitle("");
                // The toolbar's own title is cleared and tv_navigation is hidden, so titleView is
                // the only title shown.
                findViewById(R.id.tv_navigation).setVisibility(View.GONE);

                setSupportActionBar(toolbar);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }

                int backIconColor = R.color.colorBlack;
                Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);

                if (upArrow != null) {
                    // The back arrow and the title share colorBlack. SRC_ATOP tints the arrow's
                    // drawn pixels with that colour.
                    upArrow.setColorFilter(ContextCompat.getColor(this, backIconColor), PorterDuff.Mode.SRC_ATOP);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setHomeAsUpIndicator(upArrow);
                    }

                }
                titleView.setTextColor(getResources().getColor(backIconColor));

            } else {
                appBarLayout = findViewById(R.id.app_bar_layout);
                appBarLayout.setVisibility(View.GONE);
            }
        }

        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.colorPageBackgroundDark));
        BarUtils.setStatusBarLightMode(this, true);
    }
}
