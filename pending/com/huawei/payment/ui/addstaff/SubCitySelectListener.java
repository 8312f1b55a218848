/*
 * Handles a choice from the sub-city dialog: it stores the name and code and loads the woreda
 * names for the current region and sub-city.
 */
package com.huawei.payment.ui.addstaff;

import address.AddressHelper;

/**
 * subCity optional ordinal forwarding
 */
public final class SubCitySelectListener implements AddStaffActivity.OnItemSelectListener {
    public final AddStaffActivity activity;

    public SubCitySelectListener(AddStaffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int index) {
        activity.binding.inputphoneEdtZonecity.setText(activity.subCityNames[index]);
        activity.subCity = activity.subCityNames[index];
        activity.woredaNames = AddressHelper.getWoredaNames(activity.configJson, activity.region, activity.subCity);
        activity.subCityCode = AddressHelper.getSubCityCode(activity.configJson, activity.region, activity.subCity);
        activity.binding.inputphoneEdtZonecity.setError("");
        // The woreda text and code are cleared because they belonged to the previous sub-city.
        activity.binding.inputphoneEdtWoreda.setText("");
        activity.woreda = null;
    }
}
