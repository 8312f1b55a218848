package receive

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.huawei.module_transfer.ui.receive_money.ReceivePaymentActivity

/**
 * Receives the operator's avatar for the receive-money code; it becomes the logo of the next code
 * drawn.
 */
class AvatarTarget(private val activity: ReceivePaymentActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.avatarBitmap = resource
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
