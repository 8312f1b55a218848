/*
 * Face capture step of customer registration. onCreate reads the operation token, phone number and
 * customer info passed by EnterCodeActivity, then stores a liveness configuration in the shared
 * holder. It then adds a liveness detection view, as wide as the screen and 480 dp tall, to the
 * layout's detect container, with LivenessDetectCallback receiving its events. The activity
 * forwards pause, resume and destroy to that view. showLocationDialog asks the user to turn on
 * location and offers retry or cancel.
 */
package com.huawei.payment.ui.registercustomer;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.baselibs2.http.response.VerifyCodeResp;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessDetectView;
import com.huawei.payment.databinding.ActivityLiveCaptureBinding;
import com.huawei.payment.ui.registercustomer.view.CustomerDetectView;

import customerflow.CancelClickListener;
import customerflow.LivenessDetectCallback;
import customerflow.RetryClickListener;
import liveness.LivenessConfig;
import liveness.LivenessConfigHolder;
import sdklog.SdkLog;

public class LiveCaptureActivity extends BaseTitleActivity {

    /**
     * Passed as the first LivenessConfig argument.
     */
    public static final int DEFAULT_MODE = 0;

    public ActivityLiveCaptureBinding binding;

    /**
     * Filled from the intent in onCreate, together with phoneNumber and customerInfo. Each one
     * stays null if its extra is missing or reading it throws.
     */
    public String operationToken;

    public String phoneNumber;

    public VerifyCodeResp.CustomerInfoBean customerInfo;

    /**
     * Created in onCreate. onPause, onResume and onDestroy call it without a null check, relying
     * on onCreate having built it.
     */
    public MLLivenessDetectView livenessView;

    public final Object lock = new Object() {
    };

    public Bundle savedState;


    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_live_capture, null, false);
        // Checks bg, preview_container, surface_layout and tv_status in order. Only the root and
        // surface_layout, a CustomerDetectView, go into the binding, and the first missing id is
        // named in the exception.
        int missingId = R.id.bg;
        if (ViewBindings.findChildViewById(view, R.id.bg) != null) {
            LinearLayout rootLayout = (LinearLayout) view;
            if (ViewBindings.findChildViewById(view, R.id.preview_container) != null) {
                CustomerDetectView customerDetectView = ViewBindings.findChildViewById(view, R.id.surface_layout);
                if (customerDetectView != null) {
                    if (ViewBindings.findChildViewById(view, R.id.tv_status) != null) {
                        return binding = new ActivityLiveCaptureBinding(rootLayout, customerDetectView);
                    }
                    missingId = R.id.tv_status;
                } else {
                    missingId = R.id.surface_layout;
                }
            } else {
                missingId = R.id.preview_container;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(getResources().getString(R.string.app_capture_face));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // binding is used below, so it must already be set when super.onCreate returns.
        super.onCreate(savedInstanceState);
        try {
            Intent intent = getIntent();
            if (intent != null) {
                operationToken = intent.getStringExtra("operationToken");
                phoneNumber = intent.getStringExtra("phoneNumber");
                customerInfo = (VerifyCodeResp.CustomerInfoBean) intent.getSerializableExtra("customerInfo");
            }
        } catch (Exception e) {
        }
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // The detection area spans the full screen width and 480 dp of height. Adding 0.5 before
        // the int cast rounds to the nearest pixel, so at density 2.0 the height is 960.
        Rect rect = new Rect(0, 0, screenWidth, (int) (getResources().getDisplayMetrics().density * 480.0F + 0.5F));

        LivenessDetectCallback livenessCallback = new LivenessDetectCallback(this);
        // The configuration is placed in the shared holder before the view is created.
        LivenessConfig config = new LivenessConfig(DEFAULT_MODE, true, false, 1);
        LivenessConfigHolder.getInstance().config = config;
        livenessView = new MLLivenessDetectView(this, rect, livenessCallback);
        // The detection view goes into the layout's detect container; each onCreate builds a new
        // one.
        binding.customerDetectView.addView(livenessView);
        livenessView.d();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        livenessView.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        livenessView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        livenessView.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart and onStop only log.
        SdkLog.info("MLLivenessSurfaceView", "onStart");
    }

    @Override
    public final void onStop() {
        super.onStop();
        SdkLog.info("MLLivenessSurfaceView", "onStop");
    }

    /**
     * The dialog cannot be cancelled, so it stays open until the user chooses retry or cancel.
     */
    public final void showLocationDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(LiveCaptureActivity.this);
        builder.setMessage(R.string.app_please_turn_on_the_location)
                .setCancelable(false)
                .setPositiveButton(R.string.app_retry, new RetryClickListener(this))
                .setNegativeButton(R.string.app_cancel, new CancelClickListener(this));
        builder.create().show();
    }

    @Override
    public final void loadData() {

    }
}
