/*
 * Runs a QR scanning screen whose scanner view, binding.zxingview, has this activity as its
 * delegate, while album images are decoded in DecodeTask and passed to handleScanResult. Web links
 * with query parameters go to the H5 pay route, other web links are routed as they are, and any
 * other text is offered to a chain of handlers starting at CryptoUtils.configStore before it is
 * sent to the server through the presenter. The server's ScanQrResp comes back in onScanQrResult,
 * which picks the next screen from its execute value: cash-in first runs a remittance check, fuel
 * payment gets a bundled ScanFuelQrResp, and customer info returns an msisdn to the caller. Camera
 * state is shared across lifecycle calls through cameraPaused, and the torch state through
 * flashlightOn.
 */
package com.huawei.allmodules.ui.scan;

import network.ApiServiceClient;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.camera.FlashController;
import app.camera.FlashTask;
import app.image.ImageUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import logging.Logger2;
import app.route.Router;
import app.mvp.BaseView;
import app.plugin2.ChainedHandler;
import app.util2.CryptoUtils;
import app.transfer.SwitchClickListener;
import app.transfer.ClickDispatcher;
import app.dispatch2.DispatchClickListener;
import app.scan.ScanPermissionCallback;
import app.scan.ScanQrPresenter;
import app.scan.ScanQrRequestCallback;
import app.scan.ScanQrView;
import qrcode.QrBitmapDecoder;
import ui.click.CashInHelper;
import ui.click.ScanListener;

import cn.bingoogolapple.qrcode.core.CameraPreview;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.gson.Gson;
import com.huawei.baselibs2.base.LoadingDialog;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.baselibs2.http.response.ScanQrResp;
import com.huawei.baselibs2.http.response.VerifyRemittanceResp;
import com.huawei.baselibs2.http.resquest.ScanQrRequest;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.ethiopia.offince.fuel.resp.ScanFuelQrResp;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityScanBinding;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Reached through the /partner/scan route; the optional "purpose" extra is injected into purpose
 * in initView.
 */
@Route(path = "/partner/scan")
public class ScanActivity extends BaseMvpActivity<ScanQrPresenter> implements ScanQrView, QRCodeView.b_2, ScanListener {

    public static final int initialCode = 0;
    /**
     * Route target for http codes that carry query parameters; those parameters become its route
     * arguments.
     */
    public final String h5PayUrl = "native://app/checkoutModule/h5PayComfirm";
    public final String httpPrefix = "http";
    public ActivityScanBinding binding;
    /**
     * Set only in the cash-in branch of onScanQrResult; onVerifyRemittance later reads its
     * "amount" parameter.
     */
    public ScanQrResp lastScanResp;
    /**
     * Created by handleResponse; for a null response, onScanQrResult re-arms scanning only while
     * this exists and is not showing.
     */
    public TipsDialog tipsDialog;
    /**
     * Last non-http scan text; it is sent to the server and later attached to the server's
     * ScanQrResp through addParams.
     */
    public String scanContent;
    /**
     * Defaults to "Scan" and is sent with every server scan request; ARouter replaces it with the
     * "purpose" extra when one is present.
     */
    @Autowired(name = "purpose")
    public String purpose = "Scan";
    /**
     * True between onStop releasing the camera and the next onStart restarting it, so each of the
     * two acts only once per pause.
     */
    public boolean cameraPaused = false;
    /**
     * Tracks the flashlight toggle in onViewClick; it flips on every tap whether or not the torch
     * call actually ran.
     */
    public boolean flashlightOn = false;
    /**
     * Created and shown by showWarning and dismissed by showMessage, so showWarning must run
     * before showMessage.
     */
    public LoadingDialog loadingDialog;

    @Override
    public final void initData() {
    }

    @Override
    public final ScanQrPresenter createPresenter() {
        return new ScanQrPresenter(this);
    }

    @Override
    public final boolean showToolbar() {
        return false;
    }

    @Override
    public final void initView() {
        super.initView();
         /* ARouter 注入*/
        ARouter.getInstance().inject(this);
        /*初始化StateBar 的bar颜色*/
        BarUtils.transparentStatusBar(getWindow());
        // Colour 0 is fully transparent, so the content draws behind the status bar.
        BarUtils.setStatusBarColor(this, 0);
        binding.zxingview.setDelegate(this);
        // Pushes the back button down by the status bar height so it is not hidden under the now
        // transparent status bar.
        ConstraintLayout.LayoutParams hintParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
        hintParams.topMargin = BarUtils.getStatusBarHeight();
        binding.ivBack.setLayoutParams(hintParams);
        binding.ivBack.setOnClickListener(new SwitchClickListener(this, 4));
        binding.ivFlashlight.setOnClickListener(new ClickDispatcher(this, 4));
        binding.ivAlbum.setOnClickListener(new app.dispatch2.DispatchClickListener(this, 2));
        // Without camera permission the preview is not started here; the outcome of the request
        // goes to ScanPermissionCallback.
        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            //动态申请权限
            String[] permissions = {Manifest.permission.CAMERA};
            PermissionUtils.permission(permissions).callback(new ScanPermissionCallback(this)).request();
        } else {
            startCameraPreview();
        }
    }

    /**
     * Makes the scanner view visible, starts the camera, sets e_4 and, when e_4 and b.c() both
     * hold, registers zxingView for a single preview frame through setOneShotPreviewCallback; an
     * exception from that registration is only printed. The view in c is then made visible if it
     * is present.
     */
    public final void startCameraPreview() {
        binding.zxingview.setVisibility(View.VISIBLE);
        binding.zxingview.startCamera();
        QRCodeView zxingView = binding.zxingview;
        zxingView.e_4 = true;
        zxingView.startCamera();
        if (zxingView.e_4 && zxingView.b.c()) {
            try {
                zxingView.a.setOneShotPreviewCallback(zxingView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        View cameraPreview = zxingView.c;
        if (cameraPreview != null) {
            cameraPreview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final ViewBinding createBodyBinding() {
        // Stores the binding before returning it, since every other method reaches the views
        // through this field.
        binding = ActivityScanBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void showMessage(String message) {
        loadingDialog.dismiss();
    }

    @Override
    public final void showWarning(String message) {
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "payLoading");
    }

    @Override
    public final void onScanQrResult(ScanQrResp response) {
        if (response != null) {
            // Read before addParams runs; this is the value the fallback branch routes to.
            String execute = response.getExecute();
            String json = new Gson().toJson(response);

            // Attaches the scanned text to the response before any branch reads its params.
            response.addParams(scanContent);
            // Params must be non-null because the msisdn for the remittance check comes from them;
            // with null params, a cash-in response falls through to the fallback route.
            if (!TextUtils.isEmpty(response.getExecute()) && TextUtils.equals(Uri.parse(response.getExecute()).getPath(), "/partner/cashInAmount") && null != response.getParams()) {
                // Kept so that onVerifyRemittance can copy the scanned amount.
                lastScanResp = response;
                CashInHelper cashInHelper = new CashInHelper(this);
                cashInHelper.verifyRemittance(response.getParams().get("msisdn"));
            } else if (!TextUtils.isEmpty(response.getExecute()) && TextUtils.equals(Uri.parse(response.getExecute()).getPath(), "/partner/FuelPayment/scanPay")) {
                // Copies the fuel fields into a ScanFuelQrResp, which is passed as the
                // serializable "scanFuelQrResp" extra; unlike the other routing branches, this one
                // does not finish the activity.
                ScanFuelQrResp resp = new ScanFuelQrResp();
                resp.setAmount(response.getAmount());
                resp.setFuelType(response.getFuelType());
                resp.setOwnerMsisdn(response.getOwnerMsisdn());
                resp.setPlateNumber(response.getPlateNumber());
                resp.setBusinessType(response.getBusinessType());
                resp.setBarCode(response.getBarCode());
                resp.setFirstName(response.getFirstName());

                Bundle bundle = new Bundle();
                bundle.putSerializable("scanFuelQrResp", resp);

                Router.route(this, response.getExecute(), bundle, null);

            } else if (!TextUtils.isEmpty(response.getExecute()) && TextUtils.equals(response.getExecute(), "native://app/consumer/customerInfo")) {
                Intent intent = new Intent();
                Map<String, String> data = response.getParams();
                // With no params the activity neither finishes nor re-arms the scanner.
                if (data == null) {
                    return;
                } else {
                    intent.putExtra("msisdn", data.get("msisdn"));
                    // Hands the msisdn back to the activity that started this one for a result.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else {
                Router.route(this, execute, null, response.getParams());
                finish();
            }
        } else {
            // Re-arms the scanner as startCameraPreview does, but only when a tips dialog exists
            // and is closed; if none was ever created, nothing happens.
            if (null != tipsDialog && !tipsDialog.showing) {
                QRCodeView zxingView = binding.zxingview;
                zxingView.e_4 = true;
                zxingView.startCamera();
                if (zxingView.e_4 && zxingView.b.c()) {
                    try {
                        zxingView.a.setOneShotPreviewCallback(zxingView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * A null result closes the screen without routing. Otherwise msisdn, avatar and publicName
     * from the check become route arguments for /partner/cashInAmount, and the scanner closes.
     */
    @Override
    public final void onVerifyRemittance(VerifyRemittanceResp verifiRemittance) {
        if (verifiRemittance == null) {
            finish();
            return;
        }

        Map<String, String> map = new HashMap<>();
        //把 msisdn 和 avatar 通过过路由传给输入金额页面
        map.put("msisdn", verifiRemittance.getMsisdn());
        map.put("avatar", verifiRemittance.getAvatar());
        map.put("publicName", verifiRemittance.getPublicName());
        // Skipped when lastScanResp or its params are null; a params map without an "amount" key
        // still puts a null value.
        if (null != lastScanResp && null != lastScanResp.getParams()) {
            map.put("amount", lastScanResp.getParams().get("amount"));
        }

        Router.route(this, "/partner/cashInAmount", null, map);
        finish();
    }

    /**
     * Calls stopSpot and shows the response description in a tips dialog. The confirm button
     * dispatches code 2 to this activity through DispatchClickListener, and no listener is set
     * here for cancel.
     */
    @Override
    public final void handleResponse(BaseResp response) {
        binding.zxingview.stopSpot();
        TipsDialog.Builder builder = new TipsDialog.Builder();
        builder.content = response.getResponseDesc();
        builder.leftText = getString(R.string.designstandard_cancel);
        builder.rightText = getString(R.string.app_confirm);
        builder.rightClickListener = new DispatchClickListener(this, 2);

        tipsDialog = new TipsDialog(builder);
        tipsDialog.show(getSupportFragmentManager(), "tipsDialog");
    }

    /**
     * Handles the back, flashlight and album buttons by view id; any other id is ignored.
     */
    public void onViewClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_flashlight) {//闪光灯
            // Turning the torch off calls FlashController only when b.c() holds and the device
            // reports a camera flash feature, but flashlightOn is cleared either way.
            if (flashlightOn) {
                CameraPreview cameraPreview = binding.zxingview.b;
                if (cameraPreview.c() && cameraPreview.getContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                    FlashController.setFlashlight(false, cameraPreview.a);
                }
                flashlightOn = false;
            } else {
                ZXingView zxingView = binding.zxingview;
                // Turning the torch on posts a FlashTask, immediately when b.c() holds and
                // otherwise after 500 ms.
                zxingView.postDelayed(new FlashTask(zxingView), zxingView.b.c() ? 0L : 500L);
                flashlightOn = true;
            }
        } else if (v.getId() == R.id.iv_album) {//相册
            Application application = ImageUtils.application;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // Request code 2 is the one onActivityResult checks before decoding the picked image.
            startActivityForResult(intent, 2);
        }
    }

    /**
     * Restarts the camera only after onStop has paused it; the first onStart does nothing here
     * because cameraPaused starts false.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (cameraPaused) {
            binding.zxingview.startCamera();
            QRCodeView zxingView = binding.zxingview;
            zxingView.e_4 = true;
            zxingView.startCamera();
            if (zxingView.e_4 && zxingView.b.c()) {
                try {
                    zxingView.a.setOneShotPreviewCallback(zxingView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            View cameraPreview = zxingView.c;
            if (cameraPreview != null) {
                cameraPreview.setVisibility(View.VISIBLE);
            }
            cameraPaused = false;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Releases the camera once per stop; cameraPaused turns a repeated onStop into a no-op
        // until onStart runs.
        if (!cameraPaused) {
            binding.zxingview.stopSpot();
            View cameraPreview = binding.zxingview.c;
            if (cameraPreview != null) {
                cameraPreview.setVisibility(View.GONE);
            }
            binding.zxingview.stopCamera();
            cameraPaused = true;
        }
    }

    /**
     * Handles one decoded text. Empty or null text re-arms the scanner and returns. Text starting
     * with "http", which also matches https, is treated as a web link. Any other text is stored in
     * scanContent and offered to the handler chain, and it is sent to the server only when no
     * handler takes it.
     */
    public final void handleScanResult(String result) {
        /*string结果为空 已开启扫码框 继续扫码*/
        if (TextUtils.isEmpty(result)) {
            QRCodeView zxingView = binding.zxingview;
            zxingView.e_4 = true;
            zxingView.startCamera();
            if (zxingView.e_4 && zxingView.b.c()) {
                try {
                    zxingView.a.setOneShotPreviewCallback(zxingView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }

        /*关闭扫码框*/
        binding.zxingview.stopSpot();

        if (result.startsWith(httpPrefix)) {
            boolean isOpen = false;
            String key;
            Uri uri = Uri.parse(result.replace("#", ""));
            if (uri != null) {
                Set<String> set = uri.getQueryParameterNames();
                if (set != null && set.size() > 0) {
                    String value;
                    Map<String, String> map = new HashMap<>();
                    Iterator<String> it = set.iterator();
                    while (it.hasNext()) {
                        key = it.next();
                        // getQueryParameter returns the first value, so a name repeated in the
                        // link keeps only its first value.
                        value = uri.getQueryParameter(key);
                        map.put(key, value);
                    }
                    isOpen = true;
                    Router.route(this, h5PayUrl, null, map);
                    finish();
                }
            }
            // Links with no query parameters are routed as they are, without a context, and the
            // activity stays open.
            if (!isOpen) {
                Router.route(null, result, null, null);
            }

            return;
        }

        scanContent = result;

        boolean handled = false;
        // Walks the linked handlers from CryptoUtils.configStore; the first one whose handle
        // returns true consumes the text, and no server request is made.
        ChainedHandler current = CryptoUtils.configStore;

        while (current != null) {
            if (current.handle(this, result)) {
                handled = true;
                break;
            }
            current = current.next;
        }

        if (handled) {
            return;
        }

        // Fallback: requests the server with scanContent and purpose, subscribed with a
        // ScanQrRequestCallback built from the presenter and its source view.
        ScanQrPresenter scanPresenter = presenter;
        ScanQrRequest request = new ScanQrRequest(scanContent, purpose);
        scanPresenter.subscribeTo(ApiServiceClient.create().scanQrCode(request), new ScanQrRequestCallback(scanPresenter, (BaseView) scanPresenter.source));
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The 200 ms vibration runs only after the request has been subscribed.
        vibrator.vibrate(200);
    }

    /**
     * Only request code 2 with RESULT_OK decodes an image. A read failure leaves bitmap null, and
     * that null is still passed to DecodeTask; the time spent reading is logged in milliseconds.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 2) {
            long startAt = System.currentTimeMillis();
            Uri uri = data.getData();
            Application application = ImageUtils.application;
            Bitmap bitmap = null;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (Exception e) {
                // bitmap stays null when the image cannot be read
            }
            Logger2.log("scanfragment", "耗时=" + (System.currentTimeMillis() - startAt));
            new DecodeTask(bitmap, this).execute();
        }
    }

    public final void onScanQrFailed() {
        //缺省方法
    }

    /**
     * Stops the camera and clears d_4 on the scanner view, then gives every handler in the
     * configStore chain a BaseException with the message "cancel" through onError.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        QRCodeView zxingView = binding.zxingview;
        zxingView.stopCamera();
        zxingView.d_4 = null;
        BaseException cancelException = new BaseException("cancel");
        for (ChainedHandler current = CryptoUtils.configStore; current != null; current = current.next) {
            current.onError(cancelException);
        }
    }

    /**
     * Decodes the QR code of an album image in the background while a loading dialog is shown.
     */
    public final class DecodeTask extends AsyncTask<Void, Void, String> {
        /**
         * Read on the background thread by doInBackground.
         */
        public final Bitmap bitmap;
        public final LoadingDialog progressDialog;

        /**
         * Shows a cancelable loading dialog through the activity's fragment manager as soon as the
         * task is built, before execute is called.
         */
        public DecodeTask(Bitmap bitmap, FragmentActivity activity) {
            this.bitmap = bitmap;
            Reference<FragmentActivity> reference = new WeakReference<>(activity);
            progressDialog = new LoadingDialog();
            progressDialog.setCancelable(true);
            progressDialog.show(reference.get().getSupportFragmentManager(), "");
        }

        @Override
        public final String doInBackground(Void... voids) {
            // Runs off the main thread; whatever string QrBitmapDecoder returns is passed to
            // onPostExecute.
            return QrBitmapDecoder.decodeBitmap(bitmap);
        }

        @Override
        public final void onPostExecute(String result) {
            // Runs on the main thread: closes the dialog first, and an empty result then re-arms
            // the scanner through handleScanResult.
            progressDialog.dismiss();
            handleScanResult(result);
        }
    }
}
