/*
 * Scans QR codes with a camera view, or from an image picked from the album and decoded off the
 * main thread. Both paths end in processScanContent. It routes http links to a pay-confirm screen,
 * lets registered interceptors claim other text, and otherwise sends the text and purpose to the
 * server. handleScanResult then routes on the reply's execute path: cash-in goes through a
 * remittance check and onVerifyRemittanceSuccess, and fuel, customer-info and generic targets are
 * routed directly. The fields paused, qrContent, scanQrResp, flashOn and tipsDialog carry state
 * between these lifecycle callbacks and asynchronous replies.
 */
package com.huawei.payment.ui.scan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import camera.OpenFlashlightRunnable;
import camera.TorchHelper;

import cashin.CashInInputPresenter;
import cashin.CashInInputView;

import cn.bingoogolapple.qrcode.core.CameraPreview;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.e_2;
import com.blankj.utilcode.util.p_2;
import com.google.gson.Gson;
import com.huawei.astp.garsarex.ui.y_2;
import com.huawei.baselibs2.base.LoadingDialog;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.baselibs2.http.response.ScanQrResp;
import com.huawei.baselibs2.http.response.VerifyRemittanceResp;
import com.huawei.baselibs2.http.resquest.ScanQrRequest;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.ethiopia.offince.fuel.resp.ScanFuelQrResp;
import com.huawei.payment.databinding.ActivityScanBinding;

import decode.QrCodeDecoder;

import interceptor.ScanInterceptor;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import mvp.MvpPresenter;
import mvp.MvpView;

import com.alibaba.android.arouter.launcher.ARouter;

import network.ApiClient;

import registry.ScanInterceptorRegistry;

import router.RouteUtils;

import scan.ScanObserver;
import scan.ScanPermissionListener;
import scan.ScanPresenter;
import scan.ScanView;

import logging.AppLogger;

@Route(path = "/partner/scan")
public class ScanActivity extends BaseMvpActivity implements ScanView, QRCodeView.b_2, CashInInputView {
    public ActivityScanBinding binding;
    /**
     * Defaults to "Scan" and is replaced by the "purpose" extra when ARouter injection runs in
     * initView. It is sent with every server scan request.
     */
    @Autowired(name = "purpose")
    public String purpose = "Scan";
    public LoadingDialog loadingDialog;
    /**
     * Becomes true in onStop and false in onStart, so the camera is stopped and restarted only
     * once per stop/start pair.
     */
    public boolean paused = false;
    public final String httpPrefix = "http";
    /**
     * Holds the last non-http scan text. handleScanResult passes it to resp.addParams before
     * reading the response params.
     */
    public String qrContent;

    /**
     * Kept while the remittance check is in flight, so onVerifyRemittanceSuccess can copy the
     * "amount" param from the original reply.
     */
    public ScanQrResp scanQrResp;
    /**
     * Toggled on every flashlight click, including when the turn-off guard skips the torch call.
     */
    public boolean flashOn = false;

    /**
     * Stays null until the first error dialog. A null scan reply restarts recognition only once
     * this dialog exists and is no longer showing.
     */
    public TipsDialog tipsDialog;

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_scan, null, false);
        // As in the other binding methods, id tracks the current lookup so the exception below
        // names the first missing view. The scan line and the two text labels are checked but not
        // stored.
        int id = R.id.iv_album;
        ImageView ivAlbum = ViewBindings.findChildViewById(view, id);
        if (ivAlbum != null) {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack != null) {
                id = R.id.iv_flashlight;
                ImageView ivFlashlight = ViewBindings.findChildViewById(view, id);
                if (ivFlashlight != null) {
                    id = R.id.iv_scan_line;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tv_album;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.tv_flashlight;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.zxingview;
                                ZXingView zxingview = ViewBindings.findChildViewById(view, id);
                                if (zxingview != null) {
                                    return binding = new ActivityScanBinding((ConstraintLayout) view, ivAlbum, ivBack,
                                            ivFlashlight, zxingview);
                                }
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
    public final MvpPresenter createPresenter() {
        return new ScanPresenter(this);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final boolean shouldHideNavBar() {
        return false;
    }

    @Override
    public final void initView() {
        super.initView();
        // Injection runs before any scan can be processed, so purpose already holds the intent
        // value when processScanContent builds a request.
        ARouter.getInstance().inject(this);
        e_2.h(getWindow());
        e_2.f(this, 0);
        binding.zxingview.setDelegate(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
        layoutParams.topMargin = e_2.d();
        binding.ivBack.setLayoutParams(layoutParams);
        binding.ivBack.setOnClickListener(v -> finish());
        // Goes through onViewClick, which dispatches on the view id. The back and album listeners
        // here handle their clicks directly.
        binding.ivFlashlight.setOnClickListener(v -> onViewClick(v));
        binding.ivAlbum.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // Request code 2 is the only code onActivityResult acts on.
            startActivityForResult(intent, 2);
        });
        // With camera permission already granted, scanning starts at once. Otherwise a permission
        // request is made with ScanPermissionListener attached.
        if (p_2.c(Manifest.permission.CAMERA)) {
            startScanning();
        } else {
            String[] permissions = {Manifest.permission.CAMERA};
            p_2 permissionUtils = new p_2(permissions);
            permissionUtils.b = new ScanPermissionListener(this);
            permissionUtils.d();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result for request code 2 is handled. The bitmap is loaded on the main
        // thread, and the elapsed time in milliseconds is logged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                long startTime = System.currentTimeMillis();
                Uri u = intent.getData();
                Bitmap bitmap = null;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), u);
                } catch (Exception e) {
                    AppLogger.printWithTag("scanfragment", "load image failed: " + e.getMessage());
                    // If loading fails, the method returns without decoding and without restarting
                    // recognition.
                    return;
                }
                AppLogger.printWithTag("scanfragment", "耗时=" + (System.currentTimeMillis() - startTime));
                new QrDecodeTask(bitmap, this).execute();
            }
        }
    }

    /**
     * Its constructor shows a cancelable loading dialog, the decode runs on a background thread,
     * and onPostExecute dismisses the dialog and passes the text (possibly empty) to the outer
     * processScanContent.
     */
    public final class QrDecodeTask extends AsyncTask<Void, Void, String> {
        public final Bitmap bitmap;
        public final LoadingDialog dialog;

        public QrDecodeTask(Bitmap bitmap, FragmentActivity fragmentActivity) {
            this.bitmap = bitmap;
            WeakReference<FragmentActivity> activityWeakReference = new WeakReference<>(fragmentActivity);
            dialog = new LoadingDialog();
            dialog.setCancelable(true);
            dialog.show(activityWeakReference.get().getSupportFragmentManager(), "");
        }

        @Override
        public final String doInBackground(Void... voids) {
            return QrCodeDecoder.decode(bitmap);
        }

        @Override
        public final void onPostExecute(String result) {
            dialog.dismiss();
            processScanContent(result);
        }
    }

    public void onViewClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_flashlight) {
            // The torch is switched off only when the preview's c() check passes and the device
            // reports the camera-flash feature. flashOn is cleared either way.
            if (flashOn) {
                // 关闭闪光灯
                CameraPreview preview = binding.zxingview.b;
                if (preview.c() && preview.getContext().getPackageManager()
                        .hasSystemFeature("android.hardware.camera.flash")) {
                    Camera camera = preview.a;
                    TorchHelper.setTorch(false, camera);
                }
                flashOn = false;
            } else {
                // 打开闪光灯，相机未预览时延迟执行
                ZXingView zxingView = binding.zxingview;
                // The delay is 0 ms when zxingView.b.c() is true, otherwise 500 ms. For example, a
                // click before the preview is running turns the light on half a second later.
                zxingView.postDelayed(new OpenFlashlightRunnable(zxingView), zxingView.b.c() ? 0L : 500L);
                flashOn = true;
            }
        } else if (v.getId() == R.id.iv_album) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

            startActivityForResult(intent, 2);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs only after onStop set paused, so the first onStart leaves the camera to initView.
        if (paused) {
            binding.zxingview.startCamera();
            // 重新开始识别并显示扫描框
            QRCodeView scanView = binding.zxingview;
            scanView.e_4 = true;
            scanView.startCamera();
            if (scanView.e_4 && scanView.b.c()) {
                try {
                    // Any exception from requesting the one-shot preview callback is printed and
                    // ignored, so resuming never fails here.
                    scanView.a.setOneShotPreviewCallback(scanView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            View scanBox = scanView.c;
            if (scanBox != null) {
                scanBox.setVisibility(View.VISIBLE);
            }
            paused = false;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Recognition is stopped and the scan box hidden before the camera is closed. Setting
        // paused lets the next onStart undo this.
        if (!paused) {
            // 停止识别，隐藏扫描框并关闭相机
            QRCodeView scanView = binding.zxingview;
            scanView.stopSpot();
            View scanBox = scanView.c;
            if (scanBox != null) {
                scanBox.setVisibility(View.GONE);
            }
            binding.zxingview.stopCamera();
            paused = true;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        QRCodeView scanView = binding.zxingview;
        scanView.stopCamera();
        scanView.d_4 = null;
        BaseException exception = new BaseException("cancel");
        // Each registered interceptor, from ScanInterceptorRegistry.first along its next links,
        // gets onCancel with a "cancel" BaseException, so flows still waiting on a scan are ended.
        ScanInterceptor chain = ScanInterceptorRegistry.first;
        while (chain != null) {
            chain.onCancel(exception);
            chain = chain.next;
        }
    }

    @Override
    public final void showLoading(String msg) {
        // A new dialog is created on every call. hideLoading dismisses only the one created by the
        // latest call.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "payLoading");
    }

    @Override
    public final void hideLoading(String msg) {
        loadingDialog.dismiss();
    }

    @Override
    public final void handleScanResult(ScanQrResp resp) {
        if (resp != null) {
            String json = new Gson().toJson(resp);
            resp.addParams(qrContent);
            if (!TextUtils.isEmpty(resp.getExecute()) && TextUtils.equals(Uri.parse(resp.getExecute()).getPath(), "/partner/cashInAmount") && resp.getParams() != null) {
                scanQrResp = resp;
                // The presenter is given this activity as its CashInInputView, so the verification
                // reply arrives in onVerifyRemittanceSuccess while scanQrResp holds this response.
                CashInInputPresenter cashInInputPresenter = new CashInInputPresenter(this);
                cashInInputPresenter.verifyRemittance((String) resp.getParams().get("msisdn"));
            } else if (!TextUtils.isEmpty(resp.getExecute()) && TextUtils.equals(Uri.parse(resp.getExecute()).getPath(), "/partner/FuelPayment/scanPay")) {
                // 扫码加油支付
                // 对返回结果转成加油相关字段的model
                ScanFuelQrResp scanFuelQrResp = new ScanFuelQrResp();
                scanFuelQrResp.setAmount(resp.getAmount());
                scanFuelQrResp.setFuelType(resp.getFuelType());
                scanFuelQrResp.setOwnerMsisdn(resp.getOwnerMsisdn());
                scanFuelQrResp.setPlateNumber(resp.getPlateNumber());
                scanFuelQrResp.setBusinessType(resp.getBusinessType());
                scanFuelQrResp.setBarCode(resp.getBarCode());
                scanFuelQrResp.setFirstName(resp.getFirstName());

                // Only the seven copied fields reach the fuel screen under the key
                // "scanFuelQrResp". This branch does not call finish, so the scanner stays on the
                // back stack.
                Bundle bundle = new Bundle();
                bundle.putSerializable("scanFuelQrResp", scanFuelQrResp);
                RouteUtils.navigate(this, resp.getExecute(), bundle, null);
            } else if (!TextUtils.isEmpty(resp.getExecute()) && TextUtils.equals(resp.getExecute(), "native://app/consumer/customerInfo")) {
                Intent intent = new Intent();
                Map<String, String> params = resp.getParams();
                if (params == null) {
                    // With no params, the method returns without a result and without finishing,
                    // so the screen stays open.
                    return;
                }
                String msdn = params.get("msisdn");
                intent.putExtra("msisdn", msdn);
                // The msisdn is passed back to the caller, and no navigation takes place.
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // Params are handed to the router as a map, and the scanner closes after routing.
                RouteUtils.navigate(this, resp.getExecute(), null, resp.getParams());
                finish();
            }

        } else if (tipsDialog != null && !tipsDialog.showing) {
            // 重新开始识别
            QRCodeView scanView = binding.zxingview;
            scanView.e_4 = true;
            scanView.startCamera();
            if (scanView.e_4 && scanView.b.c()) {
                try {
                    scanView.a.setOneShotPreviewCallback(scanView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void showErrorDialog(BaseResp resp) {
        // Recognition stops first, so no new scan arrives while the message is on screen.
        binding.zxingview.stopSpot();

        TipsDialog.Builder builder = new TipsDialog.Builder();
        builder.message = resp.getResponseDesc();
        builder.cancelText = getString(R.string.designstandard_cancel);
        builder.confirmText = getString(R.string.app_confirm);
        // The cancel text and message come from the response and resources. The confirm action is
        // handled by y_2 with this activity and 20.
        builder.confirmListener = new y_2(this, 20);
        tipsDialog = new TipsDialog(builder);
        tipsDialog.show(getSupportFragmentManager(), "tipsDialog");
    }

    public final void processScanContent(String result) {
        // Empty text, such as a failed album decode, restarts recognition instead of routing.
        if (TextUtils.isEmpty(result)) {
            // 内容为空，重新开始识别
            QRCodeView scanView = binding.zxingview;
            scanView.e_4 = true;
            scanView.startCamera();
            if (scanView.e_4 && scanView.b.c()) {
                try {
                    scanView.a.setOneShotPreviewCallback(scanView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        binding.zxingview.stopSpot();
        if (result.startsWith(httpPrefix)) {
            Uri uri = Uri.parse(result.replace("#", ""));
            boolean routerParse = false;
            if (uri != null) {
                Set<String> queryParamNames = uri.getQueryParameterNames();
                if (queryParamNames != null && queryParamNames.size() > 0) {
                    routerParse = true;
                    HashMap<String, String> params = new HashMap<>();
                    String value = "";
                    Iterator<String> it = queryParamNames.iterator();
                    while (it.hasNext()) {
                        value = it.next();
                        params.put(value, uri.getQueryParameter(value));
                    }
                    // Only the query parameters are kept, and they are routed to payConfirmUrl.
                    // The host and path of the scanned link are dropped.
                    RouteUtils.navigate(this, payConfirmUrl, null, params);
                    finish();
                }
            }
            if (!routerParse) {
                // A link with no query parameters is routed as the full original text, with no
                // context, and the scanner stays open.
                RouteUtils.navigate(null, result, null, null);
            }
        } else {
            qrContent = result;
            // 依次交给扫码拦截器处理
            boolean intercept = false;
            ScanInterceptor interceptor = ScanInterceptorRegistry.first;
            while (interceptor != null) {
                // The first interceptor that returns true claims the text, and the remaining ones
                // are not asked. When one claims it, no server request is made.
                if (interceptor.intercept(this, result)) {
                    intercept = true;
                    break;
                }
                interceptor = interceptor.next;
            }
            if (intercept) {
                return;
            }
            ScanPresenter presenter = (ScanPresenter) mPresenter;
            ScanQrRequest request = new ScanQrRequest(qrContent, purpose);
            presenter.subscribe(ApiClient.getInstance().scanQrCode(request),
                    new ScanObserver(presenter, (MvpView) presenter.view));
            // The phone vibrates for 200 ms after the request has been subscribed, and only on
            // this server path.
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200);
        }
    }

    /**
     * Fixed route for http codes that carry query parameters.
     */
    public final String payConfirmUrl = "native://app/checkoutModule/h5PayComfirm";

    /**
     * Called from initView when camera permission is already held. The view is made visible before
     * the camera starts, and the scan box is shown once recognition is armed.
     */
    public final void startScanning() {
        binding.zxingview.setVisibility(View.VISIBLE);
        binding.zxingview.startCamera();
        // 开始识别并显示扫描框
        QRCodeView scanView = binding.zxingview;
        scanView.e_4 = true;
        scanView.startCamera();
        if (scanView.e_4 && scanView.b.c()) {
            try {
                scanView.a.setOneShotPreviewCallback(scanView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        View scanBox = scanView.c;
        if (scanBox != null) {
            scanBox.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onVerifyRemittanceSuccess(VerifyRemittanceResp resp) {
        // A null reply closes the scanner without routing.
        if (resp == null) {
            finish();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("msisdn", resp.getMsisdn());
        params.put("avatar", resp.getAvatar());
        params.put("publicName", resp.getPublicName());
        // The amount is added only when the scan reply kept earlier had params. Otherwise the
        // cash-in screen gets just msisdn, avatar and publicName.
        if (scanQrResp != null && scanQrResp.getParams() != null) {
            params.put("amount", (String) scanQrResp.getParams().get("amount"));
        }
        RouteUtils.navigate(this, "/partner/cashInAmount", null, params);
        finish();
    }
}
