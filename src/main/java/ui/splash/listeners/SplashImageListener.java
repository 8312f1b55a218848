/*
 * Reacts when the splash background image finishes loading. It shows the image view and makes it
 * clickable, then samples pixels from the top rows of the bitmap to switch the status bar between
 * light and dark mode.
 */
package ui.splash.listeners;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.huawei.allmodules.ui.splash.activity.SplashActivity;
import com.huawei.payment.bean.OpenPageImg;

import app.listeners.GuardedClickListener;

// Glide RequestListener for the splash background image.
public final class SplashImageListener implements RequestListener {

    public final SplashActivity activity;
    public final OpenPageImg pageImg;

    public SplashImageListener(SplashActivity activity, OpenPageImg pageImg) {
        this.activity = activity;
        this.pageImg = pageImg;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its normal failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        activity.binding.ivSplash.setVisibility(View.VISIBLE);
        // Case 1 of GuardedClickListener receives the OpenPageImg, so clicks carry this splash
        // image's data.
        activity.binding.ivSplash.setOnClickListener(new GuardedClickListener(activity, pageImg, 1));

        // Scan the pixels; the luminance of the last pixel read decides
        // whether the image counts as light.
        int width = bitmap.getWidth();
        // The row count comes from the status bar height, not from the bitmap's own height.
        int height = BarUtils.getStatusBarHeight();
        int r = 0, g = 0, bv = 0;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int pixel = bitmap.getPixel(col, row);
                r = Color.red(pixel);
                g = Color.green(pixel);
                bv = Color.blue(pixel);
            }
        }
        // Luminance weights 0.299, 0.587 and 0.114; for example r=g=b=200 gives 200, above 192, so
        // the image counts as light, while mid grey 128 does not.
        int brightnessCalc = (int) (r * 0.299 + g * 0.587 + bv * 0.114);
        boolean lightBackground = brightnessCalc > 192;
        BarUtils.setStatusBarLightMode(activity, lightBackground);
        // Returning false lets Glide still deliver the bitmap to its target as usual.
        return false;
    }
}
