/*
 * Lets the operator replace their avatar with a camera photo or an album pick, cropped to 400 by
 * 400. The cropped Uri is turned into a data URL and uploaded through UploadPresenter. photoBase64
 * carries that content from the pick callback to showUploadResult. On a response, the new doc id
 * becomes the avatar in AppConfig2 and in the operator info, which is saved as JSON under
 * operator_info. The uploaded content is cached under the new doc id, and the image is reloaded.
 * showWarning and showMessage show and hide a single loading dialog.
 */
package com.huawei.payment.ui.setting.profile;

import android.net.Uri;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import toast.ToastUtils;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.huawei.baselibs2.base.LoadingDialog;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.baselibs2.http.response.UploadResp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.exception.BaseException;
import com.huawei.image.glide.Base64Mode;
import com.huawei.payment.databinding.ActivityPhotoProfileBinding;
import com.huawei.allmodules.utils.glide.base64.Base64ConvertIml;

import app.photo.PhotoOptions;

import config.AppConfig2;

import app.subscription.SubscriptionHolder;
import app.mvp.BaseView;

import image.ImageLoader;

import app.image.BitmapCodec;

import app.profile.ChooseAlbumListener;
import app.profile.UploadPresenter;
import app.profile.UploadView;
import app.profile.PhotoProfileClickListener;
import app.profile.UploadCallback;

import network.ApiServiceClient;

import app.callback.RequestCallback;

import java.io.File;
import java.util.HashMap;

@Route(path = "/partner/photoProfile")
public class PhotoProfileActivity
        extends BaseMvpActivity implements UploadView {
    public static final int REQUEST_NONE = 0;

    public ActivityPhotoProfileBinding binding;

    /**
     * Written in onSuccess and read in showUploadResult; a second pick made before the first
     * upload answers replaces it, and that later value is what gets cached.
     */
    public String photoBase64;

    /**
     * Created lazily on the first showWarning and reused for every later show and dismiss.
     */
    public LoadingDialog loadingDialog;

    public PhotoProfileActivity() {
        String separator = File.separator;
        new File(PathUtils.getInternalAppFilesPath() + separator + "photo.jpg");
        new File(PathUtils.getInternalAppFilesPath() + separator + "crop_photo.jpg");
    }

    @Override
    public final ViewBinding createBodyBinding() {
        return binding = ActivityPhotoProfileBinding.inflate(getLayoutInflater());
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        // onSuccess casts presenter back to UploadPresenter, so this must keep returning that
        // type.
        return new UploadPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(R.string.app_set_photo);
    }

    @Override
    public final void initData() {
        PhotoProfileCallback requestCallback = new PhotoProfileCallback();
        PhotoOptions.Builder builder = new PhotoOptions.Builder();
        // Both crop dimensions are fixed at 400, giving a square avatar.
        builder.width = 400;
        builder.height = 400;
        PhotoOptions cropConfig = new PhotoOptions(builder);
        // Camera and album share one options object and one callback, so either path ends in
        // PhotoProfileCallback.
        binding.btnTakePhoto.setOnClickListener(new PhotoProfileClickListener(this, cropConfig, requestCallback));
        binding.btnChooseAlbum.setOnClickListener(new ChooseAlbumListener(this, cropConfig, requestCallback));

        //加载头像
        ImageLoader.load(Base64Mode
                .getPartnerMode(AppConfig2.instance.getOperatorInfo().getAvatarUrl()), binding.imgProfilePhoto, R.mipmap.profile_icon_user_head, R.mipmap.profile_icon_user_head);
    }

    /**
     * The picked photo's callback: the cropped photo is read as a data url and uploaded as the
     * operator's avatar.
     */
    public final class PhotoProfileCallback implements RequestCallback<Uri> {
        @Override
        public void onError(BaseException exception) {
            // The response description is always toasted; for codes 5 and 6 the app's system
            // settings page is also opened.
            ToastUtils.show(1, exception.getResponseDesc());
            if (exception.getCode() == 5 || exception.getCode() == 6) {
                PermissionUtils.launchAppDetailsSettings();
            }
        }

        @Override
        public void onSuccess(Uri result) {
            // Holds the value returned for the cropped Uri. It is sent as fileContent and
            // later cached under the new doc id in showUploadResult, so it must stay set until
            // the upload finishes.
            photoBase64 = BitmapCodec.uriToDataUrl(PhotoProfileActivity.this, result);
            // A null or empty encoding stops here with a toast, and no upload request is made.
            if (!TextUtils.isEmpty(photoBase64)) {
                UploadPresenter photoPresenter = (UploadPresenter) presenter;
                HashMap<String, String> params = new HashMap<>();
                // The request carries the data URL under fileContent and a fixed file name.
                params.put("fileContent", photoBase64);
                params.put("name", "crop_photo.jpg");
                // The upload result is delivered through UploadCallback, which gets the presenter
                // and the presenter's source cast to BaseView.
                photoPresenter.subscribeTo(ApiServiceClient.create().uploadAvatar(params),
                        new UploadCallback(photoPresenter, (BaseView) photoPresenter.source));
            } else {
                ToastUtils.show(1, "photo encode to base64 failed");
            }
        }

        @Override
        public void onComplete() {

        }
    }

    @Override
    public final void showUploadResult(UploadResp resp) {
        // A null response is dropped without changing the avatar, the cache or the stored operator
        // info.
        if (resp == null) {
            return;
        }
        AppConfig2 currenciesBean = AppConfig2.instance;
        currenciesBean.avatar = resp.getDocId();
        // The cache key is the partner-mode model of the new doc id, the same key the Glide load
        // below and the initial load in initData use.
        Base64ConvertIml.addBase64ContentCache(Base64Mode.getPartnerMode(resp.getDocId()), photoBase64);
        OperatorInfoBean operatorInfo = currenciesBean.getOperatorInfo();
        operatorInfo.setAvatarUrl(resp.getDocId());
        // Saving the updated operator info as JSON under operator_info keeps the new avatar id in
        // SharedPreferences.
        SPUtils.getInstance().put("operator_info", GsonUtils.toJson(operatorInfo));
        currenciesBean.avatar = resp.getDocId();
        Glide.with(binding.imgProfilePhoto).load(Base64Mode.getPartnerMode(resp.getDocId())).into(binding.imgProfilePhoto);
        // The file calls a no-argument setTitle() that no class of the tree has; the base's
        // title setter puts back the screen's own title.
        setTitleText(R.string.app_set_photo);
        // The success toast comes only after the avatar id has been stored and the reload started.
        ToastUtils.show(1, getString(R.string.designstandard_upload_success));
    }

    @Override
    public final void showWarning(String msg) {
        // msg is not used; this only shows the loading dialog, and the showing check stops a
        // second show while one is already up.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!loadingDialog.showing) {
            loadingDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public final void showMessage(String msg) {
        // Dismisses only an existing dialog that is showing, so a call before any showWarning does
        // nothing.
        if (loadingDialog != null && loadingDialog.showing) {
            loadingDialog.dismiss();
        }
    }
}
