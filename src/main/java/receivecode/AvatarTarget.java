package receivecode;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.payment.cash.cashout.activity.CashOutReceiverCodeActivity;

/**
 * Receives the operator's avatar for the cash-out code. The avatar replaces the default head
 * image; a code already shown keeps its logo until the next code is drawn.
 */
public final class AvatarTarget extends CustomTarget<Bitmap> {
    public final CashOutReceiverCodeActivity activity;

    public AvatarTarget(CashOutReceiverCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        activity.avatarBitmap = resource;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
