/*
 * An ImageView that plays the gif_loading animation through Glide while attached to a window, and
 * drops the image when detached.
 */
package com.huawei.allmodules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.huawei.payment.allmodules.R;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        this(context, null);
    }

    public GifImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Memory and disk caching are both off, so each attach decodes the GIF again from
        // resources.
        Glide.with(this).asGif().skipMemoryCache(true).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).load(R.drawable.gif_loading).into(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the drawable releases this view's reference to the GIF once it leaves the
        // window; the next attach loads it anew.
        setImageDrawable(null);
    }
}
