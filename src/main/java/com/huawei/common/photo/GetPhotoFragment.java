/*
 * Obtains an image for a caller, either picked from the gallery or taken with the camera,
 * optionally crops it to a square, and hands its URI to callback. The caller sets activity,
 * callback, photoSource and cropOptions, then calls nextStep, which walks step from 0 to 2:
 * storage permission, camera permission, then launching the picker or camera. Permission answers
 * arrive in onRequestPermissionsResult, which advances step and re-enters nextStep. Activity
 * results arrive in onActivityResult, which sends camera and gallery images into startCrop and the
 * crop output to onSuccess. Failures and cancellations go through notifyError as a BaseException
 * with a numeric code.
 */
package com.huawei.common.photo;

import com.blankj.utilcode.util.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callback.RequestCallback;

import com.huawei.common.R;
import com.huawei.common.exception.BaseException;
import com.huawei.payment.lib.image.crop.CropActivity;

import app.photo.PhotoOptions;

import log.Logger;

import java.io.File;

/**
 * 打开相册，拍照
 */
public class GetPhotoFragment extends Fragment {

    private static final String TAG = "GetPhotoFragment";

    public static final int GET_PHOTO_SOURCE_ALBUM = 2; // 从相册选择

    public static final int GET_PHOTO_SOURCE_CAMERA = 1;// 拍照

    /**
     * These files have fixed names in the app's private files directory, so each capture
     * overwrites photo.jpg and each crop overwrites crop_photo.jpg; only the latest result is
     * kept.
     */
    public final File photoFile =
            new File(Utils.getApp().getFilesDir().getAbsolutePath() + File.separator +
                    "photo.jpg");

    public final File cropFile =
            new File(Utils.getApp().getFilesDir().getAbsolutePath() + File.separator +
                    "crop_photo.jpg");

    /**
     * Set by takePhoto just before the camera launches and read back in onActivityResult, because
     * the camera result itself is not used as the image location.
     */
    public Uri cameraUri;

    /**
     * Set by startCrop and delivered to onSuccess when the crop activity returns with request code
     * 104.
     */
    public Uri cropUri;

    /**
     * When this is null or not enabled, startCrop skips cropping and returns the picked image
     * directly.
     */
    public PhotoOptions cropOptions;

    /**
     * Compared against the two constants. Any value other than GET_PHOTO_SOURCE_ALBUM launches the
     * camera at step 2, but only GET_PHOTO_SOURCE_CAMERA triggers the camera permission check at
     * step 1.
     */
    public int photoSource;

    /**
     * Must be set before the camera or crop flow starts, because it is used for the camera
     * permission check and for building FileProvider URIs.
     */
    public FragmentActivity activity;

    public RequestCallback<Uri> callback;

    /**
     * step为0 获取存储权限；1 获取相机权限；2 打开相册或拍照
     */
    public int step = 0;

    /**
     * 裁剪图片
     *
     * @param photoUri 图片uri
     */
    public void startCrop(Uri photoUri) {
        Logger.log(TAG, "cropPhoto: " + photoUri);
        // Without crop options the source URI itself is the result, so onSuccess fires at once and
        // no activity is started.
        if (cropOptions == null || !cropOptions.enabled) {
            if (callback != null) {
                callback.onSuccess(photoUri);
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// android7.0
            cropUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".common.fileProvider",
                    cropFile);

        } else {
            cropUri = Uri.fromFile(cropFile);
        }

        // Sets the crop screen's white bars, black toolbar widgets, circular dim layer and hidden
        // bottom controls; these are merged into the launch extras below.
        Bundle options = new Bundle();
        options.putInt("com.huawei.payment.lib.image.ToolbarColor", Color.WHITE);
        options.putInt("com.huawei.payment.lib.image.StatusBarColor", Color.WHITE);
        options.putInt("com.huawei.payment.lib.image.UcropToolbarWidgetColor", Color.BLACK);
        options.putBoolean("com.huawei.payment.lib.image.CircleDimmedLayer", true);
        options.putBoolean("com.huawei.payment.lib.image.HideBottomControls", true);
        options.putIntArray("com.huawei.payment.lib.image.AllowedGestures",
                new int[]{1, 0, 0});

        Uri sourceUri = photoUri;
        Uri destinationUri = cropUri;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.huawei.payment.lib.image.InputUri", sourceUri);
        bundle.putParcelable("com.huawei.payment.lib.image.OutputUri", destinationUri);
        bundle.putAll(options);
        // An aspect ratio of 1 by 1 forces a square crop.
        float ratioX = 1;
        float ratioY = 1;

        bundle.putFloat("com.huawei.payment.lib.image.AspectRatioX", ratioX);
        bundle.putFloat("com.huawei.payment.lib.image.AspectRatioY", ratioY);

        int width = cropOptions.width;
        int height = cropOptions.height;
        // The maximum output size is clamped to at least 10 in each direction. For example, a
        // width of 0 and a height of 300 become 10 and 300.
        if (width < 10) {
            width = 10;
        }
        if (height < 10) {
            height = 10;
        }
        bundle.putInt("com.huawei.payment.lib.image.MaxSizeX", width);
        bundle.putInt("com.huawei.payment.lib.image.MaxSizeY", height);
        intent.setClass(requireContext(), CropActivity.class);
        intent.putExtras(bundle);
        // onActivityResult handles request code 104 by delivering cropUri.
        startActivityForResult(intent, 104);
    }

    /**
     * 下一步
     */
    public void nextStep() {
        Logger.log(TAG, "nextStep: " + step);
        // Each case either stops to wait for a permission answer, which re-enters here with step
        // advanced, or sets the next step and recurses. When every permission is already granted,
        // one call therefore runs steps 0, 1 and 2.
        switch (step) {
            case 0: {
                boolean hasPermission = true;
                // Storage permission is checked only from Android 6.0 up to, but not including,
                // Android 10. On other versions hasPermission stays true and the step passes
                // straight through.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        hasPermission
                                = ContextCompat.checkSelfPermission(this.getActivity(),
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED;
                    }
                }

                if (!hasPermission) {

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // Request code 100 marks the storage request for
                        // onRequestPermissionsResult, which turns a denial into error 5.
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                100);
                    }

                    return;
                }
                step = 1;
                nextStep();
            }
            break;
            case 1: {
                // Only the camera source needs the CAMERA permission; gallery picking skips
                // straight to step 2.
                if (photoSource == GET_PHOTO_SOURCE_CAMERA) {
                    boolean hasPermission = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        hasPermission
                                = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                                == PackageManager.PERMISSION_GRANTED;
                    }
                    if (!hasPermission) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Request code 101 marks the camera request; a denial becomes error 6.
                            requestPermissions(new String[]{Manifest.permission.CAMERA},
                                    101);
                        }
                        return;
                    }
                }

                step = 2;
                nextStep();
            }
            break;
            case 2: {
                if (photoSource == GET_PHOTO_SOURCE_ALBUM) {
                    chooseAlbum();
                } else {
                    takePhoto();
                }

            }
            break;
        }
    }

    /**
     * 从相册获取图片
     */
    public void chooseAlbum() {
        Logger.log(TAG, "choosePhoto: ");
        // If external storage is not mounted, the pick is abandoned with error 1 (no SD card).
        String status = Environment.getExternalStorageState();
        if (!status.equals(Environment.MEDIA_MOUNTED)) {
            notifyError(1);
            return;
        }
        try {
            // 选择图片
            Intent picIntent = new Intent(Intent.ACTION_PICK);
            picIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // Request code 102 is handled in onActivityResult. If launching the pick intent
            // throws, for example because no app can handle it, the catch below reports error 7.
            startActivityForResult(picIntent, 102);

        } catch (Exception e) {
            Logger.log(TAG, "choosePhoto failed: " + e);
            notifyError(7);
        }
    }

    /**
     * 拍照
     */
    public void takePhoto() {
        Logger.log(TAG, "takePhoto: ");
        String status = Environment.getExternalStorageState();
        // 1. 判断SD卡的状态是否为挂载状态
        if (!status.equals(Environment.MEDIA_MOUNTED)) {
            notifyError(1);
            return;
        }
        // 2. 相机隐式意图
        Intent openCameraIntent = new Intent();
        // Android 7.0 及以上通过 FileProvider 获取 Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// android7.0
            // The camera app writes the full-size image to photoFile through this URI instead of
            // returning a thumbnail.
            cameraUri = FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".common.fileProvider", photoFile);
        } else {
            cameraUri = Uri.fromFile(photoFile);
        }

        // 7. 添加Flag
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Grants the receiving camera app read access to the content URI.
            openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // 3. 指定action
        openCameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // 4. 指定大图的输出
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);

        try {
            // 5. 开启
            startActivityForResult(openCameraIntent, 103);
        } catch (Exception e) {
            Logger.log(TAG, "takePhoto failed: " + e);
            notifyError(7);
        }

    }

    /**
     * 权限异常
     *
     * @param error 1无sdcard 5权限不足 6相机权限不足
     */
    public void notifyError(int error) {
        // Codes 1, 5 and 6 get a localized message. Any other code, including 7 for a cancelled or
        // failed launch, is sent with an empty description. The code becomes the exception's
        // response code, so callers can read it with getCode.
        String message = "";
        switch (error) {
            case 1:
                message = Utils.getApp().getString(R.string.no_sd_card);
                break;
            case 5:
            case 6:
                message = Utils.getApp().getString(R.string.common_permission_deny);
                break;
            default:
                break;
        }

        if (callback != null) {
            callback.onError(new BaseException(String.valueOf(error), message));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log(TAG, "requestCode=" + requestCode + " resultCode=" + resultCode + " data=" + data);
        // Any result other than RESULT_OK, whether from the picker, the camera or the crop
        // activity, is reported as error 7 before the request code is examined.
        if (resultCode != Activity.RESULT_OK) {
            // 1. 取消了
            notifyError(7);
            return;
        }
        // The camera wrote its image to cameraUri, so that URI, not the returned intent, is what
        // gets cropped.
        if (requestCode == 103) {
            // camera
            startCrop(cameraUri);
        } else if (requestCode == 102) {
            // album
            String status = Environment.getExternalStorageState();
            if (status.equals(Environment.MEDIA_MOUNTED)) { // 是否有SD卡
                // If the picker returns a null intent, the flow ends with no callback at all.
                if (data != null) {
                    Uri uri = data.getData();
                    startCrop(uri);
                }
            } else {
                notifyError(1);
            }
        } else if (requestCode == 104) {
            // crop
            if (callback != null) {
                // Delivers the crop output location that startCrop stored.
                callback.onSuccess(cropUri);
            }
        }
    }

    /**
     * 保留当前 Fragment 实例
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it step, the URIs and callback, across configuration
        // changes while an external activity is in front.
        setRetainInstance(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage (100) and camera (101) requests are handled; other codes are ignored.
        if (requestCode == 100
                || requestCode == 101) {
            // The flag stays true only when every grant result is PERMISSION_GRANTED. An empty
            // results array also leaves it true, so the flow advances.
            boolean dismissed = true;
            for (int grantResult : grantResults) { // 被拒绝
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    dismissed = false;
                    break;
                }
            }
            if (!dismissed) {
                if (requestCode == 100) {
                    notifyError(5);
                } else {
                    notifyError(6);
                }
                return;
            }
            // Advancing past the step that asked for permission resumes the sequence. For example,
            // a granted camera request moves step from 1 to 2 and launches the camera.
            step = step + 1;
            nextStep();
        }
    }
}
