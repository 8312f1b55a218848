/*
 * Language picker over LanguageBean items: each row shows the language name, and isSelected
 * compares name and code against selectedLanguage.
 */
package com.huawei.ethiopia.login.dialog;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.login.fillout.LastStepLanguageListener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.baselibs2.base.SelectDialog;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.model.ContactConfigResp;

import java.util.List;

/**
 * 选择语言的弹窗
 */
public class SelectLanguageDialog extends SelectDialog {

    /**
     * 当前选中项
     */
    public final ContactConfigResp.LanguageBean selectedLanguage = null;

    public SelectLanguageDialog(String title, List<ContactConfigResp.LanguageBean> datas,
                                LastStepLanguageListener onItemSelectedListener) {
        // Selection events go to the LastStepLanguageListener through the base class.
        super(title, datas, onItemSelectedListener);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        // The base binding runs first, then tv_content is set to the language name, and an item of
        // another type throws on the cast.
        super.convert(helper, (ContactConfigResp.LanguageBean) item);
        helper.setText(R.id.tv_content, ((ContactConfigResp.LanguageBean) item).getLanguageName());
    }

    @Override
    public final boolean isSelected(Object item) {
        ContactConfigResp.LanguageBean info = (ContactConfigResp.LanguageBean) item;
        // A null selectedLanguage means no row is selected; otherwise both name and code must
        // match, with null comparing equal to null.
        return selectedLanguage != null && TextUtils.equals(selectedLanguage.getLanguageName(), info.getLanguageName())
                && TextUtils.equals(selectedLanguage.getLanguageCode(), info.getLanguageCode());
    }
}
