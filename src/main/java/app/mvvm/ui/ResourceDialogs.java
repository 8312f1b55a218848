/*
 * Maps a Resource's status onto UI feedback. A loading dialog is shown while loading and dismissed
 * for any other status, using either a fragment's child fragment manager or an activity's support
 * fragment manager. Errors produce a long toast carrying the error message.
 */
package app.mvvm.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.common.widget.dialog.DialogManager;

import toast.ToastUtils2;

/**
 * {@link Resource} 状态相对应的 状态弹框
 */
public final class ResourceDialogs {

    /**
     * 根据状态显示或关闭加载对话框
     *
     * @param resource {@link Resource}
     */
    public static <T> void handleFragmentLoading(Fragment fragment, Resource<T> resource) {
        if (resource.isLoading()) {
            // The fragment variant is always cancelable and passes no cancel listener.
            DialogManager.showLoadingDialog(true, fragment.getChildFragmentManager(), null);
        } else {
            // Success and error both dismiss, so calling this on every status update keeps the
            // dialog in step.
            DialogManager.dismissLoading(fragment.getChildFragmentManager());
        }
    }

    /**
     * 根据状态显示或关闭加载对话框
     *
     * @param resource {@link Resource}
     */
    public static <T> void handleActivityLoading(FragmentActivity activity, Resource<T> resource, boolean cancelable, DialogInterface.OnCancelListener listener) {
        if (resource.isLoading()) {
            DialogManager.showLoadingDialog(cancelable, activity.getSupportFragmentManager(), listener);
        } else {
            DialogManager.dismissLoading(activity.getSupportFragmentManager());
        }
    }

    /**
     * 显示错误信息
     *
     * @param resource {@link Resource}
     */
    public static <T> void showErrorToast(Resource<T> resource) {
        if (resource.isError()) {
            // Non-error resources are ignored, so this can be called on every update.
            ToastUtils2.show(Toast.LENGTH_LONG, resource.getErrorMessage());
        }
    }

}
