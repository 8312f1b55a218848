package com.huawei.allmodules.ui.addstaff;

import kotlinx.coroutines.flow.r_2;

/**
 * A new sub-city reloads the woreda options and code. The woreda is cleared, so it has to be
 * picked again.
 */
public final class SubCityListener implements AddStaffActivity.OnItemSelectListener {

    private final AddStaffActivity activity;

    public SubCityListener(AddStaffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        activity.binding.sixthLayout.setText(activity.zoneNames[position]);
        activity.subCityName = activity.zoneNames[position];
        activity.woredaNames = r_2.g(activity.configJson, activity.regionName, activity.subCityName);
        activity.subCityCode = r_2.d(activity.configJson, activity.regionName, activity.subCityName);
        activity.binding.sixthLayout.setError("");
        activity.binding.fifthLayout.setText("");
        activity.woredaCode = null;
    }
}
