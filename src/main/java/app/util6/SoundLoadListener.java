/*
 * Plays the first sound id in the given array once a sample finishes loading.
 */
package app.util6;

import android.media.SoundPool;

import com.huawei.allmodules.service.NotificationService;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final int[] mSoundId;

    public SoundLoadListener(int[] soundId) {
        this.mSoundId = soundId;
    }

    @Override // android.media.SoundPool.OnLoadCompleteListener
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // value is not used
        int defaultId = NotificationService.DEFAULT_ID;
        // Full left and right volume, priority 1, no loop and normal rate; status and sampleId are
        // not checked.
        soundPool.play(this.mSoundId[0], 1.0F, 1.0F, 1, 0, 1.0F);
    }
}
