package com.huawei.payment.ui.setting.profile;

import android.net.Uri;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import toast.ToastUtils;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.o_2;
import com.bumptech.glide.Glide;
import com.huawei.baselibs2.base.LoadingDialog;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.baselibs2.http.response.UploadResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.exception.BaseException;
import com.huawei.image.glide.Base64Mode;
import com.huawei.payment.databinding.ActivityPhotoProfileBinding;
import com.huawei.payment.utils.glide.base64.Base64ConvertIml;

import crop.CropConfig;

import config.CurrencyConfig;

import mvp.MvpPresenter;
import mvp.MvpView;

import imageloader.AvatarLoader;

import uri.UriUtils;

import photoprofile.ChooseAlbumListener;
import photoprofile.PhotoProfilePresenter;
import photoprofile.PhotoProfileView;
import photoprofile.TakePhotoListener;
import photoprofile.UploadObserver;

import api.ApiClient;

import callback.RequestCallback;

import java.io.File;
import java.util.HashMap;

/**
 * Reached through the router path "/partner/photoProfile". Picks a photo by camera or album,
 * uploads it, then shows the new avatar.
 */
@Route(path = "/partner/photoProfile")
public class PhotoProfileActivity
        extends BaseMvpActivity implements PhotoProfileView {
    public static final int REQUEST_NONE = 0;

    public ActivityPhotoProfileBinding binding;

    public String photoBase64;

    public LoadingDialog loadingDialog;

    public PhotoProfileActivity() {
        String separator = File.separator;
        new File(o_2.a() + separator + "photo.jpg");
        new File(o_2.a() + separator + "crop_photo.jpg");
    }

    @Override
    public final ViewBinding createContentBinding() {
        return binding = ActivityPhotoProfileBinding.inflate(getLayoutInflater());
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new PhotoProfilePresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        setTitle(getString(R.string.app_set_photo));
    }

    @Override
    public final void initListener() {
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(BaseException exception) {
                ToastUtils.show(1, exception.getResponseDesc());
                // Only codes 5 and 6 trigger the extra call. Every other error just shows the
                // toast.
                if (exception.getCode() == 5 || exception.getCode() == 6) {
                    d_2.a();
                }
            }

            @Override
            public void onSuccess(Object result) {
                Uri data = (Uri) result;
                // Holds the value returned for the cropped Uri. It is sent as fileContent and
                // later cached under the new doc id in onUploadSuccess, so it must stay set until
                // the upload finishes.
                photoBase64 = UriUtils.getFilePath(PhotoProfileActivity.this, data);
                // A null or empty result skips the upload and only shows a toast.
                if (!TextUtils.isEmpty(photoBase64)) {
                    PhotoProfilePresenter photoPresenter = (PhotoProfilePresenter) presenter;
                    HashMap<String, String> params = new HashMap<>();
                    params.put("fileContent", photoBase64);
                    // The upload is always named crop_photo.jpg, whichever source the photo came
                    // from.
                    params.put("name", "crop_photo.jpg");
                    photoPresenter.subscribe(ApiClient.getApi().uploadFile(params),
                            new UploadObserver(photoPresenter, (MvpView) photoPresenter.view));
                } else {
                    ToastUtils.show(1, "photo encode to base64 failed");
                }
            }

            @Override
            public void onComplete() {

            }
        };
        // Camera and album share one 400x400 crop config and one callback, so both sources end in
        // the same upload path.
        CropConfig.Builder builder = new CropConfig.Builder();
        builder.width = 400;
        builder.height = 400;
        CropConfig cropConfig = new CropConfig(builder);
        binding.btnTakePhoto.setOnClickListener(new TakePhotoListener(this, cropConfig, requestCallback));
        binding.btnChooseAlbum.setOnClickListener(new ChooseAlbumListener(this, cropConfig, requestCallback));

        //加载头像
        AvatarLoader.load(Base64Mode
                .getPartnerMode(CurrencyConfig.instance.getOperatorInfo().getAvatarUrl()), binding.imgProfilePhoto, R.mipmap.profile_icon_user_head, R.mipmap.profile_icon_user_head);
    }

    @Override
    public final void onUploadSuccess(UploadResp resp) {
        // A null response leaves the avatar, the cache and the stored operator info unchanged.
        if (resp == null) {
            return;
        }
        CurrencyConfig currenciesBean = CurrencyConfig.instance;
        currenciesBean.docId = resp.getDocId();
        // The cache is seeded before the Glide load below, under the same Base64Mode key that load
        // uses.
        Base64ConvertIml.addBase64ContentCache(Base64Mode.getPartnerMode(resp.getDocId()), photoBase64);
        OperatorInfoBean operatorInfo = currenciesBean.getOperatorInfo();
        operatorInfo.setAvatarUrl(resp.getDocId());
        // The updated operator info is persisted as JSON under "operator_info", so the new avatar
        // id is kept beyond this screen.
        SPUtils.getInstance().put("operator_info", GsonUtils.toJson(operatorInfo));
        currenciesBean.docId = resp.getDocId();
        Glide.with(binding.imgProfilePhoto).load(Base64Mode.getPartnerMode(resp.getDocId())).into(binding.imgProfilePhoto);
        setTitle();
        ToastUtils.show(1, getString(R.string.designstandard_upload_success));
    }

    @Override
    public final void showLoading(String msg) {
        // The dialog is created once and reused. The showing check keeps it from being added to
        // the fragment manager twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!loadingDialog.showing) {
            loadingDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public final void hideLoading(String msg) {
        // Dismisses only a dialog that is showing, so calling hide before show or hiding twice
        // does nothing.
        if (loadingDialog != null && loadingDialog.showing) {
            loadingDialog.dismiss();
        }
    }
}
