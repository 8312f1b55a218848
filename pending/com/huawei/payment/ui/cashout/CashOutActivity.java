/*
 * Runs the cash-out form: it collects a split voucher code, amount, receiver name and phone, ID
 * type and number, and a cropped receiver photo, then sends a pre-cash-out request through
 * CashOutPresenter. A non-null pre-transfer reply is shown in a CheckOutFragment, and a non-null
 * transfer reply opens the success route and closes this screen. The ID type spinner is filled
 * from the "IDTYPE" dictionary in showDataDict, and idTypeMap keeps that map so the chosen label
 * can be turned back into its key on submit. The photo is a two-step activity result: 161 starts a
 * crop, and 162 shows the cropped image and stores its path in encodedPhoto. The binding field is
 * set in createBinding and every other method reads views through it.
 */
package com.huawei.payment.ui.cashout;

import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.b_2;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import adapter.SpinnerArrayAdapter;

import api.ApiClient;

import baseview.BaseView;

import cashout.CashOutPresenter;
import cashout.CashOutView;
import cashout.CheckOutListener;
import cashout.IdTypeSelectListener;
import cashout.PreCashOutObserver;
import cashout.ReceivePhotoSelectListener;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.textfield.TextInputEditText;
import com.huawei.baselibs2.base.LoadingDialog;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.baselibs2.utils.permission.EachPermissionFragment;
import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.checkout.model.TransferResp;
import com.huawei.payment.databinding.ActivityCashOutBinding;
import com.huawei.baselibs2.http.response.DataDictResp;
import com.huawei.payment.http.response.PreTransferResp;
import com.huawei.payment.http.response.UploadResp;
import com.huawei.payment.http.resquest.PayTradeTypeEnum;
import com.huawei.payment.http.resquest.PreCashOutRequest;
import com.huawei.payment.widget.CheckOutFragment;
import com.huawei.allmodules.widget.InputItemEditText;
import com.huawei.payment.widget.KcbSpinner;
import com.huawei.payment.widget.KcbTextInputLayout;
import com.huawei.payment.widget.RectBoxInputView;
import com.huawei.payment.widget.TakePhotoButton;

import dict.DictRequester;
import dict.DictView;

import dictutils.DictUtils;

import fragments.FragmentHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import permission.PhotoPermissionCallback;

import photo.PhotoUtils;
import photo.UriUtils;

import presenter.BasePresenter;

import settings.AppSettings;

import toast.ToastUtils;

import upload.UploadView;

/**
 * ARouter registers this screen under this path, so other screens can open it by route string
 * instead of by class.
 */
@Route(path = "/partner/cashOut")
public class CashOutActivity
        extends BaseMvpActivity
        implements CashOutView, UploadView, DictView {

    /**
     * Results with 161 carry the source image and start the crop; the crop is launched under 162,
     * whose result shows the cropped photo.
     */
    private static final int CASH_OUT_REQUEST_CODE = 161;
    private static final int CAMERA_REQUEST_CODE = 162;

    /**
     * Set in showDataDict from the "IDTYPE" entry and read on submit by DictUtils.keyOf; it stays
     * null until the dictionary reply arrives.
     */
    public Map<String, String> idTypeMap;
    /**
     * Fixed path named photo.jpg in the PhotoUtils storage directory.
     */
    public File photoFile = new File(
            b_2.a(new StringBuilder().append(PhotoUtils.getStorageDir()), File.separator, "photo.jpg"));
    /**
     * Destination of the crop step; onActivityResult turns it into photoUri before starting the
     * crop.
     */
    public File cropPhotoFile = new File(PhotoUtils.getStorageDir() + File.separator + "crop_photo.jpg");
    /**
     * Input image for the crop step; this class only reads it, so it must already hold a value
     * when a 161 result arrives.
     */
    public Uri sourceUri;
    public Uri photoUri;
    /**
     * Holds the file path of the cropped photo from UriUtils.getPathFromUri, not encoded data; it
     * becomes the photo content of the request and stays null if no crop has finished.
     */
    public String encodedPhoto;
    public static final int defaultCode = 0;
    public LoadingDialog loadingDialog;
    /**
     * Assigned in createBinding; each view access in this class goes through it.
     */
    public ActivityCashOutBinding binding;

    /**
     * Puts the confirm button back into its idle state so the form can be sent again;
     * loadingDialog is not assigned in this class, hence the null check.
     */
    @Override
    public void onRequestFailed(String message) {
        binding.confirmButton.resetState();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void showDataDict(DataDictResp dataDictResp) {
        // The background is applied before the null check, so the spinner is styled even when the
        // reply is empty.
        binding.idTypeSpinner.setBackground(getDrawable(R.drawable.staff_spinner_bg));
        if (dataDictResp == null) {
            return;
        }
        Map<String, Map<String, String>> dictMap = dataDictResp.getDictMap();
        if (dictMap != null) {
            idTypeMap = dictMap.get("IDTYPE");
            // The map's labels become the spinner items; keyOf reverses this on submit, so
            // idTypeMap must be the same map that filled the spinner.
            String[] idTypes = DictUtils.toArray(idTypeMap);
            SpinnerArrayAdapter<String> arrayIdAdapter = new SpinnerArrayAdapter<>(this,
                    R.layout.item_spanner, idTypes);
            binding.idTypeSpinner.setAdapter(arrayIdAdapter);
            binding.idTypeSpinner.setOnItemSelectedListener(
                    new IdTypeSelectListener(this, arrayIdAdapter));

            // The photo category spinner uses a fixed string array, but it is only set up once a
            // dictionary map arrives, so both spinners stay empty until then.
            String[] receiverValidationType = getResources().
                    getStringArray(R.array.receiver_validation_type);
            SpinnerArrayAdapter<String> arrayPhotoAdapter = new SpinnerArrayAdapter<>(this,
                    R.layout.item_spanner, receiverValidationType);
            binding.receivePhotoSpinner.setAdapter(arrayPhotoAdapter);
            binding.receivePhotoSpinner.setOnItemSelectedListener(
                    new ReceivePhotoSelectListener(this, arrayPhotoAdapter));
        }

    }

    @Override
    public void requestDictData() {
        // Only the IDTYPE category is asked for; the activity passes itself as the DictView that
        // receives the reply.
        ArrayList<String> dictCotegoryList = new ArrayList<>();
        dictCotegoryList.add("IDTYPE");

        new DictRequester(this).request(dictCotegoryList);
    }

    @Override
    public void onTransferSuccess(TransferResp transferResp) {
        // A null reply is ignored, so the screen stays open and nothing navigates.
        if (transferResp == null) {
            return;
        }
        // Opens the shared success screen with the transfer reply as an extra; finish then drops
        // this form so Back does not return to an already submitted cash-out.
        f.a_2.c()
                .b("/partner/commonSuccess")
                .withObject("transferResp", transferResp)
                .navigation();
        finish();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText(getString(R.string.app_cash_out));
        // Limits the voucher box to 10 characters.
        binding.voucherInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // The amount field shows the currency held in the app settings.
        binding.amountEditText.setCurrency(AppSettings.INSTANCE.getCurrency());
    }

    @Override
    public void showCheckOut(PreTransferResp preTransferResp) {
        if (preTransferResp == null) {
            return;
        }
        String balance = preTransferResp.getBalanceDisplay();
        String amount = preTransferResp.getActualAmountDisplay();
        String subject = preTransferResp.getSubTitle();
        String currency = preTransferResp.getCurrency();
        List<String> displayItems = preTransferResp.getDisplayItems();
        String prepayId = preTransferResp.getPrepayId();

        CheckOutListener checkOutListener = new CheckOutListener(this, preTransferResp);
        CheckOutFragment shareFragment = new CheckOutFragment();
        if (!TextUtils.isEmpty(null)) {
            shareFragment.title = null;
        }
        // Currency is only overridden when the reply has one, so an empty value leaves the
        // fragment's own default.
        if (!TextUtils.isEmpty(currency)) {
            shareFragment.currency = currency;
        }
        shareFragment.subTitle = subject;
        shareFragment.checkOutListener = checkOutListener;
        shareFragment.amount = amount;
        shareFragment.displayItems = displayItems;
        shareFragment.prepayId = prepayId;

        // Shown with an empty tag, so each call adds a new sheet.
        shareFragment.show(getSupportFragmentManager(), "");

    }


    @Override
    public void onUploadSuccess(UploadResp uploadResp) {
        if (uploadResp == null) {
            return;
        }
        binding.validityPhotoButton.setImageURI(photoUri);
        ToastUtils.show(getString(R.string.app_upload_success), 1);
    }

    @Override
    public ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_cash_out, null, false);
        int missingId;
        missingId:
        {
            missingId = R.id.cash_out_confirm;
            LoadingButton confirmButton = ViewBindings.findChildViewById(rootView, missingId);
            if (confirmButton == null) {
                break missingId;
            }
            missingId = R.id.et_amount;
            InputItemEditText amountEditText = ViewBindings.findChildViewById(rootView, missingId);
            if (amountEditText == null) {
                break missingId;
            }
            missingId = R.id.et_id_number;
            TextInputEditText idNumberEditText = ViewBindings.findChildViewById(rootView, missingId);
            if (idNumberEditText == null) {
                break missingId;
            }
            missingId = R.id.et_receiver_name;
            TextInputEditText receiverNameEditText = ViewBindings.findChildViewById(rootView, missingId);
            if (receiverNameEditText == null) {
                break missingId;
            }
            missingId = R.id.et_receiver_phone_number;
            TextInputEditText receiverPhoneEditText = ViewBindings.findChildViewById(rootView, missingId);
            if (receiverPhoneEditText == null) {
                break missingId;
            }
            // The root must be a NestedScrollView, or this cast throws before the later lookups
            // run.
            NestedScrollView rootScrollView = (NestedScrollView) rootView;
            missingId = R.id.pay_voucher_id;
            RectBoxInputView voucherInput = ViewBindings.findChildViewById(rootView, missingId);
            if (voucherInput == null) {
                break missingId;
            }
            missingId = R.id.sp_id_type;
            KcbSpinner idTypeSpinner = ViewBindings.findChildViewById(rootView, missingId);
            if (idTypeSpinner == null) {
                break missingId;
            }
            missingId = R.id.sp_receive_photo;
            Spinner receivePhotoSpinner = ViewBindings.findChildViewById(rootView, missingId);
            if (receivePhotoSpinner == null) {
                break missingId;
            }
            missingId = R.id.tip_amount;
            KcbTextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, missingId);
            if (amountLayout == null) {
                break missingId;
            }
            missingId = R.id.tip_id_number;
            KcbTextInputLayout idNumberLayout = ViewBindings.findChildViewById(rootView, missingId);
            if (idNumberLayout == null) {
                break missingId;
            }
            missingId = R.id.tip_receiver_name;
            KcbTextInputLayout receiverNameLayout = ViewBindings.findChildViewById(rootView, missingId);
            if (receiverNameLayout == null) {
                break missingId;
            }
            missingId = R.id.tip_receiver_phone_number;
            KcbTextInputLayout receiverPhoneLayout = ViewBindings.findChildViewById(rootView, missingId);
            if (receiverPhoneLayout == null) {
                break missingId;
            }
            missingId = R.id.tpb_validity_photo;
            TakePhotoButton validityPhotoButton = ViewBindings.findChildViewById(rootView, missingId);
            if (validityPhotoButton == null) {
                break missingId;
            }
            missingId = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, missingId);
            if (tvAmount == null) {
                break missingId;
            }
            missingId = R.id.tv_id_number;
            TextView tvIdNumber = ViewBindings.findChildViewById(rootView, missingId);
            if (tvIdNumber == null) {
                break missingId;
            }
            missingId = R.id.tv_id_type;
            TextView tvIdType = ViewBindings.findChildViewById(rootView, missingId);
            if (tvIdType == null) {
                break missingId;
            }
            missingId = R.id.tv_old_pin;
            TextView tvOldPin = ViewBindings.findChildViewById(rootView, missingId);
            if (tvOldPin == null) {
                break missingId;
            }
            missingId = R.id.tv_receive_photo;
            TextView tvReceivePhoto = ViewBindings.findChildViewById(rootView, missingId);
            if (tvReceivePhoto == null) {
                break missingId;
            }
            missingId = R.id.tv_receiver_phone;
            TextView tvReceiverPhone = ViewBindings.findChildViewById(rootView, missingId);
            if (tvReceiverPhone == null) {
                break missingId;
            }
            // The root scroll view is passed twice, as the binding root and as its own field;
            // storing the result in binding is what lets the other methods reach the views.
            return binding = new ActivityCashOutBinding(rootScrollView, confirmButton, amountEditText,
                    idNumberEditText, receiverNameEditText, receiverPhoneEditText, rootScrollView,
                    voucherInput, idTypeSpinner, receivePhotoSpinner, amountLayout, idNumberLayout,
                    receiverNameLayout, receiverPhoneLayout, validityPhotoButton, tvAmount, tvIdNumber,
                    tvIdType, tvOldPin, tvReceivePhoto, tvReceiverPhone);
        }
        // Turns the numeric id into its resource name for the error message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        // Every activity gets its own presenter; onViewClick casts it back to CashOutPresenter to
        // send the request.
        return new CashOutPresenter(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK, such as a cancelled camera or crop, are ignored, leaving
        // photoUri and encodedPhoto as they were.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CASH_OUT_REQUEST_CODE:
                    // Points photoUri at cropPhotoFile, then crops sourceUri into it and asks for
                    // the result under 162.
                    photoUri = Uri.fromFile(cropPhotoFile);
                    PhotoUtils.cropImage(this, sourceUri, photoUri,
                            1, 1, 400, 400, CAMERA_REQUEST_CODE);
                    break;
                case CAMERA_REQUEST_CODE:
                    // The crop has finished: shows the image and keeps its file path for the
                    // request.
                    binding.validityPhotoButton.setImageURI(photoUri);

                    encodedPhoto = UriUtils.getPathFromUri(this, photoUri);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Adds the QR code menu; returning true makes the menu visible.
        inflater.inflate(R.menu.qr_code, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.receive_qr_code) {
            // Opens the receive screen with entrance "01"; the call still falls through to super,
            // which supplies the return value.
            f.a_2.c()
                    .b("/partner/receive")
                    .withString("entrance", "01")
                    .navigation();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Dispatches on the clicked view's id; only the confirm button and the photo button are
     * handled.
     */
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.cash_out_confirm) {
            String firstVoucher = binding.voucherInput.getFirstVoucher();
            String lastVoucher = binding.voucherInput.getLastVoucher();

            // First gate: both voucher halves must be non-empty and none of the four input layouts
            // may report an error, otherwise nothing is sent.
            if (TextUtils.isEmpty(firstVoucher) || TextUtils.isEmpty(lastVoucher)
                    || binding.amountLayout.hasError
                    || binding.receiverPhoneLayout.hasError
                    || binding.receiverNameLayout.hasError
                    || binding.idNumberLayout.hasError) {
                ToastUtils.show("Please check input format", 1);
                return;
            }

            // The receiver name is sent untrimmed, unlike the other three fields.
            String receiverName = binding.receiverNameEditText.getText().toString();
            String amount = binding.amountEditText.getText().toString().trim();
            String idNumber = binding.idNumberEditText.getText().toString().trim();
            String receiverPhone = binding.receiverPhoneEditText.getText().toString().trim();

            PreCashOutRequest preCashOutRequest = new PreCashOutRequest();
            preCashOutRequest.setReceiverMsisdn(receiverPhone);
            preCashOutRequest.setAmount(amount);
            // The voucher code is the two halves joined with nothing between them, e.g. "12345"
            // and "67890" give "1234567890".
            preCashOutRequest.setVoucherCode(firstVoucher + lastVoucher);
            preCashOutRequest.setTradeType(PayTradeTypeEnum.NATIVE_APP.getTradeType());

            PreCashOutRequest.Certificate certificate = new PreCashOutRequest.Certificate();
            certificate.setIdNumber(idNumber);
            // getSelectedItem returns null when the spinner has no items, so the submission stops
            // until the lists are loaded.
            Object idTypeItem = binding.idTypeSpinner.getSelectedItem();
            Object photoCategoryItem = binding.receivePhotoSpinner.getSelectedItem();
            // Either spinner can be empty while the dictionary reply is pending, so this stops a
            // submission made too early.
            if (idTypeItem == null || photoCategoryItem == null) {
                ToastUtils.show("Please check input format", 1);
                return;
            }
            String idType = idTypeItem.toString();
            // An empty ID number gets its own message, and only after both spinners have been
            // checked.
            if (TextUtils.isEmpty(idNumber)) {
                ToastUtils.show(getString(R.string.app_please_input_id_number), 1);
                return;
            }
            // Maps the visible label back to its dictionary key; this needs idTypeMap from
            // showDataDict.
            certificate.setIdType(DictUtils.keyOf(idTypeMap, idType));
            preCashOutRequest.setReferenceCertificate(certificate);

            PreCashOutRequest.Photos photos = new PreCashOutRequest.Photos();
            String photoCategory = photoCategoryItem.toString();
            // The content is null if no photo has been cropped; the request is still sent.
            photos.setContent(encodedPhoto);
            photos.setCategory(photoCategory);
            preCashOutRequest.setReferencePhoto(photos);

            CashOutPresenter cashOutPresenter = (CashOutPresenter) presenter;
            // Sends the request through the presenter; its reply is handled by PreCashOutObserver,
            // which gets the presenter and the presenter's view.
            cashOutPresenter.subscribe(ApiClient.getInstance().preCashOut(preCashOutRequest),
                    new PreCashOutObserver(cashOutPresenter, (BaseView) cashOutPresenter.mvpView, true));

        } else if (id == R.id.tpb_validity_photo) {
            // Reuses the permission fragment found under its tag, or adds one, so repeated taps do
            // not stack fragments; the CAMERA request then reports to PhotoPermissionCallback with
            // the tapped view.
            PhotoPermissionCallback permissionCallback = new PhotoPermissionCallback(this, v);
            EachPermissionFragment permissionFragment = (EachPermissionFragment) getSupportFragmentManager()
                    .findFragmentByTag("TAG_EACH_PERMISSION");
            if (permissionFragment == null) {
                permissionFragment = new EachPermissionFragment();
                FragmentHelper.addFragment(getSupportFragmentManager(), permissionFragment, "TAG_EACH_PERMISSION");
            }
            permissionFragment.requestEachPermission(new String[]{"android.permission.CAMERA"}, permissionCallback);
        }
    }

    @Override
    public void hideLoading(String loadingTitle) {
        // Ends the confirm button's loading state; the title argument is not used.
        binding.confirmButton.stopLoading();
    }

}
