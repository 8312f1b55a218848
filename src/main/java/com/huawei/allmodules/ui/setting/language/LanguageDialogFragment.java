/*
 * Adapts SelectDialog to language items. isSelected marks the item whose code equals
 * LanguageManager's current code, and convert writes each item's display name in black. The
 * fragment keeps its host activity from onAttach and finishes it in onDetach, so the host closes
 * whenever the dialog goes away.
 */
package com.huawei.allmodules.ui.setting.language;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.baselibs2.base.SelectDialog;
import com.huawei.payment.allmodules.R;

import java.util.ArrayList;

import app.locale.LanguageBean;
import app.locale.LanguageManager;

public class LanguageDialogFragment extends SelectDialog {
    public FragmentActivity activity;

    /**
     * items must hold LanguageBean objects, because isSelected and convert cast each item to that
     * type.
     */
    public LanguageDialogFragment(String content, ArrayList items, SelectDialog.OnItemSelectedListener listener) {
        super(content, items, listener);
    }

    @Override
    public final boolean isSelected(Object item) {
        LanguageBean languageBean = (LanguageBean) item;
        LanguageManager instance = LanguageManager.instance;
        return instance.getLanguageCode().equals(languageBean.languageCode);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {

        LanguageBean languageBean = (LanguageBean) item;

        super.convert(helper, languageBean);

        helper.setText(R.id.tv_content, languageBean.language);

        helper.setTextColor(R.id.tv_content, ContextCompat.getColor(helper.itemView.getContext(), R.color.colorBlack));

    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity; onDetach relies on this field being
        // set here.
        activity = (FragmentActivity) context;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        activity.finish();
    }
}
