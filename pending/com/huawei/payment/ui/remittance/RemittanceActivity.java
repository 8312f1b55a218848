/*
 * Runs the remittance entry screen: it builds its view binding by checking every required view,
 * fills an ID-type spinner from a server dictionary and a photo-type spinner from a string array,
 * and sends the receiver number for verification when confirm is tapped. onVerifySuccess then
 * reads the form, fills the single shared PreRemittanceRequest and asks for a pre-transfer, and
 * onPreTransferSuccess opens the next route with that request plus the customerType and idTypeName
 * saved along the way. A camera tap first requests permission; onActivityResult then sends the
 * captured picture through a crop step and reads the cropped file into photoPath for the next
 * submit. Fields such as idTypeMap, customerType, idTypeName and photoPath carry state between
 * these callbacks, so the dictionary must load before a submit can map the ID type.
 */
package com.huawei.payment.ui.remittance;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.room.t_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import b7.DictUtils;

import c4.ToastHelper;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.p_2;
import com.google.android.material.textfield.TextInputEditText;
import com.huawei.baselibs2.http.response.DataDictResp;
import com.huawei.payment.http.response.PreTransferResp;
import com.huawei.baselibs2.http.response.UploadResp;
import com.huawei.baselibs2.http.response.VerifyRemittanceResp;
import com.huawei.baselibs2.http.resquest.PayTradeTypeEnum;
import com.huawei.baselibs2.http.resquest.PreRemittanceRequest;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.payment.databinding.ActivityRemittanceBinding;
import com.huawei.allmodules.widget.InputItemEditText;
import com.huawei.payment.widget.KcbTextInputLayout;
import com.huawei.payment.widget.TakePhotoButton;

import d3.CurrencyConfig;

import e3.BasePresenter;
import e3.BaseView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import nb.IdTypeSelectListener;
import nb.PreTransferCallback;
import nb.ReceiverCheckCallback;
import nb.RemittancePresenter;
import nb.RemittanceView;
import nb.ValidationTypeSelectListener;

import r3.AppHolder;
import r3.UriHelper;

import ta.SimpleSpinnerAdapter;

import wb.UploadView;

import service.ServiceManager;

import x2.ApiManager;

import xa.DictLoader;
import xa.DictView;

/**
 * 转账页面
 */
@Route(path = "/partner/remittance")
public class RemittanceActivity extends BaseMvpActivity implements
        RemittanceView, UploadView, DictView {
    /**
     * Null until onVerifySuccess builds a request; each pass overwrites it with the trimmed
     * receiver text.
     */
    public String receiverMsisdn;
    /**
     * Fixed file names, so each capture and crop overwrites the previous one.
     */
    public final File photoFile = new File(AppHolder.application.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "photo.jpg");
    /**
     * Target of the crop step: cameraUri is built from this file when a camera result arrives, and
     * the cropped image is read back from it.
     */
    public final File cropPhotoFile = new File(AppHolder.application.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "crop_photo.jpg");
    /**
     * IDTYPE dictionary entry, set in onDictLoaded; on submit, DictUtils.findKey maps the chosen
     * display name back to its key through this map.
     */
    public Map<String, String> idTypeMap;
    /**
     * Set to the URI of cropPhotoFile on each camera result; used as the crop output and later to
     * show and read the cropped picture.
     */
    public Uri cameraUri;
    /**
     * One request object is reused: each submit overwrites its fields, and this same instance is
     * handed to the next screen.
     */
    public final PreRemittanceRequest remittanceRequest = new PreRemittanceRequest();
    /**
     * Copied from the verify response and passed on unchanged as a route extra.
     */
    public String customerType;
    /**
     * Content read from the cropped image; each successful crop replaces it and the next submit
     * sends it as the photo content.
     */
    public String photoPath;
    /**
     * Read only as the crop intent's source image, so it must already hold the captured picture's
     * URI when the camera result arrives.
     */
    public Uri cropSourceUri;
    /**
     * Display text of the chosen ID type, for the next screen; the request itself carries the
     * dictionary key.
     */
    public String idTypeName;
    /**
     * Assigned by createBinding; every other method reads views through it, so createBinding must
     * run before any of them.
     */
    public ActivityRemittanceBinding binding;

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent, so each lookup below searches only this new tree.
        View rootView = getLayoutInflater().inflate(R.layout.activity_remittance, null, false);
        int id;
        // Each lookup stores its id first, so a break leaves id naming the missing view for the
        // exception below.
        missingId:
        {
            id = R.id.et_amount;
            InputItemEditText amountEdit = ViewBindings.findChildViewById(rootView, id);
            if (amountEdit == null) {
                break missingId;
            }
            id = R.id.et_id_number;
            TextInputEditText idNumberEdit = ViewBindings.findChildViewById(rootView, id);
            if (idNumberEdit == null) {
                break missingId;
            }
            id = R.id.et_receiver_phone_number;
            TextInputEditText receiverPhoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (receiverPhoneEdit == null) {
                break missingId;
            }
            id = R.id.et_sender_name;
            TextInputEditText senderNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (senderNameEdit == null) {
                break missingId;
            }
            id = R.id.et_sender_phone_number;
            TextInputEditText senderPhoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (senderPhoneEdit == null) {
                break missingId;
            }
            // The layout's root must be a NestedScrollView or this cast throws.
            NestedScrollView scrollView = (NestedScrollView) rootView;
            id = R.id.remittance_confirm;
            LoadingButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.sp_id_type;
            Spinner idTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (idTypeSpinner == null) {
                break missingId;
            }
            id = R.id.sp_receive_photo;
            Spinner photoTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (photoTypeSpinner == null) {
                break missingId;
            }
            id = R.id.tip_amount;
            KcbTextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }
            id = R.id.tip_id_number;
            KcbTextInputLayout idNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (idNumberLayout == null) {
                break missingId;
            }
            id = R.id.tip_receiver_phone_number;
            KcbTextInputLayout receiverPhoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (receiverPhoneLayout == null) {
                break missingId;
            }
            id = R.id.tip_sender_name;
            // Checked but not kept: the layout must still contain this view, or inflation fails.
            if (ViewBindings.<KcbTextInputLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tip_sender_phone_number;
            KcbTextInputLayout senderPhoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (senderPhoneLayout == null) {
                break missingId;
            }
            id = R.id.tpb_validity_photo;
            TakePhotoButton validityPhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (validityPhotoButton == null) {
                break missingId;
            }
            id = R.id.tv_amount;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_currency;
            TextView currencyText = ViewBindings.findChildViewById(rootView, id);
            if (currencyText == null) {
                break missingId;
            }
            id = R.id.tv_id_number;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_id_type;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_receive_photo;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_receiver_phone;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_sender_name;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_sender_phone;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Also stored in the field, since the other methods read views through binding.
            return binding = new ActivityRemittanceBinding(scrollView, amountEdit, idNumberEdit, receiverPhoneEdit,
                    senderNameEdit, senderPhoneEdit, confirmButton, idTypeSpinner, photoTypeSpinner, amountLayout,
                    idNumberLayout, receiverPhoneLayout, senderPhoneLayout, validityPhotoButton, currencyText);
        }
        // getResourceName gives the full package:type/entry name, so a layout lacking the amount
        // field fails with a message ending in id/et_amount.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter createPresenter() {
        // onViewClick and onVerifySuccess cast mPresenter back to RemittancePresenter, so the
        // presenter created here must stay that type.
        return new RemittancePresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(getString(R.string.app_remittance));
        // The notice text and, below, the amount field both take the currency from the shared
        // CurrencyConfig instance.
        binding.noticeText.setText(CurrencyConfig.instance.getCurrency());
        // 加载字典
        ArrayList<String> dictCodeList = new ArrayList<>();
        // 证件类型
        dictCodeList.add("IDTYPE");
        // The loader gets this activity as its DictView, which is how the result comes back to
        // onDictLoaded.
        DictLoader dictLoader = new DictLoader(this);
        // The dictionary is delivered through onDictLoaded; the code requested here must match the
        // key read there.
        dictLoader.loadDict(dictCodeList);
        binding.amountEdit.setCurrency(CurrencyConfig.instance.getCurrency());
    }

    @Override
    public final void onDictLoaded(DataDictResp dataDictResp) {
        // Set before the null check, so the spinner gets its background even when no dictionary
        // arrives.
        binding.firstSpinner.setBackground(getDrawable(R.drawable.staff_spinner_bg));
        // With a null response neither spinner gets an adapter, so neither has a selectable item.
        if (dataDictResp == null) {
            return;
        }
        Map<String, Map<String, String>> codeMap = dataDictResp.getDictMap();
        // A present response with no dict map also leaves both spinners without adapters.
        if (codeMap != null) {
            // The spinner shows the map's values; the matching key is looked up again on submit.
            idTypeMap = codeMap.get("IDTYPE");
            String[] idTypes = DictUtils.toValueArray(idTypeMap);
            SimpleSpinnerAdapter<String> adapter = new SimpleSpinnerAdapter<>(this, idTypes);
            binding.firstSpinner.setAdapter(adapter);
            binding.firstSpinner.setOnItemSelectedListener(new IdTypeSelectListener(adapter));
            // The photo-type entries come from a fixed string array, not the dictionary, yet they
            // are set only when the dictionary map is present.
            String [] arr = getResources().getStringArray(R.array.sender_validation_type);
            SimpleSpinnerAdapter adapter2 = new SimpleSpinnerAdapter<>(this,arr);
            binding.secondSpinner.setAdapter(adapter2);
            binding.secondSpinner.setOnItemSelectedListener(new ValidationTypeSelectListener(adapter2));
        }
    }

    /**
     * The message is ignored; only the button state changes.
     */
    @Override
    public final void onVerifyError(String msg) {
        // Verification failure re-enables the confirm button.
        binding.submitButton.resetState();
    }

    @Override
    public final void onVerifySuccess(VerifyRemittanceResp dataDictResp) {
        // A null response returns without reading the form, sending a request or resetting the
        // button.
        if (dataDictResp == null) {
            return;
        }
        // Kept for the next screen, which receives it with the request.
        customerType = dataDictResp.getCustomerType();
        //输入框没有错误提示
        if (!binding.firstInputLayout.hasError && !binding.thirdInputLayout.hasError && !binding.secondInputLayout.hasError && !binding.fourthInputLayout.hasError) {
            // requireNonNull throws if an edit text returns null text; the trimmed values may be
            // empty.
            String amount = Objects.requireNonNull(binding.amountEdit.getText()).toString().trim();
            // The receiver number is read again here, so the text sent is whatever the field holds
            // now, even if it changed after verification.
            receiverMsisdn = Objects.requireNonNull(binding.secondInputEdit.getText()).toString().trim();
            String senderMsisdn = Objects.requireNonNull(binding.fourthInputEdit.getText()).toString().trim();
            String senderName = Objects.requireNonNull(binding.thirdInputEdit.getText()).toString().trim();
            String idNumber = Objects.requireNonNull(binding.firstInputEdit.getText()).toString().trim();
            // Display text of the selected item, later mapped back to a key; a spinner with no
            // selection returns null here.
            String idType = binding.firstSpinner.getSelectedItem().toString();
            // An empty ID number stops here with a toast, and no request is sent.
            if (TextUtils.isEmpty(idNumber)) {
                ToastHelper.show(1, getString(R.string.app_please_input_id_number));
            } else {
                // The server gets the dictionary key; the display name is kept separately in
                // idTypeName for the next screen.
                String codeType = DictUtils.findKey(idType, idTypeMap);
                // The amount goes out as the trimmed text exactly as typed; nothing here parses or
                // range-checks it.
                remittanceRequest.setAmount(amount);
                remittanceRequest.setReceiverMsisdn(receiverMsisdn);
                remittanceRequest.setReferenceName(senderName);
                remittanceRequest.setRequesterMsisdn(senderMsisdn);
                // The trade type is always NATIVE_APP for requests from this screen.
                remittanceRequest.setTradeType(PayTradeTypeEnum.NATIVE_APP.getTradeType());
                // Certificate and Photos are created fresh on each pass, so only the top-level
                // fields of the reused request carry over between submits.
                PreRemittanceRequest.Certificate certificate = new PreRemittanceRequest.Certificate();
                certificate.setIdNumber(idNumber);
                certificate.setIdType(codeType);
                // Same text as idType above; kept in a field because onPreTransferSuccess reads it
                // after the network reply.
                idTypeName = binding.firstSpinner.getSelectedItem().toString();
                PreRemittanceRequest.Photos photos = new PreRemittanceRequest.Photos();
                // Unlike the ID type, the photo category is sent as the spinner's display text
                // with no dictionary mapping.
                String photoCategory = binding.secondSpinner.getSelectedItem().toString();
                // photoPath stays null until a crop has finished.
                photos.setContent(photoPath);
                photos.setCategory(photoCategory);
                remittanceRequest.setReferencePhotos(photos);
                remittanceRequest.setReferenceCertificate(certificate);
                // Operator code and short code both receive the same short code from the login
                // service.
                remittanceRequest.setInitiatorOperatorCode(ServiceManager.getService(LoginService.class).getShortCode());
                remittanceRequest.setInitiatorShortCode(ServiceManager.getService(LoginService.class).getShortCode());
                RemittancePresenter presenter = (RemittancePresenter) mPresenter;
                // The request is passed by reference, so the instance sent here is the same one
                // later handed to the next screen.
                presenter.subscribe(ApiManager.getService().preTransfer(remittanceRequest),
                        new PreTransferCallback(presenter, (BaseView) presenter.mView));
            }
        } else {
            // Any of the four layouts showing an error blocks the submit; nothing is sent and the
            // button state is left as it is.
            ToastHelper.show(1, "Please check input format");
        }
    }

    /**
     * The extras are the shared request, customerType and idTypeName from the last verify-success
     * pass, and this response.
     */
    @Override
    public final void onPreTransferSuccess(PreTransferResp dataDictResp) {
        // A null response ends the flow without navigating.
        if (dataDictResp == null) {
            return;
        }
        // Everything the next screen needs goes in the route extras; the keys must match the names
        // it reads.
        t_2.b("/partner/remittanceNext")
                .withObject("remittanceRequest", remittanceRequest)
                .withObject("customerType", customerType)
                .withObject("remittanceResp", dataDictResp)
                .withObject("idTypeName", idTypeName)
                .navigation();
    }

    @Override
    public final void onUploadSuccess(UploadResp uploadResp) {
        // A null response shows no toast.
        if (uploadResp == null) {
            return;
        }
        ToastHelper.show(1, getString(R.string.app_upload_success));
    }

    /**
     * Empty data triggers no action on this screen.
     */
    @Override
    public final void onDataEmpty() {

    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either leaves the button in its loading
     * state.
     */
    @Override
    public final void onPreTransferError(String msg) {
        // The loading state is stopped only when an error message is present.
        if (!TextUtils.isEmpty(msg)) {
            binding.submitButton.stopLoading();
        }
    }

    /**
     * Dispatches on the tapped view's id; any id other than these two is ignored.
     */
    public void onViewClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.remittance_confirm) {
            // Verification sends only the receiver number; the other fields are read after it
            // succeeds.
            String phoneNumber = Objects.requireNonNull(binding.secondInputEdit.getText()).toString().trim();
            // Like the presenter in onVerifySuccess, this is a cast of mPresenter, valid because
            // createPresenter returns a RemittancePresenter.
            RemittancePresenter presenter = (RemittancePresenter) mPresenter;
            HashMap<String, String> params = new HashMap<>();
            // trim drops only leading and trailing whitespace: "  abc  " is sent as "abc", while
            // inner spaces stay.
            params.put("receiverMsisdn", phoneNumber);
            presenter.subscribe(ApiManager.getService().verifyRemittance(params),
                    new ReceiverCheckCallback(presenter, (BaseView) presenter.mView));
        } else if (viewId == R.id.tpb_validity_photo) {
            // The camera permission is requested first; the callback receives the tapped view.
            String[] permissions = {Manifest.permission.CAMERA};
            p_2 permissionRequest = new p_2(permissions);
            permissionRequest.b = new nb.PermissionCallback(this, v);
            permissionRequest.d();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees every result first, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so an earlier photo stays in place.
        if (resultCode == RESULT_OK) {
            // Request codes other than 161 and 162 fall through and do nothing.
            switch (requestCode) {
                // 161 is the camera result; the picture is cropped before use.
                case 161:     // 从相机返回图片,则裁剪图片
                    // Reassigned on every camera return, so a new capture always crops into the
                    // same file.
                    cameraUri = Uri.fromFile(cropPhotoFile);
                    Intent cropIntent = new Intent("com.android.camera.action.CROP");
                    // Build.VERSION_CODES.N is API level 24; below it no grant flag is added.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Lets the crop activity read the source image through its URI.
                        cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // The crop input is cropSourceUri, while its output goes to cameraUri, which
                    // names cropPhotoFile.
                    cropIntent.setDataAndType(cropSourceUri, "image/*");
                    cropIntent.putExtra("crop", "true");
                    // Square crop scaled to 400x400 JPEG, written to cropPhotoFile instead of
                    // being returned in the intent.
                    cropIntent.putExtra("aspectX", 1);
                    cropIntent.putExtra("aspectY", 1);
                    cropIntent.putExtra("outputX", 400);
                    cropIntent.putExtra("outputY", 400);
                    cropIntent.putExtra("scale", true);
                    cropIntent.putExtra("output", cameraUri);
                    cropIntent.putExtra("return-data", false);
                    // CompressFormat.JPEG.toString() yields "JPEG", the format name passed to the
                    // crop activity.
                    cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    cropIntent.putExtra("noFaceDetection", true);
                    // 162 must match the case below that takes the cropped image.
                    startActivityForResult(cropIntent, 162);
                    break;
                // Reached only after the crop started above returns RESULT_OK.
                case 162:
                    // 设置图片为裁剪后的图片
                    binding.takePhotoButton.setImageURI(cameraUri);
                    // Overwrites any earlier photoPath; a cancelled crop never reaches here, so
                    // the previous value stays.
                    photoPath = UriHelper.readContent(this, cameraUri);
                    break;
            }
        }
    }
}
