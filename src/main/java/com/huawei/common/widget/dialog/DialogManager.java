/*
 * Static helpers that show and dismiss dialogs through a FragmentManager. The loading dialog is
 * kept unique by looking it up under a fixed tag before showing, so repeated show calls reuse the
 * same instance; dismissal finds it by the same tag. Tip dialogs are built fresh on every call.
 */
package com.huawei.common.widget.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;

/**
 * 单例的加载弹出框 ，防止重复弹出
 */
public class DialogManager implements LifecycleObserver {

    private static final String LOADING_DIALOG_TAG = "LoadingDialog";
    private static final String TIPS_DIALOG_TAG = "tipsDialog";


    public static void showLoading(FragmentActivity activity) {
        // Always cancelable and with no cancel listener.
        showLoadingDialog(true, activity.getSupportFragmentManager(), null);
    }

    public static void dismissLoading(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        dismissLoading(fragmentManager);
    }

    /**
     * Safe to call when nothing is showing: a missing fragment under the tag makes this a no-op.
     */
    public static void dismissLoading(FragmentManager fragmentManager) {
        LoadingDialog loadingDialog = (LoadingDialog) fragmentManager.findFragmentByTag(LOADING_DIALOG_TAG);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The existing fragment is reused when found, and nothing happens if it is already added, so
     * overlapping callers see one dialog. showNow commits synchronously, so a second call right
     * after this one already finds the fragment by its tag.
     */
    public static void showLoadingDialog(boolean cancelable, FragmentManager fragmentManager, DialogInterface.OnCancelListener listener) {
        LoadingDialog loadingDialog = (LoadingDialog) fragmentManager.findFragmentByTag(LOADING_DIALOG_TAG);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!loadingDialog.isAdded()) {
            loadingDialog.setCancelable(cancelable);


            // The listener is replaced on each new show, including with null.
            loadingDialog.onCancelListener = listener;

            loadingDialog.showNow(fragmentManager, LOADING_DIALOG_TAG);
        }
    }


    /**
     * No lookup by tag is done here, so each call adds another dialog; show commits
     * asynchronously. Only the content and right button text are set, so the left button stays
     * hidden.
     */
    public static void showTips(@NonNull FragmentManager fragmentManager, String content, String rightButton) {
        TipsDialog.Builder builder = new TipsDialog.Builder();
        builder.content = content;
        builder.rightText = rightButton;


        builder.build().show(fragmentManager, TIPS_DIALOG_TAG);
    }

}
