/*
 * Handles a choice from the gender dialog: it shows the chosen name and looks up its code in the
 * config's "gender" array. The code becomes the activity's genderCode, which is what gets
 * submitted.
 */
package com.huawei.payment.ui.addstaff;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * gender optional ordinal forwarding
 */
public final class GenderSelectListener implements AddStaffActivity.OnItemSelectListener {
    public final AddStaffActivity activity;

    public GenderSelectListener(AddStaffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int index) {
        activity.binding.inputphoneEdtGender.setText(activity.genderNames[index]);
        String value = "";
        try {
            JSONArray jsonArray = new JSONObject(activity.configJson).getJSONArray("gender");
            // Checks every entry and keeps the value of the last one whose name matches the
            // choice. With no match or a JSON error, genderCode becomes empty and an empty code is
            // sent.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = (JSONObject) jsonArray.get(i);
                if (activity.genderNames[index].equals(object.getString("name"))) {
                    value = object.getString("value");
                }
            }
        } catch (JSONException e) {
            value = "";
        }
        activity.genderCode = value;
        activity.binding.inputphoneEdtGender.setError("");
    }
}
