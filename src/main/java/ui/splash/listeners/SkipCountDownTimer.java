/*
 * Counts down on the splash screen, showing the remaining whole seconds on the skip button and
 * then calling navigateNext when time runs out.
 */
package ui.splash.listeners;

import android.os.CountDownTimer;

import com.huawei.allmodules.ui.splash.activity.SplashActivity;
import com.huawei.payment.allmodules.R;

import java.util.Locale;

// Countdown timer that updates the skip button text each tick.
public final class SkipCountDownTimer extends CountDownTimer {

    public final SplashActivity activity;

    // Ticks once per second
    public SkipCountDownTimer(SplashActivity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override // onTick(long millisUntilFinished)
    public void onTick(long millisUntilFinished) {
        activity.binding.btnSkip.setText(
                String.format(Locale.ENGLISH, "%s %d s", activity.getString(R.string.app_skip), millisUntilFinished / 1000L)
        );
    }

    @Override // onFinish()
    public void onFinish() {
        // The last tick may not reach 0, so the label is forced to 0 s here before navigating on.
        activity.binding.btnSkip.setText(
                String.format(Locale.ENGLISH, "%s %d s", activity.getString(R.string.app_skip), 0)
        );
        activity.navigateNext();
    }
}
