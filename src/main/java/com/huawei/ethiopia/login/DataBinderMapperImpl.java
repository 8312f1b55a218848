/*
 * Maps the login module's data-binding layouts to their binding classes. A layout resource id is
 * first translated through layoutIdMap to a local index from 1 to 12. The root view's tag is then
 * checked against the expected "layout/<name>_0" string, and the matching binding implementation
 * is constructed. LayoutTagMap provides the reverse lookup from tag to resource id, and
 * collectDependencies lists the mappers of libraries this module depends on, for layouts it does
 * not know itself. Both lookup tables are static and filled when their classes load.
 */
package com.huawei.ethiopia.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.login.databinding.ActivityCreateNewAccountBindingImpl;
import com.huawei.ethiopia.login.databinding.ActivityFillOutInformationBindingImpl;
import com.huawei.ethiopia.login.databinding.ActivityInvitePartnerBindingImpl;
import com.huawei.ethiopia.login.databinding.ActivityLoginFirstBindingImpl;
import com.huawei.ethiopia.login.databinding.ActivityPinLoginBindingImpl;
import com.huawei.ethiopia.login.databinding.ActivityRegisterResultBindingImpl;
import com.huawei.ethiopia.login.databinding.ActivityTermsAgreeBindingImpl;
import com.huawei.ethiopia.login.databinding.LoginActivityAccountActiveBindingImpl;
import com.huawei.ethiopia.login.databinding.LoginActivityBiometricLoginBindingImpl;
import com.huawei.ethiopia.login.databinding.LoginActivityChangePinBindingImpl;
import com.huawei.ethiopia.login.databinding.LoginDialogSelectLoginWayBindingImpl;
import com.huawei.ethiopia.login.databinding.LoginItemSelectBiometricWayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 11 matches the eleven mappers added below, one for each dependency
        // library package.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.huawei.baselibs2.DataBinderMapperImpl());
        result.add(new com.huawei.biometric.DataBinderMapperImpl());
        result.add(new com.huawei.common.DataBinderMapperImpl());
        result.add(new com.huawei.customer.digitalpayment.miniapp.garsarex.DataBinderMapperImpl());
        result.add(new com.huawei.design_standard.DataBinderMapperImpl());
        result.add(new com.huawei.ethiopia.basepin.DataBinderMapperImpl());
        result.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
        result.add(new com.huawei.ethiopia.maplib.DataBinderMapperImpl());
        result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
        return result;
    }
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * leaves 0 free to mean an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYCREATENEWACCOUNT = 1;

    private static final int LAYOUT_ACTIVITYFILLOUTINFORMATION = 2;

    private static final int LAYOUT_ACTIVITYINVITEPARTNER = 3;

    private static final int LAYOUT_ACTIVITYLOGINFIRST = 4;

    private static final int LAYOUT_ACTIVITYPINLOGIN = 5;

    private static final int LAYOUT_ACTIVITYREGISTERRESULT = 6;

    private static final int LAYOUT_ACTIVITYTERMSAGREE = 7;

    private static final int LAYOUT_LOGINACTIVITYACCOUNTACTIVE = 8;

    private static final int LAYOUT_LOGINACTIVITYBIOMETRICLOGIN = 9;

    private static final int LAYOUT_LOGINACTIVITYCHANGEPIN = 10;

    private static final int LAYOUT_LOGINDIALOGSELECTLOGINWAY = 11;

    private static final int LAYOUT_LOGINITEMSELECTBIOMETRICWAY = 12;

    /**
     * Keyed by R.layout resource id, with the local index as the value.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(12);

    static {
        // Every layout registered here needs a case in getDataBinder and a tag entry in
        // LayoutTagMap; the three lists must change together.
        layoutIdMap.put(R.layout.activity_create_new_account, LAYOUT_ACTIVITYCREATENEWACCOUNT);
        layoutIdMap.put(R.layout.activity_fill_out_information, LAYOUT_ACTIVITYFILLOUTINFORMATION);
        layoutIdMap.put(R.layout.activity_invite_partner, LAYOUT_ACTIVITYINVITEPARTNER);
        layoutIdMap.put(R.layout.activity_login_first, LAYOUT_ACTIVITYLOGINFIRST);
        layoutIdMap.put(R.layout.activity_pin_login, LAYOUT_ACTIVITYPINLOGIN);
        layoutIdMap.put(R.layout.activity_register_result, LAYOUT_ACTIVITYREGISTERRESULT);
        layoutIdMap.put(R.layout.activity_terms_agree, LAYOUT_ACTIVITYTERMSAGREE);
        layoutIdMap.put(R.layout.login_activity_account_active, LAYOUT_LOGINACTIVITYACCOUNTACTIVE);
        layoutIdMap.put(R.layout.login_activity_biometric_login, LAYOUT_LOGINACTIVITYBIOMETRICLOGIN);
        layoutIdMap.put(R.layout.login_activity_change_pin, LAYOUT_LOGINACTIVITYCHANGEPIN);
        layoutIdMap.put(R.layout.login_dialog_select_login_way, LAYOUT_LOGINDIALOGSELECTLOGINWAY);
        layoutIdMap.put(R.layout.login_item_select_biometric_way, LAYOUT_LOGINITEMSELECTBIOMETRICWAY);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id yields 0, skips the switch, and reaches the final null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is the only way to confirm which layout the root came from. A missing tag
            // fails loudly instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is a case for every index put into layoutIdMap, so a positive index always
            // returns a binding or throws.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCREATENEWACCOUNT: {
                    // For example, R.layout.activity_create_new_account maps to 1, and the tag
                    // must then equal layout/activity_create_new_account_0. Any other tag throws,
                    // and the message includes the tag received.
                    if ("layout/activity_create_new_account_0".equals(tag)) {
                        return new ActivityCreateNewAccountBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_new_account is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFILLOUTINFORMATION: {
                    if ("layout/activity_fill_out_information_0".equals(tag)) {
                        return new ActivityFillOutInformationBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_fill_out_information is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINVITEPARTNER: {
                    if ("layout/activity_invite_partner_0".equals(tag)) {
                        return new ActivityInvitePartnerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_invite_partner is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINFIRST: {
                    if ("layout/activity_login_first_0".equals(tag)) {
                        return new ActivityLoginFirstBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_first is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPINLOGIN: {
                    // The same pattern holds for each case: R.layout.activity_pin_login maps to 5,
                    // and the tag layout/activity_pin_login_0 builds ActivityPinLoginBindingImpl
                    // with the given component.
                    if ("layout/activity_pin_login_0".equals(tag)) {
                        return new ActivityPinLoginBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_pin_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTERRESULT: {
                    if ("layout/activity_register_result_0".equals(tag)) {
                        return new ActivityRegisterResultBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_register_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTERMSAGREE: {
                    if ("layout/activity_terms_agree_0".equals(tag)) {
                        return new ActivityTermsAgreeBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_terms_agree is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINACTIVITYACCOUNTACTIVE: {
                    if ("layout/login_activity_account_active_0".equals(tag)) {
                        return new LoginActivityAccountActiveBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for login_activity_account_active is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINACTIVITYBIOMETRICLOGIN: {
                    if ("layout/login_activity_biometric_login_0".equals(tag)) {
                        return new LoginActivityBiometricLoginBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for login_activity_biometric_login is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINACTIVITYCHANGEPIN: {
                    if ("layout/login_activity_change_pin_0".equals(tag)) {
                        return new LoginActivityChangePinBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for login_activity_change_pin is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINDIALOGSELECTLOGINWAY: {
                    if ("layout/login_dialog_select_login_way_0".equals(tag)) {
                        return new LoginDialogSelectLoginWayBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for login_dialog_select_login_way is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINITEMSELECTBIOMETRICWAY: {
                    if ("layout/login_item_select_biometric_way_0".equals(tag)) {
                        return new LoginItemSelectBiometricWayBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for login_item_select_biometric_way is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper has no binding for the layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same not-found value that layoutIdMap returns.
        if (tag == null) {
            return 0;
        }
        // The reverse of the tag check in getDataBinder: "layout/activity_terms_agree_0" returns
        // R.layout.activity_terms_agree.
        Integer tmpVal = LayoutTagMap.layoutTagMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty view arrays return null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        // For known layouts only the first view's tag is checked. After that check this overload
        // returns null in every case, so no binding is built here from several root views.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, under the name _all. Any other id gives null from
        // SparseArray.get.
        return BrIdNameMap.brIdNames.get(localId);
    }

    /**
     * A nested holder, so its static table is built on first access rather than when the mapper
     * class loads.
     */
    public static final class BrIdNameMap {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }

    /**
     * Holds the tag-to-resource-id table for getLayoutId. Its keys are the same strings that
     * getDataBinder compares against, so the two must stay in step.
     */
    public static final class LayoutTagMap {
        public static final HashMap<String, Integer> layoutTagMap = new HashMap<String, Integer>(12);

        static {
            layoutTagMap.put("layout/activity_create_new_account_0", R.layout.activity_create_new_account);
            layoutTagMap.put("layout/activity_fill_out_information_0", R.layout.activity_fill_out_information);
            layoutTagMap.put("layout/activity_invite_partner_0", R.layout.activity_invite_partner);
            layoutTagMap.put("layout/activity_login_first_0", R.layout.activity_login_first);
            layoutTagMap.put("layout/activity_pin_login_0", R.layout.activity_pin_login);
            layoutTagMap.put("layout/activity_register_result_0", R.layout.activity_register_result);
            layoutTagMap.put("layout/activity_terms_agree_0", R.layout.activity_terms_agree);
            layoutTagMap.put("layout/login_activity_account_active_0", R.layout.login_activity_account_active);
            layoutTagMap.put("layout/login_activity_biometric_login_0", R.layout.login_activity_biometric_login);
            layoutTagMap.put("layout/login_activity_change_pin_0", R.layout.login_activity_change_pin);
            layoutTagMap.put("layout/login_dialog_select_login_way_0", R.layout.login_dialog_select_login_way);
            layoutTagMap.put("layout/login_item_select_biometric_way_0", R.layout.login_item_select_biometric_way);
        }
    }
}
