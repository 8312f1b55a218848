/*
 * Shows a shop profile and lets the user replace the inside and outside shop photos. initData
 * queries the organization through ShopPresenter, using initiator codes from LoginService.
 * showShopDetail fills the short code, name and business address, keeps document IDs and existing
 * photo documents in fields, copies the MCC into the shared changeRequest and sets ischange so
 * clicks take effect. Clicking a document or photo opens PhotoViewActivity. A sticky
 * ChangePhotoEvent then builds a PhotoInfoBean for the changed photo and reveals the save button.
 * save sends changeRequest with the new photos through updateOrganization, and onSaveSucceeded
 * hides the button and opens the common success page.
 */
package com.huawei.allmodules.ui.main.shop.activity;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;

import annotation.ActivityAnnotation;
import app.subscription.SubscriptionHolder;
import app.mvp.BaseView;
import network.ApiServiceClient;
import service.ServiceManager;
import app.staff.ShopActionObserver;
import app.staff.ShopDetailObserver;
import app.staff.ShopPresenter;
import app.staff.ShopView;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.allmodules.event.ChangePhotoEvent;
import com.huawei.allmodules.ui.main.shop.photo.PhotoViewActivity;
import com.huawei.ethiopia.login.model.AddressBean;
import com.huawei.baselibs2.bean.DocumentBean;
import com.huawei.baselibs2.bean.PhotoInfoBean;
import com.huawei.baselibs2.http.response.IdInfoBean;
import com.huawei.payment.http.response.ShopDetailResp;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.baselibs2.http.resquest.ShopChangeRequest;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityShopInfoBinding;

import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import loading.LoadingDialogManager;

@ActivityAnnotation
public class ShopInfoActivity extends BaseMvpActivity implements ShopView, View.OnClickListener {
    public static final int INITIAL_VALUE = 0;
    public ActivityShopInfoBinding binding;
    /**
     * Last address of type 02 seen by showShopDetail; nothing else assigns it.
     */
    public AddressBean businessAddress;
    /**
     * Existing photo documents from the shop detail, one per name. Only the first photoOutside or
     * photoInside entry is kept. Its id is copied into a replacement PhotoInfoBean.
     */
    public DocumentBean outsideDocument;
    public DocumentBean insideDocument;
    /**
     * Replacement photos built from ChangePhotoEvent. When set, they take precedence over the
     * documents on click, and they are the only photos save sends.
     */
    public PhotoInfoBean insidePhoto;
    public PhotoInfoBean outsidePhoto;
    /**
     * Document IDs found in the BUSINESS ID details. They stay null when absent, and the matching
     * click then shows a toast or does nothing.
     */
    public String businessRegDocId;
    public String applicationDocId;
    /**
     * One request object for the activity's lifetime. showShopDetail sets its MCC, and save adds
     * photos and initiator codes before sending it.
     */
    public final ShopChangeRequest changeRequest = new ShopChangeRequest();
    // Clicks on the documents are ignored until the shop detail has been loaded.
    public boolean ischange = false;

    @Override
    public final SubscriptionHolder createPresenter() {
        return new ShopPresenter(this);
    }

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_shop_info, null, false);
        // Every view of the layout must be present; the first missing one is reported below.
        int id = R.id.address_label;
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.application_from;
            ImageView applicationFrom = ViewBindings.findChildViewById(view, id);
            if (applicationFrom != null) {
                id = R.id.business_address;
                TextView businessAddressView = ViewBindings.findChildViewById(view, id);
                if (businessAddressView != null) {
                    id = R.id.business_registration_from;
                    ImageView businessRegistrationFrom = ViewBindings.findChildViewById(view, id);
                    if (businessRegistrationFrom != null) {
                        id = R.id.line;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.save_change;
                            LoadingButton saveChange = ViewBindings.findChildViewById(view, id);
                            if (saveChange != null) {
                                id = R.id.shop_name;
                                TextView shopName = ViewBindings.findChildViewById(view, id);
                                if (shopName != null) {
                                    id = R.id.shop_photo_inside;
                                    ImageView shopPhotoInside = ViewBindings.findChildViewById(view, id);
                                    if (shopPhotoInside != null) {
                                        id = R.id.shop_photo_outside;
                                        ImageView shopPhotoOutside = ViewBindings.findChildViewById(view, id);
                                        if (shopPhotoOutside != null) {
                                            id = R.id.short_code;
                                            TextView shortCode = ViewBindings.findChildViewById(view, id);
                                            if (shortCode != null) {
                                                id = R.id.textView;
                                                if (ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.view2;
                                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                                        id = R.id.view3;
                                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                                            id = R.id.view4;
                                                            if (ViewBindings.findChildViewById(view, id) != null) {
                                                                id = R.id.view5;
                                                                if (ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = R.id.view6;
                                                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                                                        id = R.id.view7;
                                                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                                                            id = R.id.view8;
                                                                            if (ViewBindings.findChildViewById(view, id) != null) {
                                                                                // Only the views kept as binding fields are passed
                                                                                // in; the rest are presence checks. The result is
                                                                                // stored in binding for the other methods.
                                                                                return binding = new ActivityShopInfoBinding(
                                                                                        (ConstraintLayout) view, applicationFrom,
                                                                                        businessAddressView, businessRegistrationFrom,
                                                                                        saveChange, shopName, shopPhotoInside,
                                                                                        shopPhotoOutside, shortCode);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first ID that was not found, so the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        setTitleText(R.string.app_shop_profile);

        Intent intent = getIntent();
        if (intent != null) {
            ShopPresenter shopPresenter = (ShopPresenter) presenter;
            // The request is made for the logged-in operator; the passed short code is not sent.
            intent.getStringExtra("shortCode");
            HashMap<String, String> params = new HashMap<>();
            // Both initiator fields are read from LoginService, through getLoginUserId and
            // getLoginToken, at the time of the call.
            params.put("initiatorShortCode", ServiceManager.getService(LoginService.class).getLoginUserId());
            params.put("initiatorOperatorCode", ServiceManager.getService(LoginService.class).getLoginToken());
            shopPresenter.subscribeTo(ApiServiceClient.create().queryOrganization(params),
                    new ShopDetailObserver(shopPresenter, (BaseView) shopPresenter.source));
        }

        // The address view gets an empty click listener, so taps on it do nothing.
        binding.businessAddress.setOnClickListener(view -> {

        });
        // The four document and photo views share onClick, which dispatches on the view ID.
        binding.applicationFrom.setOnClickListener(this);
        binding.businessRegistrationFrom.setOnClickListener(this);
        binding.shopPhotoInside.setOnClickListener(this);
        binding.shopPhotoOutside.setOnClickListener(this);
    }

    /**
     * All values travel as intent extras. The document views pass canChange false, and the shop
     * photo views pass true.
     */
    public final void openPhotoViewer(String docId, String imgBase64, String docName, boolean canChange) {
        Intent intent = new Intent(ShopInfoActivity.this, PhotoViewActivity.class);
        intent.putExtra("documentId", docId);
        intent.putExtra("base64Content", imgBase64);
        intent.putExtra("documentName", docName);
        intent.putExtra("canChange", canChange);
        startActivity(intent);
    }

    public final void openDocumentPhoto(String docId, String docName, boolean canChange) {
        // Opens the viewer by document ID alone, with empty base64 content.
        openPhotoViewer(docId, "", docName, canChange);
    }

    @Override
    public void onClick(View view) {
        if (!ischange) {
            return;
        }

        int id = view.getId();
        if (id == R.id.business_registration_from) {
            // Only the business registration view shows a toast when no document is known. A
            // missing application document is silently ignored.
            if (!TextUtils.isEmpty(businessRegDocId)) {
                openDocumentPhoto(businessRegDocId, "business", false);
            } else {
                ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.app_no_photo));
            }
        } else if (id == R.id.application_from) {
            if (!TextUtils.isEmpty(applicationDocId)) {
                // The application document is also opened under the name business.
                openDocumentPhoto(applicationDocId, "business", false);
            }
        } else if (id == R.id.shop_photo_inside) {
            // The order is: a replacement photo from this session first, then the document from
            // the shop detail, then an empty viewer. Every branch passes the name photoInside,
            // because the photo is given that name and the document was chosen by it.
            // onReceiveChangePhotoEvent matches on that name.
            if (insidePhoto != null) {
                openPhotoViewer("", insidePhoto.getContent(), insidePhoto.getDocName(), true);
            } else if (insideDocument != null) {
                openDocumentPhoto(insideDocument.getDocumentId(), insideDocument.getDocumentName(), true);
            } else {
                openDocumentPhoto("", "photoInside", true);
            }
        } else if (id == R.id.shop_photo_outside) {
            // Same order as the inside photo, with every branch passing the name photoOutside.
            if (outsidePhoto != null) {
                openPhotoViewer("", outsidePhoto.getContent(), outsidePhoto.getDocName(), true);
            } else if (outsideDocument != null) {
                openDocumentPhoto(outsideDocument.getDocumentId(), outsideDocument.getDocumentName(), true);
            } else {
                openDocumentPhoto("", "photoOutside", true);
            }
        }
    }

    /**
     * Sticky, so an event posted before this subscriber is registered is still delivered on
     * registration. It is removed after handling so it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveChangePhotoEvent(ChangePhotoEvent event) {
        if (event != null) {
            if ("photoInside".equals(event.getDocumentName())) {
                insidePhoto = new PhotoInfoBean();
                // Copies the existing document's id into the new photo. Without a document, the id
                // stays unset.
                if (insideDocument != null) {
                    insidePhoto.setId(insideDocument.getId());
                }
                insidePhoto.setContent(event.getImgBase64());
                insidePhoto.setDocName("photoInside");
                // The file name is the document name plus .jpg, for example photoInside.jpg.
                insidePhoto.setName(event.getDocumentName() + ".jpg");
            } else if ("photoOutside".equals(event.getDocumentName())) {
                outsidePhoto = new PhotoInfoBean();
                if (outsideDocument != null) {
                    outsidePhoto.setId(outsideDocument.getId());
                }
                outsidePhoto.setContent(event.getImgBase64());
                outsidePhoto.setDocName("photoOutside");
                outsidePhoto.setName(event.getDocumentName() + ".jpg");
            }
            // Any event, even one with a different document name, shows the save button.
            binding.saveChange.setVisibility(View.VISIBLE);
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    public void save(View view) {
        // The outside photo is added before the inside one. Only photos replaced since loading are
        // sent, and an empty list is sent when there are none.
        ArrayList<PhotoInfoBean> photos = new ArrayList<>();
        if (outsidePhoto != null) {
            photos.add(outsidePhoto);
        }
        if (insidePhoto != null) {
            photos.add(insidePhoto);
        }
        changeRequest.setPhotos(photos);

        ShopPresenter shopPresenter = (ShopPresenter) presenter;
        // Initiator codes are set on every save, overwriting any earlier values in the shared
        // request.
        changeRequest.setInitiatorShortCode(ServiceManager.getService(LoginService.class).getLoginUserId());
        changeRequest.setInitiatorOperatorCode(ServiceManager.getService(LoginService.class).getLoginToken());
        shopPresenter.subscribeTo(ApiServiceClient.create().updateOrganization(changeRequest),
                new ShopActionObserver(shopPresenter, (BaseView) shopPresenter.source));
    }

    @Override
    public final void showShopDetail(ShopDetailResp data) {
        // Null data leaves ischange false, so the document clicks stay ignored.
        if (data == null) {
            return;
        }
        binding.shortCode.setText(data.getOrganization().getShortCode());
        binding.shopName.setText(data.getOrganization().getName());

        // Each address of type 02 overwrites the previous one, so the last match is the one shown
        // and kept.
        for (AddressBean addressBean : data.getOrganization().getAddresses()) {
            if ("02".equals(addressBean.getAddressType())) {
                businessAddress = addressBean;
                binding.businessAddress.setText(addressBean.getAddressLine1());
            }
        }

        ArrayList<IdInfoBean> idDetails = data.getOrganization().getIdDetails();
        if (idDetails != null) {
            for (IdInfoBean idInfoBean : idDetails) {
                // Only BUSINESS entries are read. ID type 01 feeds businessRegDocId and 03 feeds
                // applicationDocId. Within each, the last document with order 1 wins.
                if ("BUSINESS".equals(idInfoBean.getCategory()) && "01".equals(idInfoBean.getIdType())) {
                    ArrayList<DocumentBean> documents = idInfoBean.getDocuments();
                    if (documents != null) {
                        for (DocumentBean document : documents) {
                            if ("1".equals(document.getOrder())) {
                                businessRegDocId = document.getDocumentId();
                            }
                        }
                    }
                } else if ("BUSINESS".equals(idInfoBean.getCategory()) && "03".equals(idInfoBean.getIdType())) {
                    ArrayList<DocumentBean> documents = idInfoBean.getDocuments();
                    if (documents != null) {
                        for (DocumentBean document : documents) {
                            if ("1".equals(document.getOrder())) {
                                applicationDocId = document.getDocumentId();
                            }
                        }
                    }
                }
            }
        }

        ArrayList<DocumentBean> photos = data.getOrganization().getPhotos();
        if (photos != null) {
            for (DocumentBean photo : photos) {
                if ("photoOutside".equals(photo.getDocumentName())) {
                    // Only the first photo of each name is kept. These fields are never reset, so
                    // a repeated showShopDetail keeps the earlier documents.
                    if (outsideDocument == null) {
                        outsideDocument = photo;
                    }
                } else if ("photoInside".equals(photo.getDocumentName())) {
                    if (insideDocument == null) {
                        insideDocument = photo;
                    }
                }
            }
        }
        String MCC = data.getOrganization().getMcc();
        // The MCC is carried into changeRequest, and save sends it as received, since nothing else
        // changes it.
        changeRequest.setMcc(MCC);
        // Set last, after every field is filled, so onClick only acts on loaded data.
        ischange = true;
    }

    @Override
    public final void showMessage(String msg) {
        // The status view is built once and reused by both showMessage and showWarning. They
        // differ only in the value passed to showStatus.
        ensureStatusView();
        statusView.showStatus(LoadingDialogManager.STATUS_LOAD_SUCCESS);
    }

    @Override
    public final void showWarning(String msg) {
        ensureStatusView();
        statusView.showStatus(LoadingDialogManager.STATUS_LOADING);
    }

    @Override
    public final void showError(String msg) {
        // Unlike showMessage and showWarning, this callback displays msg, as a long toast.
        ToastUtils2.show(Toast.LENGTH_LONG, msg);
    }

    @Override
    public final void onSaveSucceeded() {
        // Hides the save button until the next ChangePhotoEvent shows it again. The replacement
        // photo fields are kept, so a later save sends them again.
        binding.saveChange.setVisibility(View.GONE);
        TransferResp transferResp = new TransferResp();
        transferResp.setOrderStatus("Success");
        transferResp.setTitle(getString(R.string.app_change_successful));
        ARouter.getInstance();
        ARouter.getInstance().build("/partner/commonSuccess")
                .withObject("transferResp", transferResp)
                .navigation();
    }
}
