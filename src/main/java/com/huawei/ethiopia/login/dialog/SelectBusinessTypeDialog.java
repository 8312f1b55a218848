/*
 * Picker for BusinessTypeBean items that labels each row with the type name and marks a row
 * selected when its name and code both match selectedBusinessType. The first information step uses
 * it for both business type and sector of business.
 */
package com.huawei.ethiopia.login.dialog;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.baselibs2.base.SelectDialog;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.model.BusinessTypeResp;

import java.util.List;

/**
 * 选择接入商户类型的弹窗
 */
public class SelectBusinessTypeDialog extends SelectDialog {

    /**
     * 当前选中项
     */
    public final BusinessTypeResp.BusinessTypeBean selectedBusinessType = null;

    public SelectBusinessTypeDialog(String title, List<BusinessTypeResp.BusinessTypeBean> datas,
                                    SelectDialog.OnItemSelectedListener onItemSelectedListener) {
        // Any SelectDialog.OnItemSelectedListener is accepted, so one class serves both pickers,
        // each with its own listener.
        super(title, datas, onItemSelectedListener);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        // The base binding runs before the label is set, and an item that is not a
        // BusinessTypeBean fails the cast.
        super.convert(helper, (BusinessTypeResp.BusinessTypeBean) item);
        helper.setText(R.id.tv_content, ((BusinessTypeResp.BusinessTypeBean) item).getBusinessTypeName());
    }

    @Override
    public final boolean isSelected(Object item) {
        BusinessTypeResp.BusinessTypeBean info = (BusinessTypeResp.BusinessTypeBean) item;
        // A null selectedBusinessType returns false before any getter is called; otherwise a type
        // with the same name but a different code still gives false.
        return selectedBusinessType != null
                && TextUtils.equals(selectedBusinessType.getBusinessTypeName(), info.getBusinessTypeName())
                && TextUtils.equals(selectedBusinessType.getBusinessTypeCode(), info.getBusinessTypeCode());
    }
}
