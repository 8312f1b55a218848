/*
 * Hosts a portrait, full-screen camera screen for face liveness capture. onCreate styles the
 * system bars, sizes the preview container, works out a fixed square capture rectangle and hands
 * it, with a CaptureListener, to an MLLivenessDetectView added to the preview layout. The listener
 * updates the CircleProgressView and prompt text from status codes, and finishes the activity on a
 * result or a failure. Lifecycle callbacks forward to single-letter methods of the detect view,
 * and they rely on livenessView and dialogBuilder, which are only assigned in onCreate. When the
 * activity runs in multi-window mode, a bottom dialog is shown whose button closes the screen.
 */
package com.huawei.hms.mlsdk.livenessdetection.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hms.mlsdk.livenessdetection.MLLivenessDetectView;
import com.huawei.hms.mlsdk.livenessdetection.R;
import com.huawei.hms.mlsdk.livenessdetection.view.CircleProgressView;

import app.liveness.BackClickListener;
import app.liveness.CaptureListener;
import app.liveness.CaptureResult;
import app.liveness.LivenessConfig;
import app.liveness.LivenessConfig2;
import app.liveness.LivenessDialog;
import app.liveness.NotchUtils;
import app.log.LivenessLog;

public final class LivenessDetectActivity extends Activity {
    /**
     * Passed as the first argument of the LivenessConfig2 built in onCreate.
     */
    public static final int defaultFlag = 0;
    private static final String TAG = "LivenessDetectActivity";

    public MLLivenessDetectView livenessView;

    public LivenessDialog dialog;

    public LivenessDialog.Builder dialogBuilder;

    /**
     * Capture rectangle in pixels, filled in onCreate and wrapped into the Rect given to the
     * detect view; right and bottom are left and top plus the 268 dp side.
     */
    public int rectLeft;
    public int rectTop;
    public int rectRight;
    public int rectBottom;

    /**
     * Wall-clock milliseconds taken at the start of onCreate, only logged here.
     */
    public Long startTime;
    public FrameLayout previewLayout;
    public ImageView backButton;
    public CircleProgressView progressView;
    public TextView promptView;

    /**
     * Does nothing below API 24 or outside multi-window mode. It relies on dialogBuilder from
     * onCreate, and each call takes dialog from dialogBuilder.dialog and shows it again.
     */
    public final void showMultiWindowDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode()) {
            // The listener is stored on the builder and attached to the two-button layout; a click
            // dismisses the dialog and finishes the activity.
            dialogBuilder.clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    LivenessConfig.getInstance();
                    LivenessDetectActivity.this.finish();
                }
            };
            int twoButtonLayout = R.id.twoButtonLayout;
            View contentView = dialogBuilder.contentView;
            contentView.findViewById(twoButtonLayout).setVisibility(View.VISIBLE);
            contentView.findViewById(twoButtonLayout).setOnClickListener(dialogBuilder.clickListener);
            LivenessDialog builtDialog = dialogBuilder.dialog;
            builtDialog.setContentView(contentView);
            // Neither back nor a touch outside closes the dialog, so the button is the only way
            // out.
            builtDialog.setCancelable(false);
            builtDialog.setCanceledOnTouchOutside(false);
            dialog = builtDialog;
            android.view.Window dialogWindow = dialog.getWindow();
            // 16 dp side padding, a 16 dp offset from the bottom edge and MATCH_PARENT width give
            // a full-width sheet inset from the screen edges.
            dialogWindow.getDecorView().setPadding(NotchUtils.dpToPx(this, 16.0F), 0, NotchUtils.dpToPx(this, 16.0F), 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.y = NotchUtils.dpToPx(this, 16.0F);
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialog.show();
        }
    }

    @Override
    public final void onBackPressed() {
        LivenessLog.info(TAG, "onBackPressed");
        super.onBackPressed();
        LivenessConfig.getInstance();
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        // Leaving multi-window mode does nothing here; the detect view is only touched on entry.
        if (isInMultiWindowMode) {
            showMultiWindowDialog();
            livenessView.f();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        livenessView.f();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // g runs on every resume, before the multi-window check.
        livenessView.g();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode()) {
            showMultiWindowDialog();
            // In multi-window mode f is posted to run 500 ms later, after the dialog is shown,
            // rather than right away.
            livenessView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    livenessView.f();
                }
            }, 500L);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The progress view is laid out and redrawn for the new configuration before the detect
        // view is told.
        progressView.requestLayout();
        progressView.invalidate();
        livenessView.a();
    }


    @Override
    public final void setTitle(int titleID) {
        TextView tv = findViewById(R.id.tv_title);
        if (tv != null) {
            tv.setText(titleID);
            super.setTitle(titleID);
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView inflate views, or it
        // would not apply.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            setTheme(R.style.lightNoTitleTheme);
            LivenessLog.info(TAG,"Theme lightNoTitleTheme");
        }
        LivenessLog.info(TAG, "onCreate");
        startTime = System.currentTimeMillis();
        LivenessLog.info("TimeDelay", "LivenessDetectActivityOnCreate: " + startTime);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // requestWindowFeature has to come before setContentView, which otherwise throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.mlkit_custom_detection_layout);

        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setNavigationBarColor(Color.TRANSPARENT);

        window.setStatusBarColor(this.getResources().getColor(R.color.livenessbg));
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(this.getResources().getColor(R.color.statecolor));

        //Judging dark color mode
        boolean isLightMode = true;
        // Dark mode is assumed only when livenessbg resolves to exactly opaque black. White, any
        // other colour or a null application context keeps the light setting.
        Context context = this.getApplicationContext();
        if (context != null) {
            int color = context.getResources().getColor(R.color.livenessbg);
            int white = Color.parseColor("#FFFFFFFF");
            if(color != white){
                int black = Color.parseColor("#000000");
                if(color == black){
                    isLightMode = false;
                }
            }
        }

        if(isLightMode){
            // setSystemUiVisibility replaces the whole flag set, so in light mode the earlier
            // LAYOUT_STABLE and HIDE_NAVIGATION flags are dropped and dark status-bar icons are
            // requested.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            LivenessLog.info(TAG, "theme gettheme light");
        }else{
            LivenessLog.info(TAG, "themegettheme night");
        }

        previewLayout = findViewById(R.id.IDpreview_view);
        final RelativeLayout layout = findViewById(R.id.fl_id);
        backButton = findViewById(R.id.img_back);
        progressView = findViewById(R.id.surfaceviewprogress);
        promptView = findViewById(R.id.promptmessage);

        String title = getString(R.string.mlkit_liveness_detect_name);
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
            setTitle(title);
        }
        progressView.setTotalProgress(100.f);

        dialogBuilder = new LivenessDialog.Builder(this);
        backButton.setOnClickListener(new BackClickListener(this));

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The shorter screen side is used, so the rectangle is centred across the portrait width
        // even if the metrics are reported in landscape.
        int windowHeight = Math.min(displayMetrics.heightPixels, displayMetrics.widthPixels);

        // Example: with a 1080 px short side and 268 dp converting to 804 px, left is (1080-804)/2
        // = 138 and right is 942; if 122 dp converts to 366 px, top is 366 and bottom is 1170.
        this.rectLeft = (windowHeight - NotchUtils.dpToPx(this,268.0F))/2;
        this.rectTop = NotchUtils.dpToPx(this,122.0F);
        this.rectRight = this.rectLeft + NotchUtils.dpToPx(this,268.0F);
        this.rectBottom = this.rectTop + NotchUtils.dpToPx(this,268.0F);

        LivenessLog.info(TAG,"LivenessDetectActivity: Rectleft" + rectLeft);
        LivenessLog.info(TAG,"LivenessDetectActivity: Rectright" + rectRight);
        LivenessLog.info(TAG,"LivenessDetectActivity: Recttop" + rectTop);
        LivenessLog.info(TAG,"LivenessDetectActivity: Rectbottom" + rectBottom);
        LivenessLog.info(TAG,"LivenessDetectActivity: widthPixels: " + displayMetrics.widthPixels);
        LivenessLog.info(TAG,"LivenessDetectActivity: heightPixels: " + displayMetrics.heightPixels);

        // The preview is 1.2 times the capture side, so 804 px gives 964. It is applied only if it
        // fits within the screen width; otherwise the layout keeps its inflated width.
        final int previewWidth = (int)(NotchUtils.dpToPx(this,268.0F)*1.2);
        final DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        final int screenWidth = metric.widthPixels;
        if(previewWidth <= screenWidth){
            ViewGroup.LayoutParams layoutParams = previewLayout.getLayoutParams();
            layoutParams.width = previewWidth;
            previewLayout.setLayoutParams(layoutParams);
        }

        // Read before the config is replaced at the end of onCreate, so the bits come from the
        // config stored earlier.
        int resultFlag = LivenessConfig.getInstance().config.flag;
        Rect rect = new Rect(this.rectLeft,this.rectTop,this.rectRight,this.rectBottom);

        CaptureListener callback = new CaptureListener() {

            @Override
            public void onProgress(int info){
                LivenessLog.info(TAG, "info: "+info);
            }

            @Override
            public void onFailure(int errorCode) {
                // Any error code closes the screen.
                LivenessConfig.getInstance();
                LivenessDetectActivity.this.finish();
            }

            @Override
            public void onResult(CaptureResult recogResult) {
                LivenessConfig.getInstance();
                LivenessLog.info(progressView.a, "mTimercancelTimer");
                progressView.L.cancel();
                progressView.L = null;
                progressView.x0.cancel();
                progressView.x0 = null;
                // Force-dark is turned off on API 29 and above so the explicit black or white
                // background set below is not recoloured.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    progressView.setForceDarkAllowed(false);
                }
                // The background follows the current night-mode bits: black when
                // UI_MODE_NIGHT_YES, white otherwise, just before the activity finishes.
                if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    progressView.setBackgroundColor(Color.BLACK);
                    LivenessLog.info(TAG, "nightMode: callbacknight");
                } else {
                    progressView.setBackgroundColor(Color.WHITE);
                    LivenessLog.info(TAG, "nightMode: callbacklight");
                }
                finish();
            }

            @Override
            public void onStatus(int noticeCode) {
                // Only codes 1 and 2 change the UI; other codes are ignored.
                switch (noticeCode) {
                    // no face detected
                    case 1:
                        // Shows the hint at a 0.35 semicircle rate along with the general tips
                        // line.
                        progressView.setSemicircleRate(0.35f);
                        progressView.setIsShowHint(true);
                        progressView.setText(getString(R.string.mlkit_liveness_detect_noface_is_detected));
                        promptView.setText(getResources().getText(R.string.mlkit_liveness_detect_tips));
                        break;
                    // identifying
                    case 2:
                        // The hint is hidden while the prompt line reports that identification is
                        // running.
                        progressView.setIsShowHint(false);
                        promptView.setText(getResources().getText(R.string.mlkit_liveness_detect_identifying));
                        break;
                    default:
                        break;
                }
            }
        };

        // Bit 0 and bit 1 of the flag become the two booleans, and the full flag is passed on as
        // well. For example, flag 3 gives true, true and flag 2 gives false, true.
        LivenessConfig2 config = new LivenessConfig2(
                defaultFlag,
                ((resultFlag & 1) == 1),
                ((resultFlag & 2) == 2),
                resultFlag);

        // Stored in the shared singleton before the detect view is created.
        LivenessConfig.getInstance().config = config;
        // The view gets the capture rect and callback, is added to the preview container, then d
        // is called. onPause, onResume and onDestroy all depend on this assignment having
        // happened.
        livenessView = new MLLivenessDetectView(this, rect, callback);
        previewLayout.addView(livenessView);
        livenessView.d();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // e is called after the superclass teardown.
        livenessView.e();
    }
}
