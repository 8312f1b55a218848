/*
 * Shows the language picker as a dialog over a transparent activity that has no open or close
 * animation. onCreate builds a LanguageDialogFragment from LanguageManager's list. Its listener
 * switches and saves the language only when it differs from the current one, then closes the
 * activity. The fragment also finishes the activity when it detaches, so dismissing the dialog
 * ends the host too.
 */
package com.huawei.allmodules.ui.setting.language;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.baselibs2.base.SelectDialog;
import com.huawei.payment.allmodules.R;

import java.util.ArrayList;

import app.locale.LanguageBean;
import app.locale.LanguageManager;

@Route(path = "/partner/chooseLanguageDialog")
public class LanguageDialogActivity extends AppCompatActivity {
    public static final int initialState = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        // 在 overridePendingTransition() 两个参数都填上同一个「无动画值」，也就是将进入和退出的动画都替换换成无动画。
        overridePendingTransition(R.anim.anim_silent, R.anim.anim_silent);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_transparent);

        SelectDialog.OnItemSelectedListener listener =
                new SelectDialog.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, Object item) {

                        LanguageBean languageBean = (LanguageBean) item;

                        LanguageManager instance = LanguageManager.instance;
                        // Only a different language code is applied and saved; the display name
                        // goes under the LANGUAGE preference key.
                        if (!instance.getLanguageCode().equals(languageBean.languageCode)) {
                            instance.setLanguage(LanguageDialogActivity.this, languageBean.languageCode);

                            SPUtils.getInstance().put("LANGUAGE", languageBean.language, false);
                        }
                        // Runs whether or not the language changed, so picking the current
                        // language just closes the picker.
                        finish();
                    }
                };

        String content = getString(R.string.baselib_language);
        LanguageManager instance = LanguageManager.instance;

        instance.initLanguageList();
        ArrayList<LanguageBean> languages = instance.languageList;

        // 传入事件监听
        LanguageDialogFragment languageDialog = new LanguageDialogFragment(content, languages, listener);
        languageDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public final void finish() {
        super.finish();
        // Applied after super.finish so closing is silent as well.
        overridePendingTransition(R.anim.anim_silent, R.anim.anim_silent);
    }
}
