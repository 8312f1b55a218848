/*
 * Fills ARouter's route map for the "partner" group with the agent app's screens and one service,
 * so a navigation by path reaches the class registered here. loadInto only puts entries into the
 * map it receives and keeps no state; a later put under the same key would replace an earlier one.
 * Each key is the path exactly as callers spell it, such as the "/partner/transferToAgentAmount"
 * that ResultObserver builds, while each RouteMeta keeps the lower-case form and the group name.
 * Routes given null declare no parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.allmodules.ui.SchemeFilterActivity;
import com.huawei.allmodules.ui.addstaff.AddStaffActivity;
import com.huawei.allmodules.ui.bankaccount.DepositActivity;
import com.huawei.allmodules.ui.bankaccount.WithdrawActivity;
import com.huawei.allmodules.ui.cashin.CashInFilterActivity;
import com.huawei.allmodules.ui.main.wallet.AddBankAccountActivity;
import com.huawei.allmodules.ui.main.wallet.SubmitCodeActivity;
import com.huawei.allmodules.ui.receive.ReceiveCodeActivity;
import com.huawei.allmodules.ui.remittance.RemittanceActivity;
import com.huawei.allmodules.ui.remittance.RemittanceNextActivity;
import com.huawei.allmodules.service.AppServiceIml;
import com.huawei.allmodules.ui.common.C2BTransferResultActivity;
import com.huawei.allmodules.ui.common.CommonSuccessActivity;
import com.huawei.allmodules.ui.common.FuelCouponResultActivity;
import com.huawei.allmodules.ui.common.QrCodeSuccessActivity;
import com.huawei.allmodules.ui.common.RequestMoneyFinishSuccessActivity;
import com.huawei.allmodules.ui.common.StaffSuccessActivity;
import com.huawei.allmodules.ui.login.NewDeviceVerifyOtpActivity;
import com.huawei.allmodules.ui.history.HistoryDetailActivity;
import com.huawei.allmodules.ui.notification.NotificationActivity;
import com.huawei.allmodules.ui.scan.ScanActivity;
import com.huawei.allmodules.ui.registercustomer.RegisterCustomerActivity;
import com.huawei.allmodules.ui.main.MoreActivity;
import com.huawei.allmodules.ui.setting.SettingActivity;
import com.huawei.allmodules.ui.setting.help.HelpActivity;
import com.huawei.allmodules.ui.setting.language.LanguageDialogActivity;
import com.huawei.allmodules.ui.setting.password.PasswordManagementActivity;
import com.huawei.allmodules.ui.setting.password.ResetPinActivity;
import com.huawei.allmodules.ui.splash.activity.SplashActivity;
import com.huawei.allmodules.ui.transfer.FloatTransferActivity;
import com.huawei.allmodules.ui.transfer.TransferToOtherAgentActivity;
import com.huawei.allmodules.ui.transfer.TransferToOtherAgentConfirmActivity;
import com.huawei.allmodules.ui.verify.VerifyPaymentActivity;
import com.huawei.allmodules.ui.verify.VerifyPaymentResultActivity;
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentDetailActivity;
import com.huawei.payment.ui.notification.system.NotificationRecordsActivity;
import com.huawei.payment.ui.setting.profile.PhotoProfileActivity;

import com.huawei.allmodules.ui.setting.about.AboutActivity;
import com.huawei.allmodules.ui.setting.language.LanguageActivity;
import com.huawei.allmodules.ui.resetpin.ResetPinOtpActivity;
import com.huawei.allmodules.ui.setting.help.HelpFeedbackActivity;
import com.huawei.allmodules.ui.main.shop.activity.StaffInfoActivity;

import java.util.Map;

/**
 * Route table for group "partner", written from the @Route annotations of the classes in the build;
 * its root is ARouter$$Root$$allmodule.
 */
public class ARouter$$Group$$partner implements IRouteGroup {
  /**
   * Every put runs unconditionally, so the group's whole table is registered in one pass whichever
   * path caused the group to load.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Opens the add-bank-account screen. The second string is this path in lower case, and the
    // last two arguments are the priority and extra values, which are the same on every route in
    // this table.
    atlas.put("/partner/addBankCard", RouteMeta.build(RouteType.ACTIVITY, AddBankAccountActivity.class, "/partner/addbankcard", "partner", new ARouter$$Group$$partner$k(), -1, Integer.MIN_VALUE));
    atlas.put("/partner/addStaff", RouteMeta.build(RouteType.ACTIVITY, AddStaffActivity.class, "/partner/addstaff", "partner", null, -1, Integer.MIN_VALUE));
    // A PROVIDER route: ARouter resolves it to an AppServiceIml service instance rather than
    // starting an activity, so callers look it up instead of navigating to a screen.
    atlas.put("/partner/appService", RouteMeta.build(RouteType.PROVIDER, AppServiceIml.class, "/partner/appservice", "partner", null, -1, Integer.MIN_VALUE));
    atlas.put("/partner/bankDeposit", RouteMeta.build(RouteType.ACTIVITY, DepositActivity.class, "/partner/bankdeposit", "partner", null, -1, Integer.MIN_VALUE));
    // Unlike the deposit and withdraw routes around it, this route is built with a non-null
    // parameter argument.
    atlas.put("/partner/bankSubmit", RouteMeta.build(RouteType.ACTIVITY, SubmitCodeActivity.class, "/partner/banksubmit", "partner", new ARouter$$Group$$partner$r(), -1, Integer.MIN_VALUE));
    atlas.put("/partner/bankWithdraw", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/partner/bankwithdraw", "partner", null, -1, Integer.MIN_VALUE));
    // The key keeps its capital I, so a caller that builds "/partner/cashin" passes a different
    // string from this key.
    atlas.put("/partner/cashIn", RouteMeta.build(RouteType.ACTIVITY, CashInFilterActivity.class, "/partner/cashin", "partner", new ARouter$$Group$$partner$u(), -1, Integer.MIN_VALUE));
    // The short-code screen whose receiver check ResultObserver answers. After a known
    // organisation is found, that observer moves on from this screen by routing to
    // /partner/transferToAgentAmount.
    atlas.put("/partner/inputShortCode", RouteMeta.build(RouteType.ACTIVITY, TransferToOtherAgentActivity.class, "/partner/inputshortcode", "partner", new ARouter$$Group$$partner$c(), -1, Integer.MIN_VALUE));
    atlas.put("/partner/receive", RouteMeta.build(RouteType.ACTIVITY, ReceiveCodeActivity.class, "/partner/receive", "partner", new ARouter$$Group$$partner$v(), -1, Integer.MIN_VALUE));
    atlas.put("/partner/remittance", RouteMeta.build(RouteType.ACTIVITY, RemittanceActivity.class, "/partner/remittance", "partner", null, -1, Integer.MIN_VALUE));
    // The second remittance step carries a parameter argument, while the first remittance route
    // leaves it null.
    atlas.put("/partner/remittanceNext", RouteMeta.build(RouteType.ACTIVITY, RemittanceNextActivity.class, "/partner/remittancenext", "partner", new ARouter$$Group$$partner$h(), -1, Integer.MIN_VALUE));
    // The C2B transfer result screen has no parameter types registered, so any extras a caller
    // adds are not declared here.
    atlas.put("/partner/c2bTransferResult", RouteMeta.build(RouteType.ACTIVITY, C2BTransferResultActivity.class, "/partner/c2btransferresult", "partner", null, -1, Integer.MIN_VALUE));
    // A second language screen, separate from LanguageActivity, which is registered under
    // /partner/change_language further down.
    atlas.put("/partner/chooseLanguageDialog", RouteMeta.build(RouteType.ACTIVITY, LanguageDialogActivity.class, "/partner/chooselanguagedialog", "partner", null, -1, Integer.MIN_VALUE));
    atlas.put("/partner/commonSuccess", RouteMeta.build(RouteType.ACTIVITY, CommonSuccessActivity.class, "/partner/commonsuccess", "partner", null, -1, Integer.MIN_VALUE));
    // The key is consumerRegistry while the class is named for registering a customer, so callers
    // must use the key's wording.
    atlas.put("/partner/consumerRegistry", RouteMeta.build(RouteType.ACTIVITY, RegisterCustomerActivity.class, "/partner/consumerregistry", "partner", null, -1, Integer.MIN_VALUE));
    atlas.put("/partner/floatTransfer", RouteMeta.build(RouteType.ACTIVITY, FloatTransferActivity.class, "/partner/floattransfer", "partner", null, -1, Integer.MIN_VALUE));
    // No class declares this path: the scan screen routes a fuel QR's answer here with its
    // "scanFuelQrResp", which the fuel QR detail screen reads.
    atlas.put("/partner/FuelPayment/scanPay", RouteMeta.build(RouteType.ACTIVITY, FuelPaymentDetailActivity.class, "/partner/fuelpayment/scanpay", "partner", null, -1, Integer.MIN_VALUE));
    // The fuel coupon result screen is separate from the fuel payment detail route just above it.
    atlas.put("/partner/fuelCouponSuccess", RouteMeta.build(RouteType.ACTIVITY, FuelCouponResultActivity.class, "/partner/fuelcouponsuccess", "partner", null, -1, Integer.MIN_VALUE));
    // Opens the history detail with a parameter argument. It is not the same screen as the
    // transactionModule group's transactionDetail route.
    atlas.put("/partner/historyDetails", RouteMeta.build(RouteType.ACTIVITY, HistoryDetailActivity.class, "/partner/historydetails", "partner", new ARouter$$Group$$partner$b(), -1, Integer.MIN_VALUE));
    atlas.put("/partner/help", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/partner/help", "partner", null, -1, Integer.MIN_VALUE));
    // routes to SplashActivity. The path name and the class name differ, so search for both when
    // tracing where this screen is opened.
    atlas.put("/partner/launcher", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/partner/launcher", "partner", null, -1, Integer.MIN_VALUE));
    atlas.put("/partner/more", RouteMeta.build(RouteType.ACTIVITY, MoreActivity.class, "/partner/more", "partner", null, -1, Integer.MIN_VALUE));
    // The key is newDevices, in the plural.
    atlas.put("/partner/newDevices", RouteMeta.build(RouteType.ACTIVITY, NewDeviceVerifyOtpActivity.class, "/partner/newdevices", "partner", null, -1, Integer.MIN_VALUE));
    atlas.put("/partner/notificationMenu", RouteMeta.build(RouteType.ACTIVITY, NotificationActivity.class, "/partner/notificationmenu", "partner", null, -1, Integer.MIN_VALUE));
    // The two notification routes differ: notificationMenu opens NotificationActivity, and this
    // key opens NotificationRecordsActivity with a parameter argument.
    atlas.put("/partner/notificationRecord", RouteMeta.build(RouteType.ACTIVITY, NotificationRecordsActivity.class, "/partner/notificationrecord", "partner", new ARouter$$Group$$partner$d(), -1, Integer.MIN_VALUE));
    atlas.put("/partner/photoProfile", RouteMeta.build(RouteType.ACTIVITY, PhotoProfileActivity.class, "/partner/photoprofile", "partner", null, -1, Integer.MIN_VALUE));
    // pinManagement opens PasswordManagementActivity. resetPin below opens ResetPinActivity and
    // forgotPin opens ResetPinOtpActivity, so these are three separate screens.
    atlas.put("/partner/pinManagement", RouteMeta.build(RouteType.ACTIVITY, PasswordManagementActivity.class, "/partner/pinmanagement", "partner", null, -1, Integer.MIN_VALUE));
    atlas.put("/partner/qrcodeSuccess", RouteMeta.build(RouteType.ACTIVITY, QrCodeSuccessActivity.class, "/partner/qrcodesuccess", "partner", null, -1, Integer.MIN_VALUE));
    atlas.put("/partner/requestMoneySuccess", RouteMeta.build(RouteType.ACTIVITY, RequestMoneyFinishSuccessActivity.class, "/partner/requestmoneysuccess", "partner", null, -1, Integer.MIN_VALUE));
    atlas.put("/partner/resetPin", RouteMeta.build(RouteType.ACTIVITY, ResetPinActivity.class, "/partner/resetpin", "partner", null, -1, Integer.MIN_VALUE));
    atlas.put("/partner/scan", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/partner/scan", "partner", new ARouter$$Group$$partner$l(), -1, Integer.MIN_VALUE));
    // scheme_filter and change_language use underscores, unlike the camel-case keys around them,
    // and callers must match that spelling exactly.
    atlas.put("/partner/scheme_filter", RouteMeta.build(RouteType.ACTIVITY, SchemeFilterActivity.class, "/partner/scheme_filter", "partner", null, -1, Integer.MIN_VALUE));
    atlas.put("/partner/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/partner/setting", "partner", null, -1, Integer.MIN_VALUE));
    atlas.put("/partner/staffSuccess", RouteMeta.build(RouteType.ACTIVITY, StaffSuccessActivity.class, "/partner/staffsuccess", "partner", null, -1, Integer.MIN_VALUE));
    // The amount screen that ResultObserver opens, passing businessType as a Serializable and
    // shortCode and orgName as strings. Those three extras are what that caller supplies on this
    // path.
    atlas.put("/partner/transferToAgentAmount", RouteMeta.build(RouteType.ACTIVITY, TransferToOtherAgentConfirmActivity.class, "/partner/transfertoagentamount", "partner", new ARouter$$Group$$partner$p(), -1, Integer.MIN_VALUE));
    atlas.put("/partner/verifyPayment", RouteMeta.build(RouteType.ACTIVITY, VerifyPaymentActivity.class, "/partner/verifypayment", "partner", null, -1, Integer.MIN_VALUE));
    atlas.put("/partner/verifyPaymentResult", RouteMeta.build(RouteType.ACTIVITY, VerifyPaymentResultActivity.class, "/partner/verifypaymentresult", "partner", null, -1, Integer.MIN_VALUE));
    // The entries from here on break the alphabetical order of the ones above. The map finds
    // entries by key, so their place in this list has no effect.
    atlas.put("/partner/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/partner/about", "partner", null, -1, Integer.MIN_VALUE));
    atlas.put("/partner/change_language", RouteMeta.build(RouteType.ACTIVITY, LanguageActivity.class, "/partner/change_language", "partner", new ARouter$$Group$$partner$w(), -1, Integer.MIN_VALUE));
    // opens ResetPinOtpActivity, not ResetPinActivity, which is registered under
    // /partner/resetPin.
    atlas.put("/partner/forgotPin", RouteMeta.build(RouteType.ACTIVITY, ResetPinOtpActivity.class, "/partner/forgotpin", "partner", null, -1, Integer.MIN_VALUE));
    atlas.put("/partner/helpAndFeedback", RouteMeta.build(RouteType.ACTIVITY, HelpFeedbackActivity.class, "/partner/helpandfeedback", "partner", null, -1, Integer.MIN_VALUE));
    // The staff detail screen takes a parameter argument. Its key, showStaffDetail, is distinct
    // from both the /partner/staffSuccess result screen and the /partner/addStaff route.
    atlas.put("/partner/showStaffDetail", RouteMeta.build(RouteType.ACTIVITY, StaffInfoActivity.class, "/partner/showstaffdetail", "partner", new ARouter$$Group$$partner$n(), -1, Integer.MIN_VALUE));
  }
}
