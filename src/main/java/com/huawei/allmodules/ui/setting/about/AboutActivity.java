/*
 * Shows the about screen: a version label, a QR code for the app download page, a terms-of-service
 * link and a check-for-update button. initView wires the listeners, fills the version and QR code,
 * and starts a version check through the VersionPresenter that createPresenter returns. The
 * presenter calls showWarning and showMessage, which turn the update button's loading state on and
 * off. It reports the result through onVersionChecked, which passes the update details to
 * VersionHelper.
 */
package com.huawei.allmodules.ui.setting.about;

import network.ApiServiceClient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.baselibs2.http.response.VersionVerifyResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityAboutBinding;

import app.click2.MultiActionClickListener;
import app.version.VersionHelper;
import app.mvp.BaseView;
import app.subscription.SubscriptionHolder;
import app.settings.SettingsClickListener;
import app.settings.VersionPresenter;
import app.settings.VersionVerifyCallback;
import app.settings.VersionView;
import app.util4.AppInfoUtils;
import app.util4.QrCodeUtils;

import update.UpdateInfo;

@Route(path = "/partner/about")
public class AboutActivity extends BaseMvpActivity
        implements VersionView {
    public static final int initialState = 0;
    public ActivityAboutBinding binding;

    @Override
    public final void initData() {

    }

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // id follows each lookup so the exception reports the first missing view; the logo and
        // name views are only checked for presence and are not stored in the binding.
        int id = R.id.btn_check_update;
        LoadingButton btnCheckUpdate = ViewBindings.findChildViewById(view, id);
        if (btnCheckUpdate != null) {
            id = R.id.iv_code;
            RoundImageView ivCode = ViewBindings.findChildViewById(view, id);
            if (ivCode != null) {
                id = R.id.iv_logo;
                if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.tv_name;
                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tv_term_of_service;
                        TextView tvTermOfService = ViewBindings.findChildViewById(view, id);
                        if (tvTermOfService != null) {
                            id = R.id.tv_version;
                            TextView tvVersion = ViewBindings.findChildViewById(view, id);
                            if (tvVersion != null) {
                                binding = new ActivityAboutBinding((ConstraintLayout) view, btnCheckUpdate, ivCode,
                                        tvTermOfService, tvVersion);
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        return new VersionPresenter<>(this);
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(R.string.app_about);

        binding.btnCheckUpdate.setOnClickListener(new MultiActionClickListener(this, 2));

        String versionName = AppInfoUtils.getVersionName();
        if (versionName.split("\\.").length == 4) {
            versionName = versionName.substring(0, versionName.lastIndexOf("."));
        }
        binding.tvVersion.setText(String.format("V%s", versionName));

        binding.tvTermOfService.setOnClickListener(new SettingsClickListener(0));

        // The download page address comes from the AppDownloadIntroduction preference, with a
        // built-in default used when it is not set, and is drawn as a 500 by 500 QR code bitmap.
        String downLoadUrl= SPUtils.getInstance().getString("AppDownloadIntroduction", "https://portal.example:38443/partner/downloadPage/en.html");
        binding.ivCode.setImageBitmap(QrCodeUtils.createQrCode(500, 500, downLoadUrl));

        // The cast relies on createPresenter returning a VersionPresenter; the check starts as
        // soon as the screen opens, with the presenter's source cast to BaseView and both flags
        // false.
        VersionPresenter versionPresenter = (VersionPresenter) presenter;
        versionPresenter.subscribeTo(ApiServiceClient.create().verifyVersion(),
                new VersionVerifyCallback(versionPresenter, (BaseView) versionPresenter.source, false, false));
    }

    @Override
    public final void showWarning(String message) {
        // Whatever its name, this only puts the update button into its loading state; the message
        // argument is ignored.
        binding.btnCheckUpdate.startLoading();
    }

    @Override
    public final void showMessage(String message) {
        // Ends the button's loading state started in showWarning; the message is again ignored.
        binding.btnCheckUpdate.stopLoading();
    }

    @Override
    public final void onVersionChecked(boolean newOnly, VersionVerifyResp resp) {
        // A null response shows no update dialog and leaves the screen as it is.
        if (resp == null) {
            return;
        }
        // The mode, description and latest version are copied into the UpdateInfo that
        // VersionHelper shows, and newOnly is passed through unchanged.
        UpdateInfo updateResp = new UpdateInfo();
        updateResp.updateMode = resp.getUpdateMode();
        updateResp.description = resp.getDescription();
        updateResp.latestVersion = resp.getLatestVersion();
        resp.getDownloadUrl();

        VersionHelper.show(this, updateResp, newOnly);
    }
}
