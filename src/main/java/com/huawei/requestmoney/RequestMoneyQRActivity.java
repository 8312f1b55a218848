/*
 * Shows a request-money QR code for an amount and currency passed in the starting Intent, together
 * with the current user's name, short code and avatar. The QR bitmap is built from the qrCode
 * extra, then showQrCode adds a rounded head image to it with addLogo and displays it. The avatar
 * loads asynchronously through Glide into a RequestMoneyQRTarget that is given this activity.
 */
package com.huawei.requestmoney;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.blankj.utilcode.util.BarUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.requestmoney.listener.RequestMoneyQRTarget;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.mvvm.BaseViewModel;
import com.huawei.image.glide.Base64Mode;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.databinding.ActivityRequestMoneyQrBinding;


import config.AppConfig2;

import java.util.Locale;

import app.util4.QrCodeUtils;

import app.mvvm.ui.ToolbarHelper;

@Route(path = "/requestMoneyModule/requestMoneyQR")
public class RequestMoneyQRActivity extends DataBindingActivity<ActivityRequestMoneyQrBinding, BaseViewModel> {

    @Autowired
    public String qrCode;
    @Autowired
    public String amount;
    @Autowired
    public String mobileNumber;
    @Autowired
    public String currencyUnit;

    public Bitmap headBitmap;
    public Bitmap qrBitmap;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_request_money_qr;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置Toolbar
        ToolbarHelper.setToolbarTitle(this, getString(R.string.qr_code), R.layout.request_money_qr_toolbar);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        Intent intent = getIntent();
        // Reading the extras here overwrites whatever the @Autowired injection set, so these
        // Intent keys decide the values shown.
        qrCode = intent.getStringExtra("qrCode");
        amount = intent.getStringExtra("amount");
        mobileNumber = intent.getStringExtra("mobileNumber");
        currencyUnit = intent.getStringExtra("currencyUnit");

        // The QR image is drawn from the order's code; the bitmap is a fixed 500 x 500 pixels.
        qrBitmap = QrCodeUtils.createQrCode(500, 500, qrCode);
        // On this first call headBitmap is still null, so the logo comes from the default
        // drawer-head icon.
        showQrCode();
        binding.llAmount.setVisibility(View.VISIBLE);
        binding.tvAmount.setText(amount);
        String fullName = AppConfig2.INSTANCE.getCurrentUser().getNickName();
        String shortCode = AppConfig2.INSTANCE.getCurrentUser().getShortCode();
        // Locale.ENGLISH keeps the format independent of the device locale; a nickname Ana with
        // short code 123 shows as "Ana (123)".
        binding.tvName.setText(String.format(Locale.ENGLISH, "%s (%s)", fullName, shortCode));
        binding.tvCurrency.setText(currencyUnit);

        int defaultIcon = R.mipmap.icon_drawer_head;
        // The default head icon is shown while the avatar loads and if loading fails, and the
        // loaded image is cropped to a circle.
        RequestOptions imageRequestOptions = new RequestOptions()
                .error(defaultIcon)
                .placeholder(defaultIcon)
                .circleCrop();
        String avatarUrl = AppConfig2.INSTANCE.getCurrentUser().getAvatarUrl();

        Glide.with(this)
                .asBitmap()
                .load(Base64Mode.getPartnerMode(avatarUrl))
                .apply(imageRequestOptions)
                .into(new RequestMoneyQRTarget(this));
    }

    /**
     * Replaces qrBitmap with the result of addLogo, so the rounded headBitmap is drawn onto
     * whatever qrBitmap holds at the time of the call.
     */
    public final void showQrCode() {
        if (headBitmap == null) {
            headBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_drawer_head);
        }
        qrBitmap = QrCodeUtils.addLogo(qrBitmap, QrCodeUtils.toRoundedCorners(headBitmap));
        binding.ivQr.setImageBitmap(qrBitmap);
    }

    /**
     * Only delegates to the base class; no request code is handled here.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
