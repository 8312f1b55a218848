/*
 * Applies one LiveData emission to one screen, chosen by the kind fixed at construction. The
 * target is cast to that screen's type and the value to the payload it expects. Payloads include
 * search result lists, function groups, a Boolean flag, a login way, Resource wrappers, a lat/lng
 * selection, an exception and a string. Resource branches hand the resource to
 * ResourceDialogs.handleActivityLoading before reacting to error or success; success then shows a
 * message, finishes the screen or routes onward. A kind paired with the wrong target or value type
 * fails with ClassCastException.
 */
package app.observer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.click2.ViewClickListener;
import app.lifecycle.PluginManager;
import app.listeners.DelayedRunnable;
import app.listeners2.CallbackListener;
import app.mvvm.ui.Resource;
import app.mvvm.ui.ResourceDialogs;
import app.route.Router;

import com.google.gson.JsonObject;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.GarsarexMiniAppSearchActivity;
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.adapter.SearchResultAdapter;
import com.huawei.digitalpayment.partner.homev3.adapter.PayRecyclerAdapter;
import com.huawei.digitalpayment.partner.homev3.entity.FunctionGroup;
import com.huawei.digitalpayment.partner.homev3.fragment.ServiceV3Fragment;
import com.huawei.ethiopia.biometric.activity.BiometricSwitchActivity;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.activity.BiometricLoginActivity;
import com.huawei.ethiopia.login.activity.PinLoginActivity;
import com.huawei.ethiopia.login.fragment.FillOutInformationSecondFragment;
import com.huawei.ethiopia.login.model.LatLngSelectBean;
import com.huawei.ethiopia.login.model.LoginWay;
import com.huawei.module_transfer.ui.c2b.AddContactActivity;
import com.huawei.payment.checkout.startpay.activity.StartPayEnterActivity;
import com.huawei.payment.transfer.bank.activity.TransferToBankInputAmountActivity;
import com.huawei.requestmoney.EditRequestMoneyActivity;

import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

public final class ScreenObserver implements Observer {
    public final int kind;
    public final Object target;

    public ScreenObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Mini app search results. The value is the whole result list, and the query in the
            // search box decides which empty state appears.
            case 0:
                GarsarexMiniAppSearchActivity garsarexMiniAppSearchActivity = (GarsarexMiniAppSearchActivity) target;
                List list = (List) value;
                int searchInitialIndex = GarsarexMiniAppSearchActivity.INITIAL_INDEX;
                // Trimming makes a whitespace-only query count as empty, so it shows recent
                // keywords rather than the no-result state.
                String trim = garsarexMiniAppSearchActivity.binding.searchContent.getText().toString().trim();
                // An empty list sends its event and returns before the adapter is touched, so the
                // adapter still holds the previous results.
                if (list.isEmpty()) {
                    if (TextUtils.isEmpty(trim)) {
                        garsarexMiniAppSearchActivity.viewModel.sendEvent("SHOW_RECENTLY_KEYWORD");
                        return;
                    } else {
                        garsarexMiniAppSearchActivity.viewModel.sendEvent("SHOW_EMPTY");
                        return;
                    }
                }
                // The adapter, click listener, divider and layout manager are set up only on the
                // first non-empty result. Later emissions reuse them, so the divider decoration is
                // added once.
                if (garsarexMiniAppSearchActivity.searchAdapter == null) {
                    SearchResultAdapter searchResultAdapter = new SearchResultAdapter();
                    garsarexMiniAppSearchActivity.searchAdapter = searchResultAdapter;
                    searchResultAdapter.setOnItemClickListener(new CallbackListener(garsarexMiniAppSearchActivity, 2));
                    // The divider is 0.67 dp thick, converted to pixels. It is inset 16 dp on the
                    // left and flush on the other three sides.
                    RecycleViewDivider recycleViewDivider = new RecycleViewDivider(Color.parseColor("#E9E9E9"), SizeUtils.dp2px(0.67f));
                    recycleViewDivider.marginLeft = SizeUtils.dp2px(16.0f);
                    recycleViewDivider.marginTop = 0;
                    recycleViewDivider.marginRight = 0;
                    recycleViewDivider.marginBottom = 0;
                    garsarexMiniAppSearchActivity.binding.recyclerView.addItemDecoration(recycleViewDivider);
                    garsarexMiniAppSearchActivity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(garsarexMiniAppSearchActivity));
                    garsarexMiniAppSearchActivity.binding.recyclerView.setAdapter(garsarexMiniAppSearchActivity.searchAdapter);
                }
                SearchResultAdapter searchResultAdapter2 = garsarexMiniAppSearchActivity.searchAdapter;
                searchResultAdapter2.keyword = trim;
                searchResultAdapter2.setNewData(list);
                garsarexMiniAppSearchActivity.viewModel.sendEvent("SHOW_MINI_APP_LIST");
                return;
            case 1:
                ServiceV3Fragment serviceV3Fragment = (ServiceV3Fragment) target;
                List list2 = (List) value;
                if (list2 != null) {
                    int serviceDefaultIndex = ServiceV3Fragment.DEFAULT_INDEX;
                    serviceV3Fragment.getClass();
                    // The static expandedGroupId is shared by every PayRecyclerAdapter, so the
                    // first group is expanded only while no group is, and an existing choice
                    // survives refreshes. For example, groups [A, B] with no expanded id make A's
                    // id expanded, and a later [B, A] keeps A.
                    if (!list2.isEmpty() && PayRecyclerAdapter.expandedGroupId == null) {
                        PayRecyclerAdapter.expandedGroupId = ((FunctionGroup) list2.get(0)).getGroupId();
                    }
                }
                // A null list skips the expansion step but is still assigned to the adapter before
                // the full refresh.
                PayRecyclerAdapter payRecyclerAdapter = serviceV3Fragment.adapter;
                payRecyclerAdapter.groups = list2;
                payRecyclerAdapter.notifyDataSetChanged();
                return;
            case 2:
                BiometricSwitchActivity biometricSwitchActivity = (BiometricSwitchActivity) target;
                Boolean bool = (Boolean) value;
                int switchRequestCode = BiometricSwitchActivity.defaultRequestCode;
                // The Boolean is unboxed for setActivated, so the emitted value must not be null.
                // True marks the face login box activated.
                biometricSwitchActivity.binding.faceLoginCheckBox.setActivated(bool);
                return;
            case 6:
                BiometricLoginActivity biometricLoginActivity = (BiometricLoginActivity) target;
                LoginWay loginWay = (LoginWay) value;
                int biometricStatus = BiometricLoginActivity.defaultStatus;
                // The label and icon follow the emitted login way. startBiometricAuth is called on
                // each emission, including a repeat of the same way.
                biometricLoginActivity.binding.loginWayText.setText(loginWay.getLoginWayDisplayText());
                biometricLoginActivity.binding.fingerprintLoginImage.setImageResource(loginWay.getIcon());
                biometricLoginActivity.startBiometricAuth(loginWay);
                return;
            case 7:
                PinLoginActivity pinLoginActivity = (PinLoginActivity) target;
                Resource resource4 = (Resource) value;
                int pinInitialValue = PinLoginActivity.INITIAL_VALUE;
                pinLoginActivity.getClass();
                // The resource goes to handleActivityLoading for every state before the error and
                // success checks.
                ResourceDialogs.handleActivityLoading(pinLoginActivity, resource4, true, null);
                if (resource4.isError()) {
                    // Only response code "60100008" gets the dialog with cancel and reset-PIN
                    // buttons, and ViewClickListener kind 13 handles the reset button. Any other
                    // error shows its message inline under the PIN. Both paths clear the typed
                    // PIN.
                    if ("60100008".equals(resource4.exception.getResponseCode())) {
                        pinLoginActivity.binding.pinInputView.clearInput();
                        String errorMessage = resource4.getErrorMessage();
                        TipsDialog.Builder builder = new TipsDialog.Builder();
                        builder.content = errorMessage;
                        builder.leftText = pinLoginActivity.getString(R.string.login_cancel);
                        builder.rightText = pinLoginActivity.getString(R.string.login_reset_pin);
                        builder.rightClickListener = new ViewClickListener(pinLoginActivity, 13);
                        new TipsDialog(builder).show(pinLoginActivity.getSupportFragmentManager(), "tipsDialog");
                    } else {
                        pinLoginActivity.binding.tvError.setText(resource4.getErrorMessage());
                        pinLoginActivity.binding.pinInputView.clearInput();
                    }
                }
                if (resource4.isSuccess()) {
                    JsonObject jsonObject = (JsonObject) resource4.data;
                    // Without "forward", login ends here: plugins get the full response JSON, then
                    // the home route opens. With "forward", the token is stored from the same
                    // JSON, and the forward route receives it as "loginResp" with
                    // the login's short_code and user_id.
                    if (!jsonObject.has("forward")) {
                        PluginManager.INSTANCE.dispatchEvent(pinLoginActivity, jsonObject.toString(), false);
                        // The home route is started first, then finishAllActivities closes the
                        // activities already open, this login screen among them.
                        Router.route(pinLoginActivity, "/homev3/main", null, null);
                        com.blankj.utilcode.util.ActivityUtils.finishAllActivities(true);
                        return;
                    }
                    // The forward value is used directly as the route path.
                    String asString = jsonObject.get("forward").getAsString();
                    Router.getProvider(AppService.class).setToken(jsonObject.toString());
                    Bundle bundle = new Bundle();
                    bundle.putString("loginResp", jsonObject.toString());
                    // short_code and user_id are copied from this activity's launch intent. Either
                    // is stored as null in the bundle when the intent lacks it.
                    bundle.putString("short_code", pinLoginActivity.getIntent().getStringExtra("short_code"));
                    bundle.putString("user_id", pinLoginActivity.getIntent().getStringExtra("user_id"));
                    Router.route(pinLoginActivity, asString, bundle, null);
                    return;
                }
                return;
            case 8:
                FillOutInformationSecondFragment fillOutInformationSecondFragment = (FillOutInformationSecondFragment) target;
                LatLngSelectBean latLngSelectBean = (LatLngSelectBean) value;
                int secondFragmentZero = FillOutInformationSecondFragment.ZERO;
                fillOutInformationSecondFragment.getClass();
                // Select type "1" switches the mode tabs to the left one ("1", typed latitude and
                // longitude) and copies both strings unchanged.
                if (TextUtils.equals(latLngSelectBean.getSelectType(), "1")) {
                    fillOutInformationSecondFragment.binding.inputSelectMap.selectLeft();
                    fillOutInformationSecondFragment.binding.cvInputLatitude.getEditText().setText(latLngSelectBean.getLatitude());
                    fillOutInformationSecondFragment.binding.cvInputLongtitude.getEditText().setText(latLngSelectBean.getLongitude());
                    return;
                }
                // Map mode (the right tab, "2") is used only when both coordinates are present. If
                // either is empty, nothing changes.
                if (!TextUtils.isEmpty(latLngSelectBean.getLatitude()) && !TextUtils.isEmpty(latLngSelectBean.getLongitude())) {
                    fillOutInformationSecondFragment.binding.inputSelectMap.selectRight();
                    // addressInfo is stored on the fragment even when null. The title is shown and
                    // filled only for a non-null value.
                    if ((fillOutInformationSecondFragment.addressInfo = latLngSelectBean.getAddressInfo()) != null) {
                        fillOutInformationSecondFragment.binding.cvMapLocation.getTvTitle().setVisibility(View.VISIBLE);
                        fillOutInformationSecondFragment.binding.cvMapLocation.getTvTitle().setText(fillOutInformationSecondFragment.addressInfo.getFullText());
                    }
                    // Locale.ENGLISH keeps a dot as the decimal separator whatever the device
                    // locale, and each coordinate is rounded to six decimals. Latitude "9.03" and
                    // longitude "38.7401234" give "9.030000,38.740123". A non-numeric string
                    // throws NumberFormatException.
                    fillOutInformationSecondFragment.binding.cvMapLocation.getEditText().setText(String.format(Locale.ENGLISH, "%.6f,%.6f", Double.valueOf(Double.parseDouble(latLngSelectBean.getLatitude())), Double.valueOf(Double.parseDouble(latLngSelectBean.getLongitude()))));
                    return;
                }
                return;
            case 9:
                AddContactActivity addContactActivity = (AddContactActivity) target;
                Resource resource5 = (Resource) value;
                int contactDefaultValue = AddContactActivity.DEFAULT_VALUE;
                addContactActivity.getClass();
                ResourceDialogs.handleActivityLoading(addContactActivity, resource5, true, null);
                // A loading state stops after the dialog update. Errors go to the shared error
                // toast.
                if (resource5.isLoading()) {
                    return;
                }
                if (resource5.isError()) {
                    ResourceDialogs.showErrorToast(resource5);
                    return;
                } else {
                    if (resource5.isSuccess() && resource5.isSuccess()) {
                        // On success a long toast reports that the verification code was sent,
                        // with the trimmed phone number from the input formatted into the message.
                        ToastUtils2.show(Toast.LENGTH_LONG, addContactActivity.getString(com.huawei.module_transfer.R.string.login_verification_code_sent_to_your_phone, addContactActivity.binding.phoneNumberInput.getText().trim()));
                        return;
                    }
                    return;
                }
            case 10:
                StartPayEnterActivity startPayEnterActivity = (StartPayEnterActivity) target;
                BaseException baseException = (BaseException) value;
                int startPayDefaultValue = StartPayEnterActivity.DEFAULT_VALUE;
                startPayEnterActivity.getClass();
                // The exception is not inspected. Every emission runs DelayedRunnable kind 3 on the
                // main thread after 500 ms.
                ThreadUtils.runOnUiThreadDelayed(new DelayedRunnable(startPayEnterActivity, 3), 500L);
                return;
            case 11:
                TransferToBankInputAmountActivity transferToBankInputAmountActivity = (TransferToBankInputAmountActivity) target;
                String str = (String) value;
                Map<String, String> map = TransferToBankInputAmountActivity.bankColorMap;
                // The emitted string is not read. Any change simply triggers refreshNoteText.
                transferToBankInputAmountActivity.refreshNoteText();
                return;
            default:
                // Every kind without its own case lands here and expects an
                // EditRequestMoneyActivity target.
                EditRequestMoneyActivity editRequestMoneyActivity = (EditRequestMoneyActivity) target;
                Resource resource6 = (Resource) value;
                int requestDefaultValue = EditRequestMoneyActivity.DEFAULT_VALUE;
                editRequestMoneyActivity.getClass();
                ResourceDialogs.handleActivityLoading(editRequestMoneyActivity, resource6, true, null);
                if (resource6.isLoading()) {
                    return;
                }
                if (resource6.isError()) {
                    ResourceDialogs.showErrorToast(resource6);
                    return;
                }
                // On success the edit screen returns RESULT_OK with its type extra and finishes. A
                // success receipt is then built from the activity's amount, unit and phone number
                // and routed to the request money success page.
                if (resource6.isSuccess()) {
                    Intent intent = new Intent();
                    intent.putExtra("type", editRequestMoneyActivity.type);
                    editRequestMoneyActivity.setResult(Activity.RESULT_OK, intent);
                    editRequestMoneyActivity.finish();
                    TransferResp transferResp = new TransferResp();
                    // The same amount value fills both the displayed and the actual amount. Title
                    // and subtitle share the localized success string, and the status is the
                    // literal "Success".
                    transferResp.setActualAmountDisplay(editRequestMoneyActivity.amount);
                    transferResp.setActualAmount(editRequestMoneyActivity.amount);
                    transferResp.setSubTitle(editRequestMoneyActivity.getString(com.huawei.requestmoney.R.string.successful));
                    transferResp.setTitle(editRequestMoneyActivity.getString(com.huawei.requestmoney.R.string.successful));
                    transferResp.setUnit(editRequestMoneyActivity.unit);
                    transferResp.setOrderStatus("Success");
                    ArrayList arrayList = new ArrayList();
                    // The label and title use the same string. The value is the payer's number as
                    // the order holds it, country code included.
                    arrayList.add(new TransferResp.DisplayItemBean(editRequestMoneyActivity.getString(com.huawei.requestmoney.R.string.request_money_from), editRequestMoneyActivity.getString(com.huawei.requestmoney.R.string.request_money_from), editRequestMoneyActivity.phoneNumber));
                    transferResp.setDisplayItems(arrayList);
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("TransferResp", transferResp);
                    // Router.route gets null as its first argument. The bundle carries the receipt
                    // as a Serializable under "TransferResp".
                    Router.route(null, "/partner/requestMoneySuccess", bundle2, null);
                    return;
                }
                return;
        }
    }
}
