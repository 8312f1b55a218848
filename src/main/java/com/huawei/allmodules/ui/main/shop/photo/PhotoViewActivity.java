/*
 * Shows a single photo and, when allowed, lets the user replace it by taking a picture or choosing
 * one from the album. initData wires the three buttons and fills the image from a base64 data URL
 * or, failing that, from a document id loaded through Glide. When the caller does not pass
 * canChange the buttons are hidden, which leaves the screen view-only. The camera and album paths
 * both start an activity for result, and onActivityResult shows the returned image, while imageUri
 * keeps the URI of the last chosen or captured photo.
 */
package com.huawei.allmodules.ui.main.shop.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.allmodules.utils.glide.GlideApp;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.image.glide.Base64Mode;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityPhotoViewBinding;

import java.io.File;

import app.click2.MultiFeatureClickListener;
import app.image.BitmapCodec;
import app.image.ImageUtils;

import app.subscription.SubscriptionHolder;

import photo.PhotoPresenter;
import photo.PhotoView;

import toast.ToastUtils2;
import loading.LoadingDialogManager;

public class PhotoViewActivity extends BaseMvpActivity implements PhotoView {

    /**
     * Set by showTakePhoto before the camera starts and by the album result; the camera writes to
     * this URI, so case 161 reloads the image from here rather than from the result intent.
     */
    public Uri imageUri;
    public static final int defaultCode = 0;
    /**
     * Fixed capture target in the app's external pictures folder; each new photo overwrites the
     * same photo.jpg.
     */
    public final File photoFile = new File(ImageUtils.application.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "photo.jpg");
    /**
     * Assigned inside createBodyBinding, and initData reads it, so the binding must be created
     * before initData runs.
     */
    public ActivityPhotoViewBinding binding;
    public String documentId;
    public String documentName;


    @Override
    public final void initView() {
        super.initView();
        setTitle(getString(R.string.app_photo));
    }

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_photo_view, null, false);
        int id = R.id.choose_album;
        LoadingButton chooseAlbum = ViewBindings.findChildViewById(view, id);
        if (chooseAlbum != null) {
            id = R.id.confirm;
            LoadingButton confirm = ViewBindings.findChildViewById(view, id);
            if (confirm != null) {
                id = R.id.photo_view;
                ImageView photoView = ViewBindings.findChildViewById(view, id);
                if (photoView != null) {
                    id = R.id.take_photo;
                    LoadingButton takePhoto = ViewBindings.findChildViewById(view, id);
                    if (takePhoto != null) {
                        // id tracks the last lookup, so the exception below names the first
                        // missing view, checked in the order choose_album, confirm, photo_view,
                        // take_photo.
                        return binding = new ActivityPhotoViewBinding((RelativeLayout) view, chooseAlbum, confirm, photoView, takePhoto);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void initData() {
        // By the binding's constructor order, thirdButton is the take_photo button and firstButton
        // the choose_album button.
        binding.thirdButton.setOnClickListener(v -> showTakePhoto());

        binding.firstButton.setOnClickListener(v -> showAlbum());

        // Confirm hands the picked photo back as a ChangePhotoEvent (the hub's kind 1).
        binding.secondButton.setOnClickListener(new MultiFeatureClickListener(this, 1));

        Intent intent = getIntent();
        if (intent != null) {
            String base64Content = intent.getStringExtra("base64Content");
            String documentId = intent.getStringExtra("documentId");
            documentName = intent.getStringExtra("documentName");
            boolean canChange = intent.getBooleanExtra("canChange", false);

            // Without canChange, which defaults to false, all three buttons are hidden and the
            // photo can only be viewed.
            if (!canChange) {
                binding.thirdButton.setVisibility(View.GONE);
                binding.firstButton.setVisibility(View.GONE);
                binding.secondButton.setVisibility(View.GONE);
            }
            // Inline base64 content takes precedence over documentId; when both are empty, the
            // image view keeps whatever the layout gives it.
            if (!TextUtils.isEmpty(base64Content)) {
                Bitmap bitmap = BitmapCodec.decodeDataUrl(base64Content);
                binding.imageView.setImageBitmap(bitmap);
            } else if (!TextUtils.isEmpty(documentId)) {
                // The document id is wrapped with the "merchant-photo" tag in a Base64Mode model,
                // which Glide then loads into the image view.
                Base64Mode base64Mode = new Base64Mode(documentId, "merchant-photo");
                GlideApp.with(this).load(base64Mode).into(binding.imageView);
            }
        }
    }


    @Override
    public final SubscriptionHolder createPresenter() {
        return new PhotoPresenter(this);
    }

    @Override
    public final void showMessage(String msg) {
        // Do nothing: the presenter sends no request.
    }

    @Override
    public final void showWarning(String msg) {
        // Warnings show the loading status; ensureStatusView runs first so statusView exists.
        ensureStatusView();
        statusView.showStatus(LoadingDialogManager.STATUS_LOADING);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, and the request code tells which picker returned: 160 comes
        // from showAlbum and 161 from showTakePhoto.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //从相册选择
                case 160:
                    //判断存储卡是否可用
                    String state = Environment.getExternalStorageState();
                    // The album result is shown only when external storage is mounted; otherwise a
                    // long toast reports the missing card.
                    if (state.equals(Environment.MEDIA_MOUNTED)) {
                        //获取选中图片的路径
                        imageUri = data.getData();
                        binding.imageView.setImageURI(imageUri);
                        showStatusView();
                    } else {
                        ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.app_no_sd_card));
                    }
                    break;
                //拍摄照片
                case 161:
                    // Clearing first forces a reload, since ImageView ignores setImageURI with the
                    // URI it already shows and the camera rewrites the same file each time.
                    binding.imageView.setImageURI(null);
                    binding.imageView.setImageURI(imageUri);
                    showStatusView();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 拍一张
     */
    private void showTakePhoto() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        uri = Uri.fromFile(photoFile);
        // From API 20 up, the file is shared through the FileProvider with authority packageName +
        // ".fileprovider" and read permission granted; older versions pass the plain file URI.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(PhotoViewActivity.this, getPackageName() + ".fileprovider", photoFile);
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        // Kept so that case 161 in onActivityResult can show what the camera wrote.
        imageUri = uri;

        startActivityForResult(cameraIntent, 161);

    }

    /**
     * 从相册选择
     */
    protected void showAlbum() {
        // From KITKAT on, the document picker is used, limited to image/jpeg; older versions pick
        // from the external image store. In both branches resolveActivity checks that some app can
        // handle the intent, and a short toast appears if none can.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 进入系统相册
            Intent albumIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            albumIntent.setType("image/jpeg");
            if (albumIntent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(albumIntent, 160);
            } else {
                Toast.makeText(this, "找不到相册", Toast.LENGTH_SHORT).show();
            }
        } else {
            Intent albumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            if (albumIntent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(albumIntent, 160);
            } else {
                Toast.makeText(this, "找不到相册", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
