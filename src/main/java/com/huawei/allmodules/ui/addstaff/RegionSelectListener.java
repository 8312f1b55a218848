/*
 * Handles a pick in the region dialog. It stores the region name and code and rebuilds the
 * sub-city options, then clears the sub-city and woreda selections and codes. This way a
 * lower-level choice left from the previous region cannot be submitted.
 */
package com.huawei.allmodules.ui.addstaff;

import address.AddressHelper;

public final class RegionSelectListener implements AddStaffActivity.OnItemSelectListener {

    private final AddStaffActivity activity;

    public RegionSelectListener(AddStaffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        activity.binding.thirdLayout.setText(activity.regionNames[position]);
        activity.regionName = activity.regionNames[position];
        activity.zoneNames = AddressHelper.getSubCityNames(activity.configJson, activity.regionName);
        activity.regionCode = AddressHelper.getRegionCode(activity.configJson, activity.regionName);

        activity.binding.thirdLayout.setError("");
        // Emptying the lower fields makes submit flag the sub-city as unset until a new one is
        // chosen.
        activity.binding.sixthLayout.setText("");
        activity.subCityName = null;
        activity.woredaNames = null;
        activity.subCityCode = null;
        activity.binding.fifthLayout.setText("");
        activity.woredaCode = null;
    }
}
