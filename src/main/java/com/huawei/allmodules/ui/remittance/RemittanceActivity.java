/*
 * Collects a remittance from a form and an ID photo, pre-submits it, and then moves to the next
 * remittance screen. initView requests the IDTYPE dictionary, and its reply fills the ID type
 * spinner and the validation type spinner. Confirm first sends verifyRemittance for the receiver.
 * That result checks the form, fills the shared remittanceRequest and sends preRemittance, and the
 * pre-transfer result routes to /partner/remittanceNext. The photo button asks for camera
 * permission; result 161 starts a crop, and result 162 stores the cropped image, converted by
 * BitmapCodec.uriToDataUrl, in photoPath, which the request carries as photo content.
 */
package com.huawei.allmodules.ui.remittance;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.viewbinding.ViewBinding;

import app.remittance.PreTransferRequestCallback;
import app.remittance.RemittancePermissionCallback;
import app.remittance.RemittancePresenter;
import app.remittance.RemittanceView;
import app.remittance.SecondSpinnerSelectionListener;
import app.remittance.SpinnerSelectionListener;
import app.remittance.VerifyRemittanceRequestCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.PermissionUtils;
import com.huawei.baselibs2.http.response.DataDictResp;
import com.huawei.payment.http.response.PreTransferResp;
import com.huawei.baselibs2.http.response.UploadResp;
import com.huawei.baselibs2.http.response.VerifyRemittanceResp;
import com.huawei.baselibs2.http.resquest.PayTradeTypeEnum;
import com.huawei.baselibs2.http.resquest.PreRemittanceRequest;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityRemittanceBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import login.DataDictPresenter;
import login.DataDictView;

import app.profile.UploadView;

import app.keys.KeyUtils;

import app.route.Router;

import app.subscription.SubscriptionHolder;

import app.mvp.BaseView;

import app.image.BitmapCodec;
import app.image.ImageUtils;

import network.ApiServiceClient;

import toast.ToastUtils2;

import adapter.DictSpinnerAdapter;

import config.AppConfig2;

/**
 * 汇款
 */
@Route(path = "/partner/remittance")
public class RemittanceActivity extends BaseMvpActivity implements RemittanceView, UploadView, DataDictView {
    public ActivityRemittanceBinding binding;

    public final File photoFile = new File(ImageUtils.application.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()
            + File.separator + "photo.jpg");
    /**
     * Output file for the crop activity; its Uri becomes photoUri.
     */
    public final File cropFile = new File(ImageUtils.application.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()
            + File.separator + "crop_photo.jpg");
    /**
     * A single request instance for the life of the activity. Each successful verify overwrites
     * its fields, and the same object is handed to the next screen.
     */
    public final PreRemittanceRequest remittanceRequest = new PreRemittanceRequest();
    /**
     * Used as the crop source when result 161 arrives, so it must point at the captured image by
     * then.
     */
    public Uri sourceUri;
    public Uri photoUri;
    public String photoPath;
    public String receiverPhone;
    public String customerType;
    /**
     * Maps ID type keys to display names. The spinner shows the values, and findKeyByValue turns
     * the chosen name back into the key that is sent.
     */
    public Map<String, String> idTypeDict;
    /**
     * Display name of the chosen ID type, kept for the next screen.
     */
    public String idTypeName;

    @Override
    public final void initData() {
    }

    @Override
    public final ViewBinding createBodyBinding() {
        binding = ActivityRemittanceBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    public final SubscriptionHolder createPresenter() {
        return new RemittancePresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        setTitle(getString(R.string.app_remittance));
        // The configured currency is shown in the note text and also set on the amount field.
        binding.noteText.setText(AppConfig2.instance.getCurrency());
        ArrayList<String> keys = new ArrayList<>();
        keys.add("IDTYPE");
        // The reply arrives in onDataDictLoaded, which fills both spinners.
        new DataDictPresenter(this).requestDataDict(keys);
        binding.amountEdit.setCurrency(AppConfig2.instance.getCurrency());
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or crop returns here, so any earlier photo and photoPath stay in
        // place.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 161) {
            photoUri = Uri.fromFile(cropFile);
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            // On API 24 and above, the crop app is granted read access to sourceUri.
            if (Build.VERSION.SDK_INT >= 24) {
                cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            cropIntent.setDataAndType(sourceUri, "image/*");
            cropIntent.putExtra("crop", "true");
            // Asks for a square 1:1 crop scaled to 400 by 400 px and written as JPEG to cropFile,
            // not returned inside the result intent.
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            cropIntent.putExtra("outputX", 400);
            cropIntent.putExtra("outputY", 400);
            cropIntent.putExtra("scale", true);
            cropIntent.putExtra("output", photoUri);
            cropIntent.putExtra("return-data", false);
            cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            cropIntent.putExtra("noFaceDetection", true);
            startActivityForResult(cropIntent, 162);
        } else if (requestCode == 162) {
            // Result 162 means the crop wrote cropFile: the button previews it, and the encoded
            // form in photoPath replaces any earlier photo.
            binding.photoButton.setImageURI(photoUri);
            photoPath = BitmapCodec.uriToDataUrl(this, photoUri);
        }
    }

    @Override
    public final void onDataDictLoaded(DataDictResp resp) {
        // The background is set before the null check, so it changes even when the reply is null.
        binding.firstSpinner.setBackground(getDrawable(R.drawable.staff_spinner_bg));
        if (resp == null) {
            return;
        }
        Map<String, Map<String, String>> dictMap = resp.getDictMap();
        if (dictMap != null) {
            idTypeDict = dictMap.get("IDTYPE");
            // The dictionary values become the spinner items, in the order KeyUtils returns them.
            String[] idTypes = KeyUtils.valuesToArray(idTypeDict);

            DictSpinnerAdapter<String> spinnerAdapter = new DictSpinnerAdapter<>(this, R.layout.item_spanner, idTypes);
            binding.firstSpinner.setAdapter(spinnerAdapter);
            binding.firstSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(spinnerAdapter));

            // The second spinner comes from a fixed string array, but it is filled only when the
            // reply carries a dictionary map, so both spinners stay empty otherwise.
            String[] typeArray = getResources().getStringArray(R.array.sender_validation_type);
            DictSpinnerAdapter<String> secondSpinnerAdapter = new DictSpinnerAdapter<>(this, R.layout.item_spanner, typeArray);
            binding.secondSpinner.setAdapter(secondSpinnerAdapter);
            binding.secondSpinner.setOnItemSelectedListener(new SecondSpinnerSelectionListener(secondSpinnerAdapter));
        }

    }

    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.remittance_confirm) {
            // A local copy for the verify call; the field of the same name is read again from this
            // input when the result comes back.
            String receiverPhone = Objects.requireNonNull(binding.secondInput.getText()).toString().trim();
            RemittancePresenter presenter = ((RemittancePresenter) this.presenter);
            HashMap<String, String> map = new HashMap<>();
            map.put("receiverMsisdn", receiverPhone);
            presenter.subscribeTo(ApiServiceClient.create().verifyRemittance(map), new VerifyRemittanceRequestCallback(presenter, (BaseView) presenter.source));
        } else if (id == R.id.tpb_validity_photo) {
            PermissionUtils permissionUtils = PermissionUtils.permission(Manifest.permission.CAMERA);

            // The callback receives the tapped view; request() then shows the system prompt when
            // the permission is not yet granted.
            permissionUtils.callback(new RemittancePermissionCallback(this, view));
            permissionUtils.request();
        }

    }

    @Override
    public final void onVerifyRemittanceResult(VerifyRemittanceResp resp) {
        if (resp == null) {
            return;
        }
        // Stored before validation, so it holds the latest verify result even when the form is
        // then rejected.
        customerType = resp.getCustomerType();
        //检查输入是否有效
        if (binding.firstInputLayout.showError || binding.thirdInputLayout.showError || binding.secondInputLayout.showError || binding.fourthInputLayout.showError) {
            ToastUtils2.show(Toast.LENGTH_LONG, "Please check input format");
            return;
        }
        // The inputs are read when the verify result arrives, not at click time, so edits made
        // during the round trip are what get sent.
        String amount = Objects.requireNonNull(binding.amountEdit.getText()).toString().trim();
        receiverPhone = Objects.requireNonNull(binding.secondInput.getText()).toString().trim();
        String senderPhone = Objects.requireNonNull(binding.fourthInput.getText()).toString().trim();
        String senderName = Objects.requireNonNull(binding.thirdInput.getText()).toString().trim();
        String number = Objects.requireNonNull(binding.firstInput.getText()).toString().trim();
        // The spinners hold no item until the dictionary has loaded.
        if (binding.firstSpinner.getSelectedItem() == null || binding.secondSpinner.getSelectedItem() == null) {
            ToastUtils2.show(Toast.LENGTH_LONG, "Please check input format");
            return;
        }
        String idTypeName = binding.firstSpinner.getSelectedItem().toString();
        // An empty ID number shows a toast and sends no request, and remittanceRequest keeps its
        // previous values.
        if (TextUtils.isEmpty(number)) {
            ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.app_please_input_id_number));
        } else {
            // For example, with IDTYPE {"k1": "Passport"} and Passport selected, idType becomes
            // "k1".
            String idType = KeyUtils.findKeyByValue(idTypeName, idTypeDict);

            remittanceRequest.setAmount(amount);
            remittanceRequest.setReceiverMsisdn(receiverPhone);
            remittanceRequest.setReferenceName(senderName);
            remittanceRequest.setRequesterMsisdn(senderPhone);
            remittanceRequest.setTradeType(PayTradeTypeEnum.NATIVE_APP.getTradeType());

            PreRemittanceRequest.Certificate certificate = new PreRemittanceRequest.Certificate();
            certificate.setIdNumber(number);
            certificate.setIdType(idType);

            this.idTypeName = binding.firstSpinner.getSelectedItem().toString();

            // The category is the text shown in the second spinner, sent as it is, with no
            // dictionary lookup.
            PreRemittanceRequest.Photos photos = new PreRemittanceRequest.Photos();
            String category = binding.secondSpinner.getSelectedItem().toString();
            photos.setContent(photoPath);
            photos.setCategory(category);

            remittanceRequest.setReferencePhotos(photos);
            remittanceRequest.setReferenceCertificate(certificate);
            // The operator code and the short code both get the logged-in user id from the
            // LoginService provider.
            remittanceRequest.setInitiatorOperatorCode(Router.getProvider(LoginService.class).getLoginUserId());
            remittanceRequest.setInitiatorShortCode(Router.getProvider(LoginService.class).getLoginUserId());

            RemittancePresenter presenter = ((RemittancePresenter) this.presenter);
            // The pre-transfer reply is handled in onPreTransferResult.
            presenter.subscribeTo(ApiServiceClient.create().preRemittance(remittanceRequest), new PreTransferRequestCallback(presenter, (BaseView) presenter.source));
        }
    }

    @Override
    public final void showUploadResult(UploadResp uploadResp) {
        if (uploadResp == null) {
            return;
        }
        // Only a non-null upload reply shows the success toast.
        ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.app_upload_success));
    }

    @Override
    public final void onPreTransferResult(PreTransferResp resp) {
        if (resp == null) {
            return;
        }
        // The same request instance is handed on, together with the verify and pre-transfer
        // results, each in the form the next screen's injector reads it.
        ARouter.getInstance().build("/partner/remittanceNext").withObject("remittanceRequest", remittanceRequest)
                .withString("customerType", customerType)
                .withSerializable("remittanceResp", resp)
                .withString("idTypeName", idTypeName)
                .navigation();
    }

    @Override
    public final void showWarning(String warning) {
        // Starts the button spinner; showMessage is what stops it.
        binding.submitButton.startLoading();
    }

    @Override
    public final void showMessage(String message) {
        // Only a non-empty message stops the spinner, so a null or empty message leaves it
        // running.
        if (!TextUtils.isEmpty(message)) {
            binding.submitButton.stopLoading();
        }
    }
}
