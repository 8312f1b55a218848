/*
 * Serves as the callback object for two unrelated flows, and the constructor arguments decide
 * which one it can handle. For bank selection, target must be a TransferToBankActivity and view a
 * SelectBankDialog. For a place lookup, target must be an AddressInfo and view a BaseViewHolder.
 * Calling either method with the other pairing throws ClassCastException at the casts.
 */
package app.binding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.huawei.baselibs2.base.BaseDialog;
import com.huawei.ethiopia.maplib.R;
import com.huawei.ethiopia.maplib.model.AddressInfo;
import com.huawei.payment.mvvm.DataBindingAdapter;
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity;
import com.huawei.payment.transfer.bank.dialog.SelectBankDialog;
import com.huawei.payment.transfer.bank.resp.TransferBankAccount;

public final class SelectionResultHandler implements OnSuccessListener, DataBindingAdapter.ItemClickListener {
    public final Object target;
    public final Object view;

    public SelectionResultHandler(Object target, Object view) {
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onAdapterItemClick(DataBindingAdapter dataBindingAdapter, Object item) {
        TransferToBankActivity transferToBankActivity = (TransferToBankActivity) this.target;
        BaseDialog selectBankDialog = (SelectBankDialog) this.view;
        TransferBankAccount transferBankAccount = (TransferBankAccount) item;
        // The activity's account list is replaced with the chosen bank's list before the selection
        // is published, so anything reacting to selectedBankData already sees the new accounts.
        transferToBankActivity.accounts = null;
        transferToBankActivity.accounts = transferBankAccount.getBankAccountList();
        transferToBankActivity.viewModel.selectedBankData.setValue(transferBankAccount);
        // The dialog is dismissed only after the activity state is updated, so the dialog closes
        // on a finished selection.
        selectBankDialog.dismiss();
    }

    @Override
    public final void onSuccess(Object result) {
        AddressInfo addressInfo = (AddressInfo) this.target;
        BaseViewHolder baseViewHolder = (BaseViewHolder) this.view;
        FetchPlaceResponse fetchPlaceResponse = (FetchPlaceResponse) result;
        // The coordinates are stored on the address and shown in the same step, so the model and
        // the row text match.
        LatLng latLng = fetchPlaceResponse.getPlace().getLatLng();
        addressInfo.setLatLng(latLng);
        // The text joins latitude and longitude with a comma and no space; for example, 9.0 and
        // 38.7 display as "9.0,38.7".
        baseViewHolder.setText(R.id.tv_lat_lng_value, latLng.latitude + "," + latLng.longitude);
    }
}
