/*
 * Channel picker: rows are ChannelBean items labelled with their channel name, and a row is
 * reported as selected when both its name and code equal those of selectedChannel.
 */
package com.huawei.ethiopia.login.dialog;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.login.fillout.LastStepChannelListener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.baselibs2.base.SelectDialog;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.model.ContactConfigResp;

import java.util.List;

/**
 * 选择协议渠道的弹窗
 */
public class SelectChannelDialog extends SelectDialog {

    /**
     * 当前选中项
     */
    public final ContactConfigResp.ChannelBean selectedChannel = null;

    public SelectChannelDialog(String title, List<ContactConfigResp.ChannelBean> datas,
                               LastStepChannelListener onItemSelectedListener) {
        // LastStepChannelListener becomes the base class's selection listener.
        super(title, datas, onItemSelectedListener);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        // The cast here, and the setText after it, assume every item is a ChannelBean.
        super.convert(helper, (ContactConfigResp.ChannelBean) item);
        helper.setText(R.id.tv_content, ((ContactConfigResp.ChannelBean) item).getChannelName());
    }

    @Override
    public final boolean isSelected(Object item) {
        ContactConfigResp.ChannelBean info = (ContactConfigResp.ChannelBean) item;
        // Both fields must agree, so matching names with different codes give false, and
        // TextUtils.equals counts null against null as equal.
        return selectedChannel != null && TextUtils.equals(selectedChannel.getChannelName(), info.getChannelName())
                && TextUtils.equals(selectedChannel.getChannelCode(), info.getChannelCode());
    }
}
