/*
 * Handles a pick from the first step's business-type dialog. It closes the dialog, shows the
 * chosen name in the business-type input and stores the chosen bean on the fragment as
 * selectedBusinessType.
 */
package app.login.fillout;

import com.huawei.baselibs2.base.SelectDialog;
import com.huawei.ethiopia.login.fragment.FillOutInformationFirstFragment;
import com.huawei.ethiopia.login.model.BusinessTypeResp;

public final class FirstStepBusinessTypeListener implements SelectDialog.OnItemSelectedListener {
    public final FillOutInformationFirstFragment fragment;

    public FirstStepBusinessTypeListener(FillOutInformationFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position, Object data) {
        final FillOutInformationFirstFragment fragment = this.fragment;
        // The dialog's items must be BusinessTypeBean. Any other item throws ClassCastException
        // here, before the dialog is closed.
        BusinessTypeResp.BusinessTypeBean selected = (BusinessTypeResp.BusinessTypeBean) data;
        fragment.businessTypeDialog.dismiss();
        fragment.binding.cvInputSecond.getEditText().setText(selected.getBusinessTypeName());
        fragment.selectedBusinessType = selected;
    }
}
