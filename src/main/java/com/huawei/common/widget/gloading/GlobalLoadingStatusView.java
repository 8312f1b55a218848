/*
 * Shows a white status panel that fills a page with a spinner, an icon and message, or nothing at
 * all, chosen by an integer passed to setStatus. Code 2 hides the panel and code 4 shows the
 * empty-records icon. Code 3 checks the active network to choose between the no-network and
 * server-error icons, and it makes both the panel and the retry button run the retry action. Any
 * other code shows the spinner with the str_none message.
 */
package com.huawei.common.widget.gloading;

import com.huawei.common.R;

import com.blankj.utilcode.util.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


public class GlobalLoadingStatusView extends LinearLayout implements View.OnClickListener {
    public final ProgressBar progressBar;
    public final TextView messageView;
    public final ImageView iconView;
    public final Button retryButton;

    /**
     * This may be null. Then clicks do nothing and the retry button stays hidden.
     */
    public final Runnable retryAction;

    public GlobalLoadingStatusView(Context context, Runnable retryAction) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(VERTICAL);

        LayoutInflater.from(context).inflate(R.layout.common_view_global_loading_status, this, true);

        iconView = findViewById(R.id.image);
        progressBar = findViewById(R.id.progress_bar);
        messageView = findViewById(R.id.text);
        retryButton = findViewById(R.id.btn_search_again);
        this.retryAction = retryAction;

        // An opaque white background hides whatever lies beneath the panel.
        setBackgroundColor(0xffffffff);
    }

    @Override
    public final void onClick(View v) {
        // The panel itself and the retry button both use this handler.
        if (retryAction!=null)
        retryAction.run();
    }

    // Whether to display the message
    public void setMsgViewVisibility(boolean show) {
        int visibility = show ? VISIBLE : GONE;
        messageView.setVisibility(visibility);
    }

    // Set the load status
    public void setStatus(int status) {
        // Whether the final display of the view is required
        boolean shouldBeVisible = true;
        // Icon resources
        int iconRes = -1;
        // Message title
        int messageStringRes = R.string.str_none;
        // Only the failure state keeps a page-level click listener.
        setOnClickListener(null);

        switch (status) {
            // Hidden
            case 2:
                iconRes = -1;
                messageStringRes = R.string.str_none;
                shouldBeVisible = false;
                break;
            // Load failed
            case 3:
                // "connectivity" is the name of the connectivity system service. If no manager is
                // returned, the device is treated as offline.
                ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp().getSystemService("connectivity");
                NetworkInfo activeNetwork;
                if (connectivityManager == null) {
                    activeNetwork = null;
                } else {
                    activeNetwork = connectivityManager.getActiveNetworkInfo();
                }
                boolean networkConnected = activeNetwork != null && activeNetwork.isConnected();
                if (!networkConnected) {
                    //No network connection
                    iconRes = R.mipmap.icon_no_wifi;
                    messageStringRes = R.string.network_exception;
                } else {
                    //Connected, so the server is at fault
                    iconRes = R.mipmap.icon_system_server_error;
                    messageStringRes = R.string.system_server_error;
                }
                shouldBeVisible = true;
                // The whole panel retries on tap, even when retryAction is null; in that case the
                // tap does nothing.
                setOnClickListener(this);
                break;
            // No data
            case 4:
                iconRes = R.mipmap.icon_no_record_yet;
                messageStringRes = R.string.no_record_yet;
                shouldBeVisible = true;
                break;
        }

        if (iconRes != -1) {
            progressBar.setVisibility(GONE);
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(iconRes);
        } else {
            progressBar.setVisibility(VISIBLE);
            iconView.setVisibility(GONE);
        }

        // The retry button is shown only for code 3 when there is an action to run.
        if (null != retryAction && 3 == status) {
            retryButton.setVisibility(VISIBLE);
            // Show the general exception page of the recheck button, and click the recheck button to query
            retryButton.setOnClickListener(this);
        } else {
            retryButton.setVisibility(GONE);
        }

        messageView.setText(messageStringRes);
        // Code 2 uses GONE, so the panel also stops taking up layout space.
        setVisibility(shouldBeVisible ? VISIBLE : GONE);
    }
}
