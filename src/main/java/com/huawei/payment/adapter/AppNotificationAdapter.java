/*
 * Binds notification messages into cards in a paged BaseQuickAdapter list. Each bind formats the
 * message timestamp, fills in the title and content, and then toggles two optional parts. The more
 * row, with a click that dispatches the message, is shown only when the message has a card action.
 * An image loaded through Glide is shown only when the message has an image URL. Both parts are
 * reset in their else branches because row views are recycled across messages.
 */
package com.huawei.payment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import logging.AppLogger;

import cn.tydic.ethiopartner.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.baselibs2.bean.NotificationMessageBean;

import app.ui2.ClickDispatcher;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppNotificationAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public static final int defaultType = 0;

    public AppNotificationAdapter(@Nullable List<NotificationMessageBean> data) {
        super(R.layout.item_notification_message, data);
    }

    @NonNull
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }


    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        NotificationMessageBean message = (NotificationMessageBean) item;
        String timstamp = message.getTimestamp();
        // Stays empty when the timestamp is not a whole number of milliseconds. Long.parseLong
        // also throws NumberFormatException for null, so a missing timestamp leaves the time blank
        // too.
        String date = "";
        try {
            long timeMillis = Long.parseLong(timstamp);
            // A new formatter is made per bind, and the English locale keeps digits and layout
            // fixed. The zone is the device default, so a timestamp of 0 shows 01/01/1970 00:00:00
            // only on a UTC device.
            date = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH).format(new Date(timeMillis));
        } catch (NumberFormatException e) {
            AppLogger.e("=====", e.getMessage());
        }
        baseViewHolder.setText(R.id.tv_time, date);
        baseViewHolder.setText(R.id.tv_title, message.getTitle());
        baseViewHolder.setText(R.id.tv_content, message.getContent());
        ImageView imgNotify = (ImageView) baseViewHolder.getView(R.id.img_notify);
        ConstraintLayout llMore = (ConstraintLayout) baseViewHolder.getView(R.id.ll_more);
        // With a card action, the "more" row shows and the card becomes clickable: a tap opens the
        // card's route.
        if (!TextUtils.isEmpty(message.getCardExecute())) {
            llMore.setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.cv_message).setOnClickListener(new ClickDispatcher(message, 0));
        } else {
            llMore.setVisibility(View.GONE);
            // Clearing the listener keeps a recycled card from still opening a previous message's
            // route.
            baseViewHolder.getView(R.id.cv_message).setOnClickListener(null);
        }
        if (!TextUtils.isEmpty(message.getImgUrl())) {
            imgNotify.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(imgNotify).load(message.getImgUrl()).placeholder(R.mipmap.bg_placeholder)).into(imgNotify);
        } else {
            imgNotify.setVisibility(View.GONE);
        }

    }
}
