/*
 * Handles a pick from the last step's language dialog. It closes the dialog, writes the language
 * name into the second input and keeps the chosen bean as selectedLanguage.
 */
package app.login.fillout;

import com.huawei.baselibs2.base.SelectDialog;
import com.huawei.ethiopia.login.fragment.FillOutInformationLastStepFragment;
import com.huawei.ethiopia.login.model.ContactConfigResp;

public final class LastStepLanguageListener implements SelectDialog.OnItemSelectedListener {
    public final FillOutInformationLastStepFragment fragment;

    public LastStepLanguageListener(FillOutInformationLastStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position, Object data) {
        final FillOutInformationLastStepFragment fragment = this.fragment;
        // Items of this dialog must be LanguageBean; anything else fails this cast before the
        // dialog closes.
        ContactConfigResp.LanguageBean language = (ContactConfigResp.LanguageBean) data;
        fragment.languageDialog.dismiss();
        fragment.binding.cvInputSecond.getEditText().setText(language.getLanguageName());
        fragment.selectedLanguage = language;
    }
}
