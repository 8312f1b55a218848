/*
 * Shows a three-dot loading indicator whose dots start a shake animation one after another. A
 * CountDownTimer drives the sequence through the shared tickCount and restarts itself every two
 * seconds. Visibility changes and window attach and detach cancel or restart that timer and clear
 * the dots' animations. Hiding or detaching therefore stops the indicator, and showing or
 * reattaching starts it again from the first dot.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.huawei.customer.digitalpayment.miniapp.garsarex.R;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexViewSearchLoadingLayoutBinding;

import app.observer.NoOpAnimationListener;

public class SearchLoadingView extends FrameLayout {
    public final GarsarexViewSearchLoadingLayoutBinding binding;
    public final CountDownTimer dotTimer;
    /**
     * Counts ticks within the current two-second cycle. It must be reset to 0 before each restart
     * so the first tick lands on case 1 again.
     */
    public int tickCount = 0;

    public SearchLoadingView(Context context) {
        this(context, null);
    }

    public SearchLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.garsarex_view_search_loading_layout,
            this, true);

        // 动画循环控制器，切换到不同的动画
        dotTimer = new CountDownTimer(2000 * 1, 300) {
            @Override
            public void onTick(long millisUntilFinished) {
                tickCount++;
                switch (tickCount) {
                    case 1:
                        startDotAnimation(SearchLoadingView.this, binding.loadingIconOne);
                        break;
                    case 2:
                        startDotAnimation(SearchLoadingView.this, binding.loadingIconTwo);
                        break;
                    case 3:
                        startDotAnimation(SearchLoadingView.this, binding.loadingIconThree);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFinish() {
                tickCount = 0;
                dotTimer.start();
            }
        };
        // Starts at construction, before the view is attached; onAttachedToWindow restarts it from
        // the first dot if the view is visible.
        dotTimer.start();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            dotTimer.cancel();
            binding.loadingIconOne.clearAnimation();
            binding.loadingIconTwo.clearAnimation();
            binding.loadingIconThree.clearAnimation();
        } else {
            // cancel removes pending timer messages, so calling start again does not leave a
            // second cycle running alongside the first.
            dotTimer.cancel();
            tickCount = 0;
            dotTimer.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == View.VISIBLE) {
            dotTimer.cancel();
            tickCount = 0;
            dotTimer.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops timer callbacks and running animations once the view leaves the window, so no
        // ticks keep firing for a detached view.
        dotTimer.cancel();
        binding.loadingIconOne.clearAnimation();
        binding.loadingIconTwo.clearAnimation();
        binding.loadingIconThree.clearAnimation();
        super.onDetachedFromWindow();
    }

    /**
     * Loads a fresh Animation on each call, so each dot gets its own instance.
     */
    public static void startDotAnimation(final SearchLoadingView view, final ImageView dot) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.garsarex_anim_dot_shark);
        animation.setAnimationListener(new NoOpAnimationListener());
        dot.startAnimation(animation);
    }
}
