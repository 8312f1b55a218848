package app.fuel.payment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentConfirmActivity

/** Listener that finishes the screen once the animation ends. */
class FinishOnAnimationEndListener(private val activity: FuelPaymentConfirmActivity) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // The activity closes only after the animation has fully ended, never partway through.
        super.onAnimationEnd(animation)
        activity.finish()
    }
}
