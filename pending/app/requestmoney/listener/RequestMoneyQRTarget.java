package app.requestmoney.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.requestmoney.RequestMoneyQRActivity;

import app.image.ImageTarget;
import app.transition.ImageTransition;

/**
 * Receives the loaded header image for the QR screen.
 */
public final class RequestMoneyQRTarget extends ImageTarget {
    public final RequestMoneyQRActivity activity;

    public RequestMoneyQRTarget(RequestMoneyQRActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable ImageTransition transition) {
        // The bitmap is stored before showQrCode runs. A cleared load leaves headBitmap unchanged.
        activity.headBitmap = (Bitmap) resource;
        activity.showQrCode();
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
