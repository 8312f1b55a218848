/*
 * Handles a pick in the gender dialog. It shows the chosen label and finds that label's "value" in
 * the "gender" array of configJson, then stores the value as genderCode for the request map. If
 * the label appears more than once, the last entry wins; a JSON error yields an empty code.
 */
package com.huawei.allmodules.ui.addstaff;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GenderSelectListener implements AddStaffActivity.OnItemSelectListener {

    private final AddStaffActivity activity;

    public GenderSelectListener(AddStaffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {

        // position indexes genderNames, the same array the dialog was given.
        activity.binding.firstLayout.setText(activity.genderNames[position]);
        String name = activity.genderNames[position];
        String value = "";

        try {
            JSONObject jsonObject = new JSONObject(activity.configJson);
            JSONArray jsonArray = jsonObject.getJSONArray("gender");
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject gender = (JSONObject) jsonArray.get(i);
                if (name.equals(gender.getString("name"))) {
                    value = gender.getString("value");
                }
            }
        } catch (JSONException e) {
            value = "";
        }
        activity.genderCode = value;
        // Clears the error that a failed submit may have set on this field.
        activity.binding.firstLayout.setError("");

    }
}
