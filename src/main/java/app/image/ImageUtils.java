package app.image;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.Toast;

import com.huawei.baselibs2.R;
import com.huawei.baselibs2.mvp.BaseMvpActivity;

import toast.ToastUtils2;

import app.util3.CommonUtils;

import java.io.ByteArrayOutputStream;

/**
 * picture formation processing tool
 */
public final class ImageUtils {
    public static final Application application = CommonUtils.getApplication();

    /**
     * Compresses the bitmap as JPEG, lowering the quality in steps of 10
     * while it is larger than 1000 KB, and returns it as Base64
     */
    public static String compressToBase64(Bitmap bitmap) {
        int quality = 100;
        //First do 100 quality compression
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        // Integer division means sizes up to 1,025,023 bytes count as 1000 KB and end the loop.
        while (bos.toByteArray().length / 1024 > 1000) {    //Determine if the image is still greater than 1000 KB
            bos.reset();//Reset the ByteArrayOutputStream, i.e., clear the previous bos
            // If quality 0 still exceeds the limit, the stream has already been reset, so the loop
            // breaks and the result is an empty Base64 string.
            if (quality < 0) {//Exit the loop once the quality has gone below zero
                break;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            // Lowered after compressing, so the first pass repeats quality 100; the sequence is
            // 100, 100, 90, ..., 0.
            quality = quality - 10;
        }
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Launch System Camera
     *
     * @param baseMvpActivity base activity
     * @param imageUri        address
     */
    public static void launchCamera(BaseMvpActivity baseMvpActivity, Uri imageUri) {
        Intent intent = new Intent();
        // From API 24 the receiving camera app is given read access to uris the intent carries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // Checking resolveActivity first avoids ActivityNotFoundException when no camera app
        // exists; a toast is shown instead.
        if (intent.resolveActivity(baseMvpActivity.getPackageManager()) != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // Callers match the camera result in onActivityResult by request code 161.
            baseMvpActivity.startActivityForResult(intent, 161);
        } else {
            ToastUtils2.show(R.string.app_intent_is_not_available_on_this_devices, Toast.LENGTH_LONG);
        }
    }
}
