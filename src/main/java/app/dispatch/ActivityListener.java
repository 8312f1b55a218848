/*
 * One listener object serves five unrelated callback interfaces; each callback casts target to the
 * screen it expects, so a listener must be built with a target matching the interface it is
 * registered for, or a ClassCastException follows. Only onItemClick reads type, to choose between
 * the language list and the mini-app list.
 */
package app.dispatch;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.huawei.allmodules.ui.main.shop.photo.PhotoViewActivity;
import com.huawei.allmodules.ui.setting.language.LanguageActivity;
import com.huawei.baselibs2.R;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.GarsarexMiniAppActivity;
import com.huawei.digitalpayment.partner.homev3.fragment.MyStaffV3FuelAdminFragment;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.ethiopia.finance.saving.activity.DepositWithDrawActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.HashMap;

import app.login.LoginPresenter;
import app.login.LoginResultObserver;
import app.locale.LanguageBean;
import app.locale.LanguageManager;
import app.mvp.BaseView;
import app.observer2.FinanceResultObserver;
import app.route.Router;
import app.util4.BoolCallback;
import toast.ToastUtils;
import keyboard.KeyBroadKeyListener;
import network.ApiServiceClient;
import app.analytics.AnalyticsTracker;

public final class ActivityListener implements OnLoadMoreListener, BoolCallback, OnItemClickListener, KeyBroadKeyListener, OnRefreshListener {
    /**
     * Read only by onItemClick: 2 selects the language branch, 4 the mini-app branch, and any
     * other value does nothing.
     */
    public final int type;
    public final Object target;

    public ActivityListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Handles a permission result for PhotoViewActivity: when granted and storage is mounted it
     * opens the image picker, otherwise it shows a toast; on denial it also opens the app's system
     * settings page.
     */
    @Override // app.util4.BoolCallback
    public final void onResult(boolean granted) {
        PhotoViewActivity photoViewActivity = (PhotoViewActivity) this.target;
        if (granted) {
            // "mounted" is the value of Environment.MEDIA_MOUNTED; without mounted external
            // storage only a toast is shown.
            if (Environment.getExternalStorageState().equals("mounted")) {
                File file = photoViewActivity.photoFile;
                // Starts with a file Uri, replaced from API 24 by a FileProvider content Uri with
                // authority package name plus ".fileprovider", since exposing file Uris there
                // throws FileUriExposedException.
                photoViewActivity.imageUri = Uri.fromFile(file);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoViewActivity.imageUri = FileProvider.getUriForFile(photoViewActivity, photoViewActivity.getApplication().getPackageName() + ".fileprovider", file);
                }
                // Intent.ACTION_PICK limited to images in the external media store.
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // Checks that some activity can handle the intent first, because starting an
                // unhandled intent throws ActivityNotFoundException.
                if (photoViewActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    // The picked image comes back to the activity's onActivityResult with request
                    // code 160.
                    photoViewActivity.startActivityForResult(intent, 160);
                } else {
                    ToastUtils.showRes(R.string.app_intent_is_not_available_on_this_devices, Toast.LENGTH_LONG);
                }
            } else {
                ToastUtils.showText(Toast.LENGTH_LONG, photoViewActivity.getString(com.huawei.payment.allmodules.R.string.app_no_sd_card));
            }
        } else {
            // On denial the app's system settings page is opened and then a long toast is shown.
            com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
            ToastUtils.showText(Toast.LENGTH_LONG, photoViewActivity.getString(com.huawei.payment.allmodules.R.string.app_in_order_to_ensure_the_normal));
        }
    }

    /**
     * Pull-to-refresh re-queries the staff list; observing with the fragment's view lifecycle
     * owner stops delivery once the fragment's view is destroyed.
     */
    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        MyStaffV3FuelAdminFragment fragment = (MyStaffV3FuelAdminFragment) this.target;
        fragment.viewModel.queryStaffs().observe(fragment.getViewLifecycleOwner(), new FinanceResultObserver(fragment, 2));
    }

    /**
     * Any key event, whatever the key, records the input view with AnalyticsTracker and then
     * routes to the biometric PIN screen.
     */
    @Override // keyboard.KeyBroadKeyListener
    public final void dispatchKeyEvent(KeyEvent keyEvent) {
        DepositWithDrawActivity depositWithDrawActivity = (DepositWithDrawActivity) this.target;
        AnalyticsTracker.track(depositWithDrawActivity.inputView);
        Router.routeWithExecute(depositWithDrawActivity, "/loginModule/openBiometricIdentifyPin", null, null, 0, 100);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.type) {
            case 2:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                // Tapping the language already in use just closes the screen, with no request
                // sent.
                if (LanguageManager.instance.getLanguageCode().equals(languageActivity.languages.get(i).languageCode)) {
                    languageActivity.finish();
                    return;
                }
                LanguageBean languageBean = languageActivity.languages.get(i);
                // For a null entry or when opened from the partner login route, the language is
                // applied locally at once; otherwise the change is sent to the server first.
                if (languageBean == null || "/partner/login".equals(languageActivity.source)) {
                    languageActivity.applyLanguage(i, true, null);
                    return;
                } else {
                    LoginPresenter presenter = (LoginPresenter) languageActivity.presenter;
                    // Request body: the new language code, plus the login token and login user id
                    // from LoginService under the initiator keys.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("newLanguage", languageBean.languageCode);
                    params.put("initiatorOperatorCode", Router.getProvider(LoginService.class).getLoginToken());
                    params.put("initiatorShortCode", Router.getProvider(LoginService.class).getLoginUserId());
                    // LoginResultObserver receives the tapped position i along with the presenter
                    // and its view.
                    presenter.subscribeTo(ApiServiceClient.create().changeLanguage(params), new LoginResultObserver(presenter, (BaseView) presenter.source, i));
                    return;
                }
            case 4:
                GarsarexMiniAppActivity garsarexMiniAppActivity = (GarsarexMiniAppActivity) this.target;
                // The tapped adapter item must be a GarsarexAppInfo.
                garsarexMiniAppActivity.openMiniApp((GarsarexAppInfo) baseQuickAdapter.getItem(i));
                return;
        }
    }

    /**
     * Load-more events are ignored.
     */
    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
    }
}
