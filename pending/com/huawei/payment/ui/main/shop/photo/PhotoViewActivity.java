/*
 * Shows one document photo, either decoded from a base64 intent extra or fetched through Glide by
 * document id. The intent's canChange flag decides whether the take-photo, album and confirm
 * buttons are shown. inflateBinding stores the view binding in a field that initData and
 * onActivityResult use afterwards. Results with request code 160 take the image URI from the
 * returned intent. Code 161 shows whatever photoUri already holds. After either result the photo
 * is shown and the loading indicator starts; onRequestError hides it and calls the presenter's
 * handleResult with 1.
 */
package com.huawei.payment.ui.main.shop.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import photoview.IPhotoView;
import photoview.PhotoViewPresenter;

import toast.ToastUtils;

import cn.tydic.ethiopartner.R;

import com.huawei.astp.garsarex.ui.a0_2;
import com.huawei.astp.garsarex.ui.y_2;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.image.glide.Base64Mode;
import com.huawei.payment.databinding.ActivityPhotoViewBinding;
import com.huawei.payment.utils.glide.GlideApp;

import java.io.File;

import baseutils.AppContext;
import baseutils.BitmapUtils;

import mvpbase.BasePresenter;

import viewclick.ViewClickListener;

public class PhotoViewActivity extends BaseMvpActivity
        implements IPhotoView {
    public static final int DEFAULT_FLAG;

    /**
     * A fixed photo.jpg inside the app-specific external pictures directory. It is worked out when
     * the instance is built, so AppContext.context must already be set.
     */
    public final File photoFile = new File(AppContext.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            .getAbsolutePath() + File.separator + "photo.jpg");

    public ActivityPhotoViewBinding binding;
    /**
     * Written only in the 160 branch of onActivityResult. The 161 branch reads it but never sets
     * it, so it must already hold a value when that result arrives.
     */
    public Uri photoUri;
    public String documentName;
    public String documentId;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(getString(R.string.app_photo));
    }

    @Override
    public final void initData() {
        binding.takePhoto.setOnClickListener(new y_2(this, 18));
        binding.chooseAlbum.setOnClickListener(new ViewClickListener(this, 13));
        binding.confirm.setOnClickListener(new a0_2(this, 10));
        Intent intent = getIntent();
        if (intent != null) {
            String content = intent.getStringExtra("base64Content");
            String documentIdExtra = intent.getStringExtra("documentId");
            documentName = intent.getStringExtra("documentName");
            // The default is false, so an intent without this extra gives a view-only screen with
            // all three buttons hidden.
            boolean canChange = intent.getBooleanExtra("canChange", false);
            if (!canChange) {
                binding.takePhoto.setVisibility(View.GONE);
                binding.chooseAlbum.setVisibility(View.GONE);
                binding.confirm.setVisibility(View.GONE);
            }
            // Inline base64 content wins over a document id. If both are empty, the image view
            // keeps its layout content.
            if (!TextUtils.isEmpty(content)) {
                Bitmap bitmap = BitmapUtils.fromBase64(content);
                binding.photoView.setImageBitmap(bitmap);
            } else if (!TextUtils.isEmpty(documentIdExtra)) {
                // The Glide model is the document id tagged with "merchant-photo", not a URL.
                GlideApp.with(this).load(new Base64Mode(documentIdExtra, "merchant-photo")).into(binding.photoView);
            }
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        return new PhotoViewPresenter(this);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent, so the root becomes the activity content through the binding,
        // not by being attached here.
        View view = getLayoutInflater().inflate(R.layout.activity_photo_view, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = R.id.choose_album;
        LoadingButton chooseAlbum = (LoadingButton) ViewBindings.findChildViewById(view, R.id.choose_album);
        if (chooseAlbum != null) {
            id = R.id.confirm;
            LoadingButton confirm = (LoadingButton) ViewBindings.findChildViewById(view, R.id.confirm);
            if (confirm != null) {
                id = R.id.photo_view;
                ImageView photoView = (ImageView) ViewBindings.findChildViewById(view, R.id.photo_view);
                if (photoView != null) {
                    id = R.id.take_photo;
                    LoadingButton takePhoto = (LoadingButton) ViewBindings.findChildViewById(view, R.id.take_photo);
                    if (takePhoto != null) {
                        // Keeps the binding in the field as well as returning it, because initData
                        // and onActivityResult read the binding field.
                        return binding = new ActivityPhotoViewBinding((RelativeLayout) view, chooseAlbum, confirm,
                                photoView, takePhoto);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onRequestError(String type) {
        hideLoading();
        // Runs the same way for every request type; the type argument is not checked.
        presenter.handleResult(1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through untouched, so the shown photo and photoUri stay
        // as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 160:
                    // Only with mounted external storage is the returned URI read; otherwise a
                    // toast is shown and photoUri is left unchanged.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        // With RESULT_OK this expects a non-null result intent carrying the image
                        // URI.
                        photoUri = data.getData();
                        binding.photoView.setImageURI(photoUri);
                        // The loading indicator started here stays up until hideLoading runs, for
                        // example from onRequestError.
                        showLoading();
                    } else {
                        ToastUtils.show(1, getString(R.string.app_no_sd_card));
                    }
                    break;
                case 161:
                    binding.photoView.setImageURI(photoUri);
                    showLoading();
                    break;
            }
        }
    }
}
