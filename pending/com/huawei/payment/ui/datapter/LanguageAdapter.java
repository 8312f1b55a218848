/*
 * Lists selectable languages, showing each one's name and a check mark on the row whose id matches
 * the language currently held by LanguageConfig.
 */
package com.huawei.payment.ui.datapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tydic.ethiopartner.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import language.LanguageBean;
import language.LanguageConfig;

/**
 * Description : LanguageAdapter for selecting language.</p>
 */
public class LanguageAdapter extends BaseQuickAdapter {

    public LanguageAdapter(@Nullable List data) {
        super(R.layout.item_language, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        LanguageBean language = (LanguageBean) item;
        helper.setText(R.id.tv_language, language.name);
        // equals is called on the configured language, so that value must be non-null; the check
        // mark shows for exactly the rows whose id matches it.
        helper.setVisible(R.id.iv_language, LanguageConfig.instance.getLanguage().equals(language.id));
    }
}
