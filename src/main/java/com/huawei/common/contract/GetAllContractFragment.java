/*
 * Retained fragment that handles the result of permission request code 100. On a grant it loads
 * contacts on an IO thread through ContactsLoader, and on a denial it reports a BaseException with
 * a localized message to callback.
 */
package com.huawei.common.contract;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.callback.RequestCallback;
import app.contacts.ContactsLoader;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.R;
import com.huawei.common.exception.BaseException;

public class GetAllContractFragment extends Fragment {

    /**
     * Set by the caller before the request; if it is left null, a denial is dropped silently.
     */
    public RequestCallback<String> callback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it callback, across activity recreation while the request
        // is pending.
        setRetainInstance(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // An empty result array, as when the request is cancelled, counts as a denial; only
            // the first permission's result is checked.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 授权成功
                ContactsLoader loader = new ContactsLoader(GetAllContractFragment.this);
                // 5 is the thread priority passed to ThreadUtils.
                ThreadUtils.executeByIo(loader, 5);
            } else {
                // 授权异常
                if (callback != null) {
                    callback.onError(new BaseException(getString(R.string.common_permission_deny)));
                }
            }
        }
    }
}
