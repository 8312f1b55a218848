/*
 * Cash-out receive-code screen that shows the operator's name and avatar, requests a QR payload
 * through ReceiveCodeViewModel, and lets the user set or clear an amount. The amount field drives
 * both the labels in updateAmountView and the amount sent with each request. onViewClick clears an
 * existing amount and requests a fresh code, or opens the SetAmountPop when none is set. Results
 * arrive through qrCodeResult, and createQrBitmap turns a payload string into a black-and-white
 * bitmap.
 */
package com.huawei.payment.cash.cashout.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import receivecode.SetAmountListener;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.image.glide.Base64Mode;
import com.huawei.payment.cash.R;
import com.huawei.payment.cash.cashout.viewmodel.ReceiveCodeViewModel;
import com.huawei.payment.cash.databinding.CashActivityReceiveCodeBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.mvvm.ui.ToolbarHelper;

import app.click2.ClickHandler;

import config.AppConfig2;

import dispatch.ClickDispatcher;

import java.util.Hashtable;

import app.observer2.ScreenResultObserver;

import receivecode.AvatarTarget;
import receivecode.CodeClickListener;
import receivecode.PopDismissListener;

import util.WindowAlphaUtil;

/**
 * 收款码页面
 */
@Route(path = "/cashModule/cashOut")
public class CashOutReceiverCodeActivity
    extends DataBindingActivity<CashActivityReceiveCodeBinding, ReceiveCodeViewModel> {
    /**
     * Used as the pixel-array offset and as the start x and y in setPixels, so filling begins at
     * the top-left corner.
     */
    public static final int initialValue = 0;
    public Bitmap avatarBitmap;
    public boolean busy;
    /**
     * Empty means no fixed amount: updateAmountView then shows the set-amount label and hides
     * llAmount, while a non-empty value shows the clear-amount label and the amount row.
     */
    public String amount = "";
    public Bitmap qrBitmap;
    public Boolean enabled;
    public SetAmountPop amountPop;

    /**
     * Encodes text as a QR code of the requested size with UTF-8 and a one-module margin, then
     * paints set modules opaque black and the rest opaque white; returns null if ZXing throws
     * WriterException.
     */
    public static Bitmap createQrBitmap(int wid, int hei, String text) {
        Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix bm = null;
        try {
            bm = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, wid, hei, hints);
            int w = bm.getWidth();
            int h = bm.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // The fill is row-major: in a 400-wide matrix, module (x=3, y=2) lands at
                    // index 2*400+3 = 803.
                    if (bm.get(x, y)) {
                        pixels[y * w + x] = 0xff000000;
                    } else {
                        pixels[y * w + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, initialValue, w, initialValue, initialValue, w, h);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cash_activity_receive_code;
    }

    public final void updateAmountView() {
        if (!TextUtils.isEmpty(amount)) {
            binding.tvSetAmount.setText(getResources().getString(R.string.cash_clear_amount));
            binding.llAmount.setVisibility(View.VISIBLE);
        } else {
            binding.tvSetAmount.setText(getResources().getString(R.string.set_amount));
            binding.llAmount.setVisibility(View.GONE);
        }
    }

    /**
     * Back closes the amount popup first when it is showing, and leaves the screen only otherwise.
     */
    @Override
    public final void onBackPressed() {
        if (amountPop != null && amountPop.isShowing()) {
            if (amountPop.isShowing()) {
                amountPop.dismiss();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
        BarUtils.setStatusBarLightMode(this, false);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.cashincashout_cash_out),
            com.huawei.payment.mvvm.R.layout.common_toolbar);
        // Opaque white, so the back icon and the title stay readable on the primary-colour bar.
        DrawableCompat.setTint(((ImageView) findViewById(R.id.ivBack)).getDrawable().mutate(), Color.WHITE);
        ((TextView) findViewById(R.id.tvTitle)).setTextColor(Color.WHITE);

        // The popup is built once per activity, with the currency from AppConfig2 shown in
        // confirmText; dismiss and key events go to listeners that are given this activity.
        amountPop = new SetAmountPop(this);
        AppConfig2 appConfig = AppConfig2.instance;
        amountPop.currency = appConfig.getCurrency();
        amountPop.binding.confirmText.setText(amountPop.currency);
        amountPop.setOnDismissListener(
            new PopDismissListener(this)
        );
        amountPop.keyEventDispatcher = new SetAmountListener(this);
        // With operator info present, the name reads nickname (shortCode/operatorCode): for
        // example Shop, 123 and OP1 give Shop (123/OP1). Without it, tvName is not set here.
        OperatorInfoBean bean = appConfig.getOperatorInfo();
        if (bean != null) {
            String input =
                bean.getNickName()
                    + " ("
                    + bean.getShortCode()
                    + "/"
                    + bean.getOperatorCode()
                    + ")";
            binding.tvName.setText(input);
        }
        binding.tvSaveImage.setOnClickListener(new ClickHandler(this, 17));
        binding.ivQr.setOnClickListener(
            new ClickDispatcher(this, 16));
        binding.clContent.setOnClickListener(
            new CodeClickListener(0));
        // The first code is requested with the empty amount, and updateAmountView then hides the
        // amount row to match.
        viewModel.requestQrCode(amount, "01");
        updateAmountView();
        // The bundled head icon is decoded first as a fallback; with operator info, Glide loads
        // the URL wrapped by Base64Mode.getPartnerMode and passes the bitmap to AvatarTarget.
        avatarBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_drawer_head);
        if (bean != null) {
            String url = bean.getAvatarUrl();
            Glide
                .with(this)
                .asBitmap()
                .load(Base64Mode.getPartnerMode(url))
                .into(
                    new AvatarTarget(this));
        }

        // Observing after the request still works, because LiveData hands its latest value to the
        // observer once the activity is started.
        viewModel.qrCodeResult.observe(
            this,
            new ScreenResultObserver(this, 3));
    }

    /**
     * 点击事件
     */
    public void onViewClick(View view) {
        if (busy) {
            return;
        }
        if (view.getId() == R.id.tv_set_amount) {
            // A visible amount row means an amount is set, so this tap clears it and requests a
            // code with no amount.
            if (binding.llAmount.getVisibility() == View.VISIBLE) {
                binding.tvReceiveNum.setText("");
                amount = "";
                updateAmountView();
                viewModel.requestQrCode("", "01");
            } else {
                // Otherwise the popup opens at the bottom with an empty input, after the window
                // background alpha is set to 0.67.
                amountPop.binding.inputEdit.setText("");
                WindowAlphaUtil.setBackgroundAlpha(this, 0.67f);
                amountPop.showAtBottom(this);
            }
        }
    }
}
