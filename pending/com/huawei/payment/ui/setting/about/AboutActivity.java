/*
 * About screen built on an MVP base. The presenter created here runs a version check, and its
 * result comes back through onVersionVerified; the loading callbacks spin the check-update button
 * instead of opening a dialog. initView shows a trimmed app version, wires the terms and
 * check-update taps, draws a QR code of the stored download address and starts one version check
 * straight away. createViewBinding must run first, since initView and the loading callbacks read
 * the binding field it sets.
 */
package com.huawei.payment.ui.setting.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.baselibs2.http.response.VersionVerifyResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.payment.databinding.ActivityAboutBinding;

import e3.MvpPresenter;
import e3.MvpView;

import f5.UpdateDialogHelper;

import g5.UpdateInfo;

import j6.CheckUpdateClickListener;

import m3.AppInfoUtils;
import m3.QrCodeUtils;

import sb.AboutPresenter;
import sb.AboutView;
import sb.TermsClickListener;
import sb.VersionCheckCallback;

import x2.ApiClient;

@Route(path = "/partner/about")
public class AboutActivity extends BaseMvpActivity implements AboutView {

    private ActivityAboutBinding binding;

    @Override
    public MvpPresenter createPresenter() {
        return new AboutPresenter(this);
    }

    @Override
    public ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // Each lookup first sets missingId, so the exception names the first required view that is
        // absent; iv_logo and tv_name are required but not stored in the binding.
        int missingId = R.id.btn_check_update;
        LoadingButton btnCheckUpdate = (LoadingButton) ViewBindings.findChildViewById(view, R.id.btn_check_update);
        if (btnCheckUpdate != null) {
            missingId = R.id.iv_code;
            RoundImageView ivCode = (RoundImageView) ViewBindings.findChildViewById(view, R.id.iv_code);
            if (ivCode != null) {
                missingId = R.id.iv_logo;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo) != null) {
                    missingId = R.id.tv_name;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_name) != null) {
                        missingId = R.id.tv_term_of_service;
                        TextView tvTermOfService = (TextView) ViewBindings.findChildViewById(view, R.id.tv_term_of_service);
                        if (tvTermOfService != null) {
                            missingId = R.id.tv_version;
                            TextView tvVersion = (TextView) ViewBindings.findChildViewById(view, R.id.tv_version);
                            if (tvVersion != null) {
                                return binding = new ActivityAboutBinding((ConstraintLayout) view, btnCheckUpdate, ivCode,
                                        tvTermOfService, tvVersion);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle(R.string.app_about);

        binding.btnCheckUpdate.setOnClickListener(new CheckUpdateClickListener(this, 14));

        String versionName = AppInfoUtils.getVersionName();
        // Show only the first three version segments
        if (versionName.split("\\.").length == 4) {
            versionName = versionName.substring(0, versionName.lastIndexOf("."));
        }
        binding.tvVersion.setText(String.format("V%s", versionName));

        binding.tvTermOfService.setOnClickListener(new TermsClickListener());

        // The address comes from the stored "AppDownloadIntroduction" value, or from the built-in
        // default when nothing is saved, and is encoded as a 500 by 500 pixel QR bitmap.
        String downloadUrl = SPUtils.getInstance().getString("AppDownloadIntroduction",
                "https://app.example:38443/partner/downloadPage/en.html");
        binding.ivCode.setImageBitmap(QrCodeUtils.createQrCode(500, 500, downloadUrl));

        // 设置页面 - 版本更新检测
        AboutPresenter aboutPresenter = (AboutPresenter) presenter;
        // The check starts when the screen opens, not only after a button tap; the callback gets
        // both the presenter and the presenter's view.
        aboutPresenter.subscribe(ApiClient.getService().checkVersion(),
                new VersionCheckCallback(aboutPresenter, (MvpView) aboutPresenter.mvpView, false, false));
    }

    @Override
    public void hideLoading(String msg) {
        // Stops the button spinner that showLoading started, so the two calls must stay paired
        // around each request.
        binding.btnCheckUpdate.stopLoading();
    }

    @Override
    public void showLoading(String msg) {
        binding.btnCheckUpdate.startLoading();
    }

    @Override
    public void onVersionVerified(boolean isAuto, VersionVerifyResp updateData) {
        // A null response means there is nothing to offer, so no dialog opens.
        if (updateData == null) {
            return;
        }
        UpdateInfo updateInfo = new UpdateInfo();
        // Response fields are copied into an UpdateInfo for the shared update dialog, and isAuto
        // is handed on unchanged.
        updateInfo.updateMode = updateData.getUpdateMode();
        updateInfo.description = updateData.getDescription();
        updateInfo.latestVersion = updateData.getLatestVersion();
        updateData.getDownloadUrl();
        UpdateDialogHelper.show(AboutActivity.this, updateInfo, isAuto);
    }
}
