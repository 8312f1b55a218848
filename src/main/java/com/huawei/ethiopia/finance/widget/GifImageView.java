/*
 * Image view that plays a loading GIF while it is attached to a window. Glide loads the animation
 * on attach, and the drawable is cleared on detach.
 */
package com.huawei.ethiopia.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.huawei.ethiopia.finance.R;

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
        // Glide.with(this) scopes the request to this view, and each reattach starts a new load.
        Glide.with(this).asGif().load(R.drawable.gif_loading).into(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the drawable releases the animation once the view leaves the window.
        setImageDrawable(null);
    }
}
