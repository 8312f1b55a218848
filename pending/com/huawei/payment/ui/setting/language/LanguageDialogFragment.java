/*
 * Language selection dialog that labels each row with its language name in black and marks as
 * selected the row whose code matches the current app language. It keeps the host activity from
 * onAttach and finishes it in onDetach, so closing the dialog in any way also closes its host.
 */
package com.huawei.payment.ui.setting.language;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.tydic.ethiopartner.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.baselibs2.base.SelectDialog;

import java.util.ArrayList;

import p3.LanguageBean;
import p3.LanguageConfig;

public class LanguageDialogFragment extends SelectDialog {

    private FragmentActivity activity;

    public LanguageDialogFragment(String title, ArrayList list, OnItemSelectListener listener) {
        super(title, list, listener);
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder holder, Object data) {
        LanguageBean languageBean = (LanguageBean) data;
        super.bindItem(holder, data);
        // These calls come after the base binding, so their text and colour are the last ones
        // written to tv_content.
        holder.setText(R.id.tv_content, languageBean.name);
        holder.setTextColor(R.id.tv_content, ContextCompat.getColor(holder.itemView.getContext(), R.color.colorBlack));
    }

    @Override
    public boolean isSelected(Object data) {
        LanguageBean languageBean = (LanguageBean) data;

        LanguageConfig languageConfig = LanguageConfig.INSTANCE;
        return languageConfig.getCurrentLanguage().equals(languageBean.code);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast fails unless the host is a FragmentActivity.
        activity = (FragmentActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity.finish();
    }
}
