/*
 * Glide target for the QR screen's head image: when the bitmap is ready it is stored in the
 * activity's headBitmap and showQrCode is called. Clearing the load does nothing, so the activity
 * keeps the last bitmap.
 */
package app.requestmoney.listener;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.CustomTarget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.requestmoney.RequestMoneyQRActivity;


public final class RequestMoneyQRTarget extends CustomTarget<Bitmap> {
    public final RequestMoneyQRActivity activity;

    public RequestMoneyQRTarget(RequestMoneyQRActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The bitmap is stored before showQrCode runs, so anything that method reads from
        // headBitmap is already the new image.
        activity.headBitmap = resource;
        activity.showQrCode();
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
