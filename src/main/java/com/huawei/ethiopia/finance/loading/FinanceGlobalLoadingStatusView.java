/*
 * Shows one of several full-panel states for a loading page: a progress spinner, a failure message
 * with retry, an empty-record message, or nothing. The constructor inflates the layout into this
 * vertical LinearLayout and caches its four child views. setStatus then sets their visibility,
 * text and icon, and the dim amount of the host Activity's window. Both the panel and the submit
 * button route clicks through onClick to the supplied retryAction.
 */
package com.huawei.ethiopia.finance.loading;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.ethiopia.finance.R;

public class FinanceGlobalLoadingStatusView extends LinearLayout implements View.OnClickListener {
    public final View progressBar;

    public final Runnable retryAction;

    public final TextView messageText;

    public final ImageView imageView;

    public final View submitButton;

    public FinanceGlobalLoadingStatusView(Context context, Runnable retryAction) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.finance_view_global_loading_status, this, true);
        imageView = findViewById(R.id.image);
        progressBar = findViewById(R.id.progress_bar);
        messageText = findViewById(R.id.text);
        submitButton = findViewById(R.id.lb_submit);
        this.retryAction = retryAction;
    }

    /**
     * Walks down the ContextWrapper chain recursively until an Activity is found; returns null for
     * a null context or for one that is neither an Activity nor a wrapper.
     */
    public static Activity getActivity(Context context) {
        if (null == context) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        if (null != retryAction) {
            retryAction.run();
        }
    }

    public void setMsgViewVisibility(boolean visible) {
        messageText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Status codes: 3 means failure, 4 means no records and 2 means hidden; any other value shows
     * the spinner with str_none text. For example, setStatus(4) sets dim 1, hides the spinner and
     * submit button, and shows the empty-record icon and text.
     */
    public void setStatus(int status) {
        int iconRes = -1;
        int textRes = R.string.str_none;
        boolean visible = true;
        // Only the failure state keeps a page-level click listener.
        setOnClickListener(null);
        switch (status) {
            case 3:
                textRes = R.string.load_failed;
                iconRes = R.mipmap.icon_system_server_error;
                // Makes the whole panel a retry target.
                setOnClickListener(this);
                break;
            case 4:
                textRes = R.string.no_record_yet;
                iconRes = R.mipmap.icon_no_record_yet;
                break;
            case 2:
                visible = false;
                break;
        }
        // An icon marks a result state and gets full dim; otherwise, including status 2, the
        // spinner branch runs with dim 0.6. The context must unwrap to an Activity, because the
        // return value is used without a null check.
        if (-1 != iconRes) {
            getActivity(getContext()).getWindow().setDimAmount(1);
            progressBar.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(iconRes);
        } else {
            getActivity(getContext()).getWindow().setDimAmount(0.6f);
            progressBar.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }
        // The button appears only on failure, and only when a retryAction exists to run.
        if (null != retryAction && 3 == status) {
            submitButton.setVisibility(View.VISIBLE);
            submitButton.setOnClickListener(this);
        } else {
            submitButton.setVisibility(View.GONE);
        }
        messageText.setText(textRes);
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
