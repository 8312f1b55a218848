/*
 * Lists the available languages, showing each name and a check icon on the one that matches the
 * current language code.
 */
package com.huawei.allmodules.ui.datapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.payment.allmodules.R;

import java.util.List;

import app.locale.LanguageBean;
import app.locale.LanguageManager;

/**
 * 语言设置列表
 */
public class LanguageAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {
    public LanguageAdapter(int layoutResId, @Nullable List<LanguageBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, LanguageBean item) {
        helper.setText(R.id.tv_language, item.language);
        // Compares against LanguageManager's code at bind time, so the list must be rebound after
        // a language change for the check icon to move.
        boolean visible = LanguageManager.instance.getLanguageCode().equals(item.languageCode);
        helper.setVisible(R.id.iv_language, visible);
    }
}
