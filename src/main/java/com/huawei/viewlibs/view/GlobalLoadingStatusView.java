/*
 * Shows a white status panel that swaps between a progress bar, an image with a message, and a
 * retry button. setStatus picks the image and message from a status code, checks network
 * connectivity for the failure code 3, and hides the whole view for code 2. In the failure state,
 * both the retry button and a tap on the panel go to onClick, which runs the retryAction passed to
 * the constructor.
 */
package com.huawei.viewlibs.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.huawei.viewlibs.R;

/**
 * 全局加载视图
 */
public class GlobalLoadingStatusView extends LinearLayout implements View.OnClickListener {

    public final Runnable retryAction;

    public final TextView messageView;

    public final Button retryButton;

    public final ProgressBar progressBar;

    public final ImageView imageView;

    public GlobalLoadingStatusView(Context context, Runnable retryAction) {
        super(context);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // The layout is inflated into this LinearLayout, and the four children below are looked up
        // by id inside it.
        LayoutInflater.from(context).inflate(R.layout.view_global_loading_status, this, true);

        imageView = findViewById(R.id.image);
        progressBar = findViewById(R.id.progress_bar);
        messageView = findViewById(R.id.text);

        retryButton = findViewById(R.id.btn_search_again);
        this.retryAction = retryAction;
        setBackgroundColor(Color.WHITE);
    }



    @Override
    public void onClick(View v) {
        // retryAction may be null, so in that case a tap on a failure panel does nothing.
        if (this.retryAction != null) {
            this.retryAction.run();
        }
    }

    /**
     * 设置消息区域是否显示
     *
     * @param isVisibles 是否显示
     */
    public void setMsgViewVisibility(boolean isVisibles) {
        messageView.setVisibility(isVisibles ? VISIBLE : GONE);

    }

    /**
     * 设置页面状态
     *
     * @param status 页面状态
     */
    public void setStatus(int status) {
        // These defaults apply to code 2 and to any unlisted code: with no image, the progress bar
        // shows, and the message is the none string.
        int message = R.string.str_none;
        boolean visible = true;
        int imageResId = -1;
        // Only the failure state keeps a page-level click listener.
        setOnClickListener(null);

        switch (status) {
            case 2: // 隐藏状态视图
                visible = false;
                break;

            case 4:
                imageResId = R.mipmap.icon_no_record_yet;
                message = R.string.viewlibs_no_record_yet;
                break;
            case 3:
                /*
                 * 加载数据失败，判断网络状态：
                 * 网络没有连接，那么提示没有网络。
                 * 网络已经连接，那么提示加载失败。
                 */
                if (!NetworkUtils.isConnected()) {
                    imageResId = R.mipmap.icon_no_wifi;
                    message = R.string.viewlibs_network_exception;
                } else {
                    imageResId = R.mipmap.icon_system_server_error;
                    message = R.string.viewlibs_system_server_error;
                }
                // A tap anywhere on the view now calls retryAction.
                setOnClickListener(this);
                break;
            default: // 显示加载进度
                break;
        }

        // 有图片时显示图片，否则显示进度条
        if (imageResId != -1) {
            progressBar.setVisibility(GONE);
            imageView.setImageResource(imageResId);
            imageView.setVisibility(VISIBLE);
        } else {
            progressBar.setVisibility(VISIBLE);
            imageView.setVisibility(GONE);
        }

        // 加载失败且有重试动作时显示重试按钮
        if (retryAction != null && status == 3 ) {
            retryButton.setVisibility(VISIBLE);
            retryButton.setOnClickListener(this);
        } else {
            retryButton.setVisibility(GONE);
        }

        // messageView's visibility is not touched here, so an earlier setMsgViewVisibility(false)
        // stays in force across status changes.
        messageView.setText(message);
        setVisibility(visible ? VISIBLE : GONE);

    }

}
