/*
 * Shows a shop's profile and lets the user replace its inside and outside photos and submit that
 * change. initView queries the shop detail through ShopInfoPresenter. onShopDetailLoaded fills the
 * labels, caches the address, document ids and server photo documents, then sets dataLoaded so
 * onClick starts opening documents. A sticky ChangePhotoEvent turns a newly taken picture into a
 * PhotoInfoBean and shows the save button. save sends the changed photos with the cached mcc in
 * the shared shopChangeRequest, and onChangeSuccess hides the button and opens the common success
 * page; loading states use a LoadingStatusHelper holder whose retry reruns initView.
 */
package com.huawei.payment.ui.main.shop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import annotation.FragmentRoute;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.huawei.payment.databinding.ActivityShopInfoBinding;
import com.huawei.payment.event.ChangePhotoEvent;
import com.huawei.payment.ui.main.shop.photo.PhotoViewActivity;

import component.ServiceProvider;

import java.util.ArrayList;
import java.util.HashMap;

import loading.LoadingStatusHelper;

import mvp.MvpPresenter;
import mvp.MvpView;

import network.ApiClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import shop.ShopChangeObserver;
import shop.ShopDetailObserver;
import shop.ShopInfoPresenter;
import shop.ShopInfoView;

import toast.ToastHelper;

/**
 * 店铺信息页面
 */
@FragmentRoute
public class ShopInfoActivity extends BaseMvpActivity implements ShopInfoView, View.OnClickListener {
    /**
     * Assigned in inflateViewBinding, so every method that touches views relies on that having run
     * first.
     */
    public ActivityShopInfoBinding binding;
    /**
     * Request code used when the business address editor is opened for a result.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * The last address of type "02" in the detail response; it is handed to the address editor and
     * stays null until the detail has loaded.
     */
    public AddressBean shopAddress;
    /**
     * outsidePhoto and insidePhoto are set only by a change-photo event; while set, each wins over
     * the matching server document in onClick and is sent by save.
     */
    public PhotoInfoBean outsidePhoto;
    public PhotoInfoBean insidePhoto;
    /**
     * These two ids come from BUSINESS id details of types "01" and "03", from the document with
     * order "1"; null or empty means there is nothing to open.
     */
    public String businessRegistrationDocumentId;
    public String applicationDocumentId;
    // 控制变量
    public boolean dataLoaded = false;
    /**
     * These are the server photo documents named "photoOutside" and "photoInside". When a
     * replacement picture is taken, the document's id is copied into the new PhotoInfoBean.
     */
    public DocumentBean shopOutsideDocument;
    public DocumentBean shopInsideDocument;
    /**
     * One request object serves the whole screen: mcc is filled when the detail loads, and photos
     * plus initiator codes are refilled on every save.
     */
    public final ShopChangeRequest shopChangeRequest = new ShopChangeRequest();


    @Override
    public void onClick(View v) {
        if (!dataLoaded) return;  // -- 如果数据未加载就阻止图片点击事件
        switch (v.getId()) {
            case R.id.business_registration_from:
                // An empty registration id shows the no-photo toast instead of opening an empty
                // viewer.
                if (!TextUtils.isEmpty(businessRegistrationDocumentId)) {
                    startDocumentView(businessRegistrationDocumentId, "business", false);
                } else {
                    ToastHelper.show(1, getString(R.string.app_no_photo));
                }
                break;
            case R.id.application_from:
                // Unlike the registration form, an empty application id does nothing at all.
                if (!TextUtils.isEmpty(applicationDocumentId)) {
                    startDocumentView(applicationDocumentId, "business", false);
                }
                break;
            case R.id.shop_photo_inside:
                // A freshly taken picture is shown from its base64 content first, else the server
                // document by id, else an empty id with name "photoInside", the same name the
                // change-photo handler matches on; every branch passes canChange true.
                if (insidePhoto != null) {
                    startPhotoView("", insidePhoto.getContent(), insidePhoto.getDocName(), true);
                } else if (shopInsideDocument != null) {
                    startDocumentView(shopInsideDocument.getDocumentId(), shopInsideDocument.getDocumentName(), true);
                } else {
                    startDocumentView("", "photoInside", true);
                }
                break;
            case R.id.shop_photo_outside:
                // Same order as the inside photo, using "photoOutside" for the empty fallback.
                if (outsidePhoto != null) {
                    startPhotoView("", outsidePhoto.getContent(), outsidePhoto.getDocName(), true);
                } else if (shopOutsideDocument != null) {
                    startDocumentView(shopOutsideDocument.getDocumentId(), shopOutsideDocument.getDocumentName(), true);
                } else {
                    startDocumentView("", "photoOutside", true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Callers pass either a documentId with empty base64Content or the reverse, so the viewer gets
     * a single source for the image.
     */
    public final void startPhotoView(String documentId, String base64Content, String documentName, boolean canChange) {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("documentId", documentId);
        intent.putExtra("base64Content", base64Content);
        intent.putExtra("documentName", documentName);
        intent.putExtra("canChange", canChange);
        startActivity(intent);
    }

    /**
     * Used for server-held documents: the viewer receives the id and an empty base64Content.
     */
    public final void startDocumentView(String documentId, String documentName, boolean canChange) {
        startPhotoView(documentId, "", documentName, canChange);
    }

    @Override
    public final void initView() {
        setToolbarTitle(R.string.app_shop_profile);
        Intent intent = getIntent();
        if (intent != null) {
            // The detail query sends the logged-in short code and operator code from LoginService,
            // and ShopDetailObserver is built from this presenter and its view.
            ShopInfoPresenter shopInfoPresenter = (ShopInfoPresenter) this.presenter;
            intent.getStringExtra("shortCode");
            HashMap<String, String> params = new HashMap<>();
            params.put("initiatorShortCode", ServiceProvider.getService(LoginService.class).getShortCode());
            params.put("initiatorOperatorCode", ServiceProvider.getService(LoginService.class).getOperatorCode());
            shopInfoPresenter.subscribe(ApiClient.getApi().queryShopDetail(params),
                    new ShopDetailObserver(shopInfoPresenter, (MvpView) shopInfoPresenter.view));
        }
        // Opens the address editor with the cached shopAddress, which is still null if tapped
        // before the detail has loaded.
        binding.businessAddressView.setOnClickListener(v -> {
            Intent intent1 = new Intent(this, BusinessAddressEditActivity.class);
            intent1.putExtra("shopAddress", shopAddress);
            startActivityForResult(intent1, DEFAULT_CODE);
        });
        // The four document images share onClick, which ignores taps until dataLoaded is true; a
        // retry reruns initView and sets these listeners again.
        binding.businessRegistrationFromView.setOnClickListener(this);
        binding.applicationFromView.setOnClickListener(this);
        binding.shopPhotoInsideView.setOnClickListener(this);
        binding.shopPhotoOutsideView.setOnClickListener(this);
    }

    @Override
    public final ViewBinding inflateViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_shop_info, null, false);
        // id always holds the view checked last, so a failed lookup makes the exception name the
        // first missing child; e.g. if save_change is absent, the message ends with its resource
        // name. Some views are only checked for presence and are not handed to the binding.
        int id = R.id.address_label;
        if (ViewBindings.findChildViewById(view, R.id.address_label) != null) {
            id = R.id.application_from;
            ImageView applicationFrom = ViewBindings.findChildViewById(view, R.id.application_from);
            if (applicationFrom != null) {
                id = R.id.business_address;
                TextView businessAddress = ViewBindings.findChildViewById(view, R.id.business_address);
                if (businessAddress != null) {
                    id = R.id.business_registration_from;
                    ImageView businessRegistrationFrom = ViewBindings.findChildViewById(view,
                            R.id.business_registration_from);
                    if (businessRegistrationFrom != null) {
                        id = R.id.line;
                        if (ViewBindings.findChildViewById(view, R.id.line) != null) {
                            id = R.id.save_change;
                            LoadingButton saveChange = ViewBindings.findChildViewById(view, R.id.save_change);
                            if (saveChange != null) {
                                id = R.id.shop_name;
                                TextView shopName = ViewBindings.findChildViewById(view, R.id.shop_name);
                                if (shopName != null) {
                                    id = R.id.shop_photo_inside;
                                    ImageView shopPhotoInside = ViewBindings.findChildViewById(view,
                                            R.id.shop_photo_inside);
                                    if (shopPhotoInside != null) {
                                        id = R.id.shop_photo_outside;
                                        ImageView shopPhotoOutside = ViewBindings.findChildViewById(view,
                                                R.id.shop_photo_outside);
                                        if (shopPhotoOutside != null) {
                                            id = R.id.short_code;
                                            TextView shortCode = ViewBindings.findChildViewById(view, R.id.short_code);
                                            if (shortCode != null) {
                                                id = R.id.textView;
                                                if (ViewBindings.findChildViewById(view, R.id.textView) != null) {
                                                    id = R.id.view2;
                                                    if (ViewBindings.findChildViewById(view, R.id.view2) != null) {
                                                        id = R.id.view3;
                                                        if (ViewBindings.findChildViewById(view, R.id.view3) != null) {
                                                            id = R.id.view4;
                                                            if (ViewBindings.findChildViewById(view, R.id.view4) != null) {
                                                                id = R.id.view5;
                                                                if (ViewBindings.findChildViewById(view, R.id.view5) != null) {
                                                                    id = R.id.view6;
                                                                    if (ViewBindings.findChildViewById(view, R.id.view6) != null) {
                                                                        id = R.id.view7;
                                                                        if (ViewBindings.findChildViewById(view, R.id.view7) != null) {
                                                                            id = R.id.view8;
                                                                            if (ViewBindings.findChildViewById(view, R.id.view8) != null) {
                                                                                // Reached only when every required child was found;
                                                                                // the result is also stored in binding.
                                                                                return binding = new ActivityShopInfoBinding((ConstraintLayout) view,
                                                                                        applicationFrom, businessAddress, businessRegistrationFrom,
                                                                                        saveChange, shopName, shopPhotoInside, shopPhotoOutside,
                                                                                        shortCode);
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new ShopInfoPresenter(this);
    }

    /**
     * Being sticky, it also receives an event posted before this subscriber was registered;
     * removing the event afterwards keeps a later registration from getting it again. Only the
     * names "photoInside" and "photoOutside" update a photo, but any non-null event shows the save
     * button.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveChangePhotoEvent(ChangePhotoEvent event) {
        if (event != null) {
            if ("photoInside".equals(event.getDocumentName())) {
                // A new bean replaces any earlier pick, so only the latest picture per side is
                // sent. The file name is the document name plus ".jpg", e.g. "photoInside.jpg".
                insidePhoto = new PhotoInfoBean();
                if (shopInsideDocument != null) {
                    insidePhoto.setId(shopInsideDocument.getId());
                }
                insidePhoto.setContent(event.getImgBase64());
                insidePhoto.setDocName("photoInside");
                insidePhoto.setName(event.getDocumentName() + ".jpg");
            } else if ("photoOutside".equals(event.getDocumentName())) {
                outsidePhoto = new PhotoInfoBean();
                if (shopOutsideDocument != null) {
                    outsidePhoto.setId(shopOutsideDocument.getId());
                }
                outsidePhoto.setContent(event.getImgBase64());
                outsidePhoto.setDocName("photoOutside");
                outsidePhoto.setName(event.getDocumentName() + ".jpg");
            }
            binding.saveChangeButton.setVisibility(View.VISIBLE);
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    public void save(View v) { // 商户提交修改申请
        // Only photos picked on this screen are sent, outside first and then inside; with none
        // picked the list is empty.
        ArrayList<PhotoInfoBean> photos = new ArrayList<>();
        if (outsidePhoto != null) {
            photos.add(outsidePhoto);
        }
        if (insidePhoto != null) {
            photos.add(insidePhoto);
        }
        shopChangeRequest.setPhotos(photos); // request中填充照片数据
        ShopInfoPresenter shopInfoPresenter = (ShopInfoPresenter) this.presenter;
        // Initiator codes are read at submit time and overwrite whatever the shared request held
        // before.
        shopChangeRequest.setInitiatorShortCode(ServiceProvider.getService(LoginService.class).getShortCode());
        shopChangeRequest.setInitiatorOperatorCode(ServiceProvider.getService(LoginService.class).getOperatorCode());
        // 提交修改请求
        shopInfoPresenter.subscribe(ApiClient.getApi().changeShopInfo(shopChangeRequest),
                new ShopChangeObserver(shopInfoPresenter, (MvpView) shopInfoPresenter.view));
    }

    @Override
    public final void showLoading(String message) {
        // showLoading and hideLoading create the holder lazily on the root layout, whichever runs
        // first, and set its retry to rerun initView, which queries the detail again.
        ConstraintLayout root = binding.rootLayout;
        if (mLoadingViewHolder == null) {
            LoadingStatusHelper.Holder holder = LoadingStatusHelper.get().attach(root);
            holder.retryAction = this::initView;
            mLoadingViewHolder = holder;
        }
        mLoadingViewHolder.setStatus(2);
    }

    @Override
    public final void hideLoading(String message) {
        ConstraintLayout root = binding.rootLayout;
        if (mLoadingViewHolder == null) {
            LoadingStatusHelper.Holder holder = LoadingStatusHelper.get().attach(root);
            holder.retryAction = this::initView;
            mLoadingViewHolder = holder;
        }
        mLoadingViewHolder.setStatus(1);
    }

    @Override
    public final void showToast(String message) {
        ToastHelper.show(1, message);
    }

    /**
     * Fills the screen from the detail response and caches everything onClick and save later read.
     */
    @Override
    public final void onShopDetailLoaded(ShopDetailResp data) {
        // 反显界面数据
        if (data == null) return;
        binding.shortCodeView.setText(data.getOrganization().getShortCode());
        binding.shopNameView.setText(data.getOrganization().getName());
        // The loop does not stop at a match, so with several "02" addresses the last one sets
        // shopAddress and the label.
        for (AddressBean addressBean : data.getOrganization().getAddresses()) {
            if ("02".equals(addressBean.getAddressType())) {
                shopAddress = addressBean;
                binding.businessAddressView.setText(addressBean.getAddressLine1());
            }
        }
        ArrayList<IdInfoBean> idDetails = data.getOrganization().getIdDetails();
        if (idDetails != null) {
            for (IdInfoBean idInfoBean : idDetails) {
                // In each matching type, the last document with order "1" wins; continue skips the
                // type "03" test once type "01" has matched.
                if ("BUSINESS".equals(idInfoBean.getCategory()) && "01".equals(idInfoBean.getIdType())) {
                    ArrayList<DocumentBean> documents = idInfoBean.getDocuments();
                    if (documents != null) {
                        for (DocumentBean documentBean : documents) {
                            if ("1".equals(documentBean.getOrder())) {
                                businessRegistrationDocumentId = documentBean.getDocumentId();
                            }
                        }
                    }
                    continue;
                }
                if ("BUSINESS".equals(idInfoBean.getCategory()) && "03".equals(idInfoBean.getIdType())) {
                    ArrayList<DocumentBean> documents = idInfoBean.getDocuments();
                    if (documents != null) {
                        for (DocumentBean documentBean : documents) {
                            if ("1".equals(documentBean.getOrder())) {
                                applicationDocumentId = documentBean.getDocumentId();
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
                    // The null checks keep the first matching photo per name, and a value already
                    // set by an earlier load is left as it is.
                    if (shopOutsideDocument == null) {
                        shopOutsideDocument = photo;
                    }
                } else if ("photoInside".equals(photo.getDocumentName())) {
                    if (shopInsideDocument == null) {
                        shopInsideDocument = photo;
                    }
                }
            }
        }
        // The mcc is kept for save. dataLoaded is set only after every cache above is filled, so
        // onClick never reads half-filled fields.
        String mcc = data.getOrganization().getMcc();
        shopChangeRequest.setMcc(mcc);
        dataLoaded = true;// 标记数据加载成功
    }

    @Override
    public final void onChangeSuccess() {
        // Hiding the save button ends this edit until another photo event shows it again. The
        // success page gets a TransferResp with status "Success" and the change-successful title.
        binding.saveChangeButton.setVisibility(View.GONE);
        TransferResp transferResp = new TransferResp();
        transferResp.setOrderStatus("Success");
        transferResp.setTitle(getString(R.string.app_change_successful));
        ARouter.getInstance().build("/partner/commonSuccess").withObject("transferResp", transferResp).navigation();
    }
}
