/*
 * Looks up a headless SelectContractFragment by its tag in the activity, adding it at once when
 * absent, then hands it the callback and either asks for READ_CONTACTS or tells it the permission
 * is already held. The fragment holds the callback and handles the outcome.
 */
package app.contacts;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.callback.RequestCallback;

import com.huawei.common.contract.SelectContractFragment;

public final class ContactPermissionHelper {

    /**
     * 权限申请，已授权时直接交给 Fragment 处理
     *
     * @param activity 承载 Fragment 的页面
     * @param callback 结果回调
     */
    public static void requestContactsPermission(@NonNull FragmentActivity activity, RequestCallback<String> callback) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        SelectContractFragment mRequestFragment =
                (SelectContractFragment) activity
                        .getSupportFragmentManager()
                        .findFragmentByTag("SelectContractFragment");
        if (mRequestFragment == null) {
            mRequestFragment = new SelectContractFragment();
            activity
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .add(mRequestFragment, "SelectContractFragment")
                    .commitAllowingStateLoss();
            // Runs the add now so the fragment is attached before requireContext() below, which
            // throws on a detached fragment.
            fragmentManager.executePendingTransactions();
        }
        // Set on every call, replacing any earlier callback, so only the latest caller is
        // answered.
        mRequestFragment.callback = callback;
        // Below API 23 permissions are granted at install time, so the runtime check is skipped.
        boolean permissionGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(
                mRequestFragment.requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        if (!permissionGranted) {
            // The answer reaches the fragment's own permission result handler with request code
            // 100.
            mRequestFragment.requestPermissions(
                    new String[]{Manifest.permission.READ_CONTACTS}, 100);
        } else {
            mRequestFragment.onPermissionGranted();
        }
    }

}
