/*
 * Image view that plays the gif_loading animation while attached. Attaching starts a Glide GIF
 * load into the view with memory and disk caching off. Detaching clears the drawable, so each
 * reattach loads the resource again.
 */
package com.huawei.payment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.tydic.ethiopartner.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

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
    Glide.with(this).asGif().skipMemoryCache(true).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
        .load(R.drawable.gif_loading)
        .into(this);
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Clearing the drawable drops the GIF from this view once it leaves the window.
    setImageDrawable(null);
  }
}
