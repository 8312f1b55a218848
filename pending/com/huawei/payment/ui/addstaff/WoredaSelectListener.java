/*
 * Handles a choice from the woreda dialog: it shows the name and stores the woreda's code in the
 * activity's woreda field.
 */
package com.huawei.payment.ui.addstaff;

import address.AddressHelper;

/**
 * woreda optional ordinal forwarding
 */
public final class WoredaSelectListener implements AddStaffActivity.OnItemSelectListener {
    public final AddStaffActivity activity;

    public WoredaSelectListener(AddStaffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int index) {
        activity.binding.inputphoneEdtWoreda.setText(activity.woredaNames[index]);
        // The code is looked up by region, sub-city and name, so both of those must already be
        // set.
        activity.woreda =
                AddressHelper.getWoredaCode(activity.configJson, activity.region,
                        activity.subCity, activity.woredaNames[index]);
        activity.binding.inputphoneEdtWoreda.setError("");
    }
}
