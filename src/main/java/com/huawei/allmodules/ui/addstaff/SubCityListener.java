/*
 * Handles a pick in the sub-city dialog. It stores the name and code and rebuilds the woreda
 * options for the current region. It then clears the woreda text and code so a woreda from the old
 * sub-city cannot be sent.
 */
package com.huawei.allmodules.ui.addstaff;

import address.AddressHelper;

public final class SubCityListener implements AddStaffActivity.OnItemSelectListener {

    private final AddStaffActivity activity;

    public SubCityListener(AddStaffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        activity.binding.sixthLayout.setText(activity.zoneNames[position]);
        activity.subCityName = activity.zoneNames[position];
        // Both lookups use regionName together with the new sub-city name, so they rely on the
        // region having been chosen first.
        activity.woredaNames = AddressHelper.getWoredaNames(activity.configJson, activity.regionName, activity.subCityName);
        activity.subCityCode = AddressHelper.getSubCityCode(activity.configJson, activity.regionName, activity.subCityName);
        activity.binding.sixthLayout.setError("");
        activity.binding.fifthLayout.setText("");
        activity.woredaCode = null;
    }
}
