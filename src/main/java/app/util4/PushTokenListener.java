/*
 * Handles the completed push-token task. A successful token is stored through SPUtils under
 * FIREBASE_TOKEN, and a failure is only logged.
 */
package app.util4;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import logging.Logger2;

public final class PushTokenListener implements OnCompleteListener<String> {

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (!task.isSuccessful()) {
            Logger2.logFailure("AppInfoUtils", "获取推送TOKEN失败" + task.getException());
            return;
        }
        String newToken = task.getResult();
        // false selects apply rather than commit, so the write happens asynchronously.
        SPUtils.getInstance().put("FIREBASE_TOKEN", newToken, false);
    }
}
