/*
 * Handles a pick in the woreda dialog: it shows the name and stores the woreda code resolved from
 * the current region, sub-city and chosen name.
 */
package com.huawei.allmodules.ui.addstaff;

import address.AddressHelper;

public final class WoredaSelectListener implements AddStaffActivity.OnItemSelectListener {

    private final AddStaffActivity activity;

    public WoredaSelectListener(AddStaffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        activity.binding.fifthLayout.setText(activity.woredaNames[position]);
        activity.woredaCode = AddressHelper.getWoredaCode(activity.configJson, activity.regionName, activity.subCityName, activity.woredaNames[position]);
        // Clears any error that a failed submit left on the woreda field.
        activity.binding.fifthLayout.setError("");
    }
}
