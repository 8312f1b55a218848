/*
 * Transparent activity that only hosts a language choice dialog: it loads the languages, shows
 * them in a LanguageDialogFragment and finishes once a row is picked. Its transitions are silent
 * both on opening and on finish, so only the dialog seems to appear and go.
 */
package com.huawei.payment.ui.setting.language;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.baselibs2.base.SelectDialog;

import p3.LanguageBean;
import p3.LanguageConfig;

@Route(path = "/partner/chooseLanguageDialog")
public class LanguageDialogActivity extends AppCompatActivity {

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_silent, R.anim.anim_silent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //设置 activity 的过渡动画
        overridePendingTransition(R.anim.anim_silent, R.anim.anim_silent);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_transparent);

        String title = getString(R.string.baselib_language);
        LanguageConfig languageConfig = LanguageConfig.INSTANCE;
        languageConfig.loadLanguages();

        LanguageDialogFragment dialog =  new LanguageDialogFragment(title, languageConfig.languages, new SelectDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                LanguageBean languageBean = (LanguageBean) item;
                // Picking the current language changes nothing; any other pick sets the language
                // and stores its display name under "LANGUAGE".
                if (!languageConfig.getCurrentLanguage().equals(languageBean.code)) {
                    // app 设置国际化
                    languageConfig.setLanguage(LanguageDialogActivity.this, languageBean.code);
                    // 保存数据
                    SPUtils.getInstance().put("LANGUAGE", ((LanguageBean)item).name);
                }

                // The activity finishes whether or not the language changed.
                finish();
            }
        });
        // The fragment also finishes this activity when it detaches, so dismissing the dialog
        // without a pick closes the screen too.
        dialog.show(getSupportFragmentManager(), "");
    }
}
