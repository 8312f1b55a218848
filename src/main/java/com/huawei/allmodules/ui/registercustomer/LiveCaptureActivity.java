/*
 * Hosts the liveness face-capture view for registration. onCreate reads the operation token, phone
 * number and customer info passed from code entry, then sizes a capture area the full screen width
 * and 480 dp tall. It stores a LivenessConfig2 in the shared LivenessConfig instance, then builds
 * an MLLivenessDetectView with a LiveCaptureCallback bound to this activity and adds it to the
 * layout's detectView container. The pause, resume and destroy callbacks each call through to that
 * view. showLocationDialog shows a prompt with retry and cancel buttons that cannot be dismissed
 * any other way.
 */
package com.huawei.allmodules.ui.registercustomer;

import app.dialog.RetryCaptureListener;
import app.dialog.DialogClickListener;
import app.dialog.LiveCaptureCallback;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.baselibs2.http.response.VerifyCodeResp;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessDetectView;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityLiveCaptureBinding;

import app.liveness.LivenessConfig;
import app.liveness.LivenessConfig2;

import logging.Logger2;

public class LiveCaptureActivity extends BaseTitleActivity{

    public static final int NO_FLAG = 0;

    public ActivityLiveCaptureBinding binding;

    public MLLivenessDetectView livenessView;

    /**
     * Filled from the intent in onCreate. They stay null if the extras are missing or reading them
     * throws.
     */
    public String operationToken;

    public String phoneNumber;

    public VerifyCodeResp.CustomerInfoBean customerInfo;

    public final LivenessMarker marker = new LivenessMarker();

    public Bundle savedBundle;

    @Override
    public final void initView() {
        super.initView();
        setTitle(getResources().getString(R.string.app_capture_face));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final ViewBinding createBodyBinding() {
        // onCreate uses binding.detectView after super.onCreate returns, so the binding must
        // already be inflated by then.
        binding = ActivityLiveCaptureBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception while reading the extras is swallowed, and the fields keep their null
        // defaults.
        try {
            Intent intent = getIntent();
            if (intent != null) {
                operationToken = intent.getStringExtra("operationToken");
                phoneNumber = intent.getStringExtra("phoneNumber");
                customerInfo = (VerifyCodeResp.CustomerInfoBean) intent.getSerializableExtra("customerInfo");
            }
        } catch (Exception ignore) {
        }

        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The height below rounds to the nearest pixel: at density 2.75, 480 × 2.75 + 0.5 =
        // 1320.5, truncated to 1320.
        int surfaceWidth = dm.widthPixels;
        // 480dp converted to pixels
        Rect bounds = new Rect(0, 0, surfaceWidth,
                (int) (getResources().getDisplayMetrics().density * 480.0F + 0.5F));


        LiveCaptureCallback livenessCallBack = new LiveCaptureCallback(this);
        LivenessConfig2 config = new LivenessConfig2(0, true,
                false,
                1);
        // The config is placed in the shared instance before the view is constructed on the next
        // line.
        LivenessConfig.getInstance().config = config;
        livenessView = new MLLivenessDetectView(this, bounds, livenessCallBack);
        // The view is attached to detectView before d() is called on it.
        binding.detectView.addView(livenessView);
        livenessView.d();
    }

    private static class LivenessMarker {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // livenessView is assigned only in onCreate, so this hook and the pause and resume hooks
        // assume onCreate got that far.
        livenessView.e();
    }

    @Override
    public final void onPause() {
        super.onPause();
        livenessView.f();
    }

    @Override
    public final void onResume() {
        super.onResume();
        livenessView.g();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart and onStop only log under the view's tag; nothing is passed to the view for
        // them.
        Logger2.log("MLLivenessSurfaceView", "onStart");
    }


    @Override
    public final void onStop() {
        super.onStop();
        Logger2.log("MLLivenessSurfaceView", "onStop");
    }

    public final void showLocationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(LiveCaptureActivity.this);
        // Cannot be cancelled, so the dialog closes only through a button. Retry goes to
        // RetryCaptureListener, and cancel goes to DialogClickListener with code 0.
        androidx.appcompat.app.AlertDialog alertDialog = builder.setMessage(R.string.app_please_turn_on_the_location).setCancelable(false)
                .setPositiveButton(R.string.app_retry, new RetryCaptureListener(LiveCaptureActivity.this))
                .setNegativeButton(R.string.app_cancel, new DialogClickListener(this, 0)).create();
        alertDialog.show();
    }
}
