/*
 * Binds transaction notification cards in a paged BaseQuickAdapter list. Each bind sets the card
 * title and amount text and turns the JSON in the card's show-fields string into text:content
 * lines. It then passes icon_success and the card icon to ImageLoader, and attaches a
 * ViewClickListener when the card has an action.
 */
package com.huawei.payment.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.AppLogger;

import cn.tydic.ethiopartner.R;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonSyntaxException;
import app.ui2.ViewClickListener;
import com.huawei.baselibs2.bean.NotificationMessageBean;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

import cardfields.CardFieldsTypeToken;

public class TransNotificationAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public static final int defaultType = 0;

    public TransNotificationAdapter(@Nullable List<NotificationMessageBean> data) {
        super(R.layout.item_transaction_message, data);
    }

    @NonNull
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        // Each item must be a NotificationMessageBean, or the cast throws ClassCastException.
        NotificationMessageBean messageBean = (NotificationMessageBean) item;
        baseViewHolder.setText(R.id.tv_title, messageBean.getCardTitle());
        baseViewHolder.setText(R.id.tv_amount, messageBean.getCardContent());
        //解析card_show_fields,转换为对应参数名称。
        String cardShowFields = messageBean.getCardShowFields();
        List<NotificationMessageBean.CardField> cardFields = new ArrayList<>();
        try {
            // Malformed JSON is logged and leaves the empty list in place. Gson can also return
            // null, for example for empty input, and the check below turns that back into an empty
            // list.
            cardFields = GsonUtils.fromJson(cardShowFields, new CardFieldsTypeToken().getType());
        } catch (JsonSyntaxException e) {
            AppLogger.e("=====", e.getMessage());
        }
        if (cardFields == null) {
            cardFields = new ArrayList<>();
        }
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < cardFields.size(); i++) {
            // Separators go only between fields. Example: fields Fee/2 and Total/12 give Fee:2, a
            // line separator, then Total:12; an empty list gives an empty string.
            String prefix = (i == 0 ? "" : System.lineSeparator());
            NotificationMessageBean.CardField cardField = cardFields.get(i);
            order.append(prefix + cardField.getText() + ":" + cardField.getContent());
        }
        baseViewHolder.setText(R.id.transaction_object, order.toString());
        ImageLoader.loadImage(R.mipmap.icon_success, baseViewHolder.getView(R.id.iv_status), messageBean.getCardIcon());
        //点击跳转
        if (!TextUtils.isEmpty(messageBean.getCardExecute())) {
            // A tap opens the card's route.
            baseViewHolder.itemView.setOnClickListener(new ViewClickListener(messageBean, 0));
        } else {
            baseViewHolder.itemView.setClickable(false);
        }
    }

}
