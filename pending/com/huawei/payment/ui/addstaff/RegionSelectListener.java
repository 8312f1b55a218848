/*
 * Handles a choice from the region dialog: it stores the region's name and code and loads that
 * region's sub-city names.
 */
package com.huawei.payment.ui.addstaff;

import address.AddressHelper;

/**
 * region optional ordinal forwarding
 */
public final class RegionSelectListener implements AddStaffActivity.OnItemSelectListener {
    public final AddStaffActivity activity;

    public RegionSelectListener(AddStaffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int index) {
        activity.binding.inputphoneEdtGenderregion.setText(activity.regionNames[index]);
        activity.region = activity.regionNames[index];
        activity.subCityNames = AddressHelper.getSubCityNames(activity.configJson, activity.region);
        activity.regionCode = AddressHelper.getRegionCode(activity.configJson, activity.region);
        activity.binding.inputphoneEdtGenderregion.setError("");
        // Sub-city and woreda belong to the old region, so their texts, codes and name list are
        // cleared and must be chosen again.
        activity.binding.inputphoneEdtZonecity.setText("");
        activity.subCity = null;
        activity.woredaNames = null;
        activity.subCityCode = null;
        activity.binding.inputphoneEdtWoreda.setText("");
        activity.woreda = null;
    }
}
