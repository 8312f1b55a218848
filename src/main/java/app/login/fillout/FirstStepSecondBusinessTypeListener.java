/*
 * Handles a pick from the first step's sector dialog, which reuses the business-type bean. It
 * closes sectorTypeDialog, writes the chosen name into cvSecond and keeps the bean as
 * selectedSectorType.
 */
package app.login.fillout;

import com.huawei.baselibs2.base.SelectDialog;
import com.huawei.ethiopia.login.fragment.FillOutInformationFirstFragment;
import com.huawei.ethiopia.login.model.BusinessTypeResp;

public final class FirstStepSecondBusinessTypeListener implements SelectDialog.OnItemSelectedListener {
    public final FillOutInformationFirstFragment fragment;

    public FirstStepSecondBusinessTypeListener(FillOutInformationFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position, Object data) {
        final FillOutInformationFirstFragment fragment = this.fragment;
        // The sector list is read as BusinessTypeBean items, so any other item type fails this
        // cast and the dialog stays open.
        BusinessTypeResp.BusinessTypeBean selected = (BusinessTypeResp.BusinessTypeBean) data;
        fragment.sectorTypeDialog.dismiss();
        fragment.binding.cvSecond.getEditText().setText(selected.getBusinessTypeName());
        fragment.selectedSectorType = selected;
    }
}
