/*
 * Routes each LiveData change to a screen chosen by the kind number given at construction, casting
 * target to the class that kind expects. Kind 0 publishes stored values of a NetworkBoundResource
 * as success. The other kinds receive a Resource and run its loading, error and success handling.
 * Kinds 2 and 3 work on cash screens and kind 4 finishes a PIN payment. Every other kind,
 * including 1, goes to the default branch for a bank transfer screen.
 */
package app.observer2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import drabetor.CashCancelListener;

import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.ethiopia.finance.R;
import com.huawei.payment.cash.cashin.activity.CashByVoucherActivity;
import com.huawei.payment.cash.cashout.activity.CashOutReceiverCodeActivity;
import com.huawei.payment.checkout.launchpin.LaunchPinManager;
import com.huawei.payment.checkout.launchpin.LaunchPinPayActivity;
import com.huawei.payment.checkout.requestpin.BaseRequestPinActivity;
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity;

import logging.Logger2;

import java.io.Serializable;

import app.mvvm.ui.Resource;
import app.mvvm.ui.ResourceDialogs;

import app.finance.repayment.PinConfirmCallback;

import app.route.Router;

import app.util4.QrCodeUtils;

public final class ScreenResultObserver implements Observer {

    public final int kind;
    public final Object target;

    public ScreenResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object target = this.target;

        switch (this.kind) {
            case 0:
                NetworkBoundResource networkBoundResource = (NetworkBoundResource) target;
                networkBoundResource.getClass();

                // Wraps the value as success; postResult leaves the LiveData alone only when the
                // very same Resource is already current.
                networkBoundResource.postResult(Resource.success(value));

                return;

            case 2:
                CashByVoucherActivity cashByVoucherActivity = (CashByVoucherActivity) target;
                Resource resource2 = (Resource) value;

                int defaultCode = CashByVoucherActivity.DEFAULT_CODE;

                cashByVoucherActivity.getClass();

                // The cancel listener is passed along with the loading handling, and the toast
                // below runs for every status.
                ResourceDialogs.handleActivityLoading(cashByVoucherActivity, resource2, true, new CashCancelListener(cashByVoucherActivity, 0));

                ResourceDialogs.showErrorToast(resource2);

                if (resource2.isSuccess()) {

                    Bundle bundle = new Bundle();
                    // The validation value is added only while the phone field is visible, so
                    // otherwise the key is absent from the bundle.
                    if (cashByVoucherActivity.binding.etPhone.getVisibility() == View.VISIBLE) {

                        bundle.putString("voucherValidationValue", cashByVoucherActivity.binding.etPhone.getText().toString());

                    }

                    bundle.putString("amount", cashByVoucherActivity.binding.etSetAmount.getText().toString());

                    bundle.putString("voucherCode", cashByVoucherActivity.binding.etVoucherCode.getText().toString());

                    // Success data must be Serializable or null, or the cast throws
                    // ClassCastException.
                    bundle.putSerializable("data", (Serializable) resource2.data);

                    bundle.putSerializable("tradeTypeEnum", cashByVoucherActivity.tradeTypeEnum);

                    Router.route(cashByVoucherActivity, "/cashModule/cashInByVoucherConfirm", bundle, null);

                }

                return;

            case 3:
                CashOutReceiverCodeActivity cashOutReceiverCodeActivity = (CashOutReceiverCodeActivity) target;
                Resource resource3 = (Resource) value;

                int receiverInitial = CashOutReceiverCodeActivity.initialValue;

                cashOutReceiverCodeActivity.getClass();

                // This screen drives the dialog itself and sets busy while the request runs.
                if (resource3.isLoading()) {

                    CashCancelListener cashCancelListener = new CashCancelListener(cashOutReceiverCodeActivity, 1);

                    DialogManager.showLoadingDialog(true, cashOutReceiverCodeActivity.getSupportFragmentManager(), cashCancelListener);

                    cashOutReceiverCodeActivity.busy = true;

                    return;

                }

                if (resource3.isError()) {

                    ResourceDialogs.showErrorToast(resource3);

                    DialogManager.dismissLoading(cashOutReceiverCodeActivity.getSupportFragmentManager());

                    cashOutReceiverCodeActivity.busy = false;

                    return;

                }

                // Reached by any status that is neither loading nor error, so enabled is set even
                // before the success check.
                DialogManager.dismissLoading(cashOutReceiverCodeActivity.getSupportFragmentManager());

                cashOutReceiverCodeActivity.busy = false;

                cashOutReceiverCodeActivity.enabled = Boolean.TRUE;

                if (resource3.isSuccess()) {

                    try {

                        // Width and height are both 213 dp converted to pixels, and the success
                        // data string is the QR content.
                        Bitmap createQrBitmap = CashOutReceiverCodeActivity.createQrBitmap(Logger2.dpToPx(cashOutReceiverCodeActivity, 213.0f), Logger2.dpToPx(cashOutReceiverCodeActivity, 213.0f), (String) resource3.data);

                        cashOutReceiverCodeActivity.qrBitmap = createQrBitmap;

                        // The avatar is rounded and laid over the code as a logo, and qrBitmap is
                        // then overwritten with the combined image.
                        Bitmap addLogo = QrCodeUtils.addLogo(createQrBitmap, QrCodeUtils.toRoundedCorners(cashOutReceiverCodeActivity.avatarBitmap));

                        cashOutReceiverCodeActivity.qrBitmap = addLogo;

                        cashOutReceiverCodeActivity.binding.ivQr.setImageBitmap(addLogo);

                    } catch (Exception e) {

                        // Any failure while building the code is only logged, and the image view
                        // keeps its previous content.
                        Log.e("ScreenResultObserver", "Failed to build receiver QR code", e);

                    }

                }

                return;

            case 4:
                BaseRequestPinActivity launchPinPayActivity = (LaunchPinPayActivity) target;
                Resource resource4 = (Resource) value;

                int launchDefault = LaunchPinPayActivity.DEFAULT_VALUE;

                launchPinPayActivity.getClass();

                // The loading handling here passes false as its third argument.
                ResourceDialogs.handleActivityLoading(launchPinPayActivity, resource4, false, null);
                if (resource4.isError()) {

                    ResourceDialogs.showErrorToast(resource4);

                    // A rejected PIN empties the input so it can be entered again.
                    launchPinPayActivity.binding.pinInput.setText("");

                    return;

                }

                if (resource4.isSuccess()) {

                    TransferResp transferResp = (TransferResp) resource4.data;

                    if (transferResp == null) {

                        LaunchPinManager helper = LaunchPinManager.getInstance();
                        // With no response there is no routing; this line only requires that a
                        // callback is registered, and the screen still finishes below.
                        helper.callback.getClass();

                    } else {

                        LaunchPinManager helper = LaunchPinManager.getInstance();

                        // The registered callback must be a PinConfirmCallback, or the cast throws
                        // ClassCastException.
                        PinConfirmCallback pinConfirmCallback = (PinConfirmCallback) helper.callback;
                        pinConfirmCallback.getClass();

                        Bundle bundle2 = new Bundle();

                        bundle2.putString("buttonText", pinConfirmCallback.activity.getString(R.string.finished));

                        bundle2.putSerializable("TransferResp", transferResp);

                        // The success screen gets the "finished" button label and the response.
                        // The callback's activity finishes before this one does.
                        Router.route(null, "/partner/commonSuccess", bundle2, null);

                        pinConfirmCallback.activity.finish();

                    }

                    launchPinPayActivity.finish();

                }

                return;

            default:
                // Default branch: every kind without its own case, including 1, lands here.
                TransferToBankActivity transferToBankActivity = (TransferToBankActivity) target;
                Resource resource5 = (Resource) value;


                transferToBankActivity.getClass();

                ResourceDialogs.handleActivityLoading(transferToBankActivity, resource5, true, null);

                ResourceDialogs.showErrorToast(resource5);

                if (resource5.isSuccess()) {

                    // The cached records are cleared first, so refreshRecentList runs without them
                    // after a successful transfer.
                    transferToBankActivity.recentRecords = null;

                    transferToBankActivity.refreshRecentList();

                }

        }

    }

}
