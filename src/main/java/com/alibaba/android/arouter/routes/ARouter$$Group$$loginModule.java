/*
 * Fills the atlas map passed to loadInto with the login group's routes, one put per route. Each is
 * keyed by its mixed-case path, while the RouteMeta stores the lower-cased path and the group
 * "loginmodule". Only loginService is a provider; the rest are activities, and none carries a
 * parameter-kind map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.ethiopia.basepin.activity.IdentifyPinActivity;
import com.huawei.ethiopia.login.LoginServiceIml;
import com.huawei.ethiopia.login.activity.AccountActiveActivity;
import com.huawei.ethiopia.login.activity.BiometricLoginActivity;
import com.huawei.ethiopia.login.activity.ChangePinActivity;
import com.huawei.ethiopia.login.activity.CreateNewAccountActivity;
import com.huawei.ethiopia.login.activity.FillOutInformationActivity;
import com.huawei.ethiopia.login.activity.InvitePartnerActivity;
import com.huawei.ethiopia.login.activity.LoginFirstActivity;
import com.huawei.ethiopia.login.activity.PinLoginActivity;
import com.huawei.ethiopia.login.activity.RegisterResultActivity;
import com.huawei.ethiopia.login.activity.TermsAgreeActivity;

import java.util.Map;

/**
 * Route table for the "loginModule" group: the activity routes of the screens in the build and one provider. Every route has
 * priority -1 and Integer.MIN_VALUE as its extra.
 */
public class ARouter$$Group$$loginModule implements IRouteGroup {
  /**
   * Each call puts the same twelve keys, so a second call replaces every entry with a new
   * RouteMeta instead of adding more.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The "activeOperator" key opens AccountActiveActivity, so the key and the class name differ.
    atlas.put("/loginModule/activeOperator", RouteMeta.build(RouteType.ACTIVITY, AccountActiveActivity.class, "/loginmodule/activeoperator", "loginmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/loginModule/biometricLogin", RouteMeta.build(RouteType.ACTIVITY, BiometricLoginActivity.class, "/loginmodule/biometriclogin", "loginmodule", null, -1, Integer.MIN_VALUE));
    // The key holds an underscore and no capitals, so lower-casing leaves the stored path equal to
    // the key.
    atlas.put("/loginModule/change_pin", RouteMeta.build(RouteType.ACTIVITY, ChangePinActivity.class, "/loginmodule/change_pin", "loginmodule", null, -1, Integer.MIN_VALUE));
    // The key ends in OTP, but the stored path is fully lower-cased to "createnewaccountotp".
    atlas.put("/loginModule/createNewAccountOTP", RouteMeta.build(RouteType.ACTIVITY, CreateNewAccountActivity.class, "/loginmodule/createnewaccountotp", "loginmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/loginModule/fillOutInformation", RouteMeta.build(RouteType.ACTIVITY, FillOutInformationActivity.class, "/loginmodule/filloutinformation", "loginmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/loginModule/invitePartner", RouteMeta.build(RouteType.ACTIVITY, InvitePartnerActivity.class, "/loginmodule/invitepartner", "loginmodule", null, -1, Integer.MIN_VALUE));
    // The plain "login" key leads to LoginFirstActivity, not to PinLoginActivity or
    // BiometricLoginActivity, which have their own keys.
    atlas.put("/loginModule/login", RouteMeta.build(RouteType.ACTIVITY, LoginFirstActivity.class, "/loginmodule/login", "loginmodule", null, -1, Integer.MIN_VALUE));
    // This is the one PROVIDER route in the group, and LoginServiceIml is the class registered for
    // it.
    atlas.put("/loginModule/loginService", RouteMeta.build(RouteType.PROVIDER, LoginServiceIml.class, "/loginmodule/loginservice", "loginmodule", null, -1, Integer.MIN_VALUE));
    // No screen of the tree declares openBiometricIdentifyPin: the PIN identify screen serves it
    // (its callers, the saving activation and the deposit/withdraw screens, read its "pin" result).
    atlas.put("/loginModule/openBiometricIdentifyPin", RouteMeta.build(RouteType.ACTIVITY, IdentifyPinActivity.class, "/loginmodule/openbiometricidentifypin", "loginmodule", null, -1, Integer.MIN_VALUE));
    // PinLoginActivity has its own "pinLogin" key, apart from the "login" key above.
    atlas.put("/loginModule/pinLogin", RouteMeta.build(RouteType.ACTIVITY, PinLoginActivity.class, "/loginmodule/pinlogin", "loginmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/loginModule/registerResult", RouteMeta.build(RouteType.ACTIVITY, RegisterResultActivity.class, "/loginmodule/registerresult", "loginmodule", null, -1, Integer.MIN_VALUE));
    // The "termsConditions" key opens TermsAgreeActivity.
    atlas.put("/loginModule/termsConditions", RouteMeta.build(RouteType.ACTIVITY, TermsAgreeActivity.class, "/loginmodule/termsconditions", "loginmodule", null, -1, Integer.MIN_VALUE));
  }
}
